/*
 * Forwards each ProtoValueWriter call to the matching bind method of one SQLiteProgram. The index
 * is passed unchanged, so it follows SQLite's 1-based parameter numbering.
 */
package ua.ixrorex.ams.pro.messages;

import android.database.sqlite.SQLiteProgram;

class SqliteStatementBinder implements ProtoValueWriter {

    private final SQLiteProgram statement;

    SqliteStatementBinder(SQLiteProgram statement) {
        this.statement = statement;
    }

    @Override public void writeNull(int index) {
        statement.bindNull(index);
    }

    @Override public void writeLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override public void writeDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    /**
     * SQLiteProgram.bindString rejects null, so SQL NULL has to go through writeNull instead.
     */
    @Override public void writeString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override public void writeBytes(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    /**
     * Closes the wrapped statement itself, so any other holder of that statement loses it as well.
     */
    @Override public void close() {
        statement.close();
    }
}
