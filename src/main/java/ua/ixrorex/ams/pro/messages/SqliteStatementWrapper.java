/*
 * Adapts an SQLiteStatement to StatementBinder, handing it to the binder superclass and running
 * updates and inserts on it directly.
 */
package ua.ixrorex.ams.pro.messages;

import android.database.sqlite.SQLiteStatement;

class SqliteStatementWrapper extends SqliteStatementBinder implements StatementBinder {
    private final SQLiteStatement statement;

    SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public int executeUpdate() {
        // executeUpdateDelete returns the number of rows affected.
        return this.statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        // executeInsert returns the new row ID, or -1 on failure.
        return this.statement.executeInsert();
    }
}
