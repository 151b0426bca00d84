/*
 * Base for classes that run one reusable SQLite statement over a single item or over many. The
 * statement is taken from the LazyCache parent with get() and always handed back with release() in
 * a finally block. Subclasses supply the cache key and bind an item's values in accumulate. Each
 * result is the affected row count from executeUpdateDelete.
 */
package ua.ixrorex.ams.pro.messages;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SizeCalculator<T> extends LazyCache {

    public SizeCalculator(RoomDatabase database) {
        super(database);
    }

    public final int sizeOf(T dto) {
        SupportSQLiteStatement statementBinder = get();
        try {
            accumulate(statementBinder, dto);

            // The count is rows affected by this single execution; release still runs if binding
            // or execution throws.
            return statementBinder.executeUpdateDelete();
        } finally {
            release(statementBinder);
        }
    }

    // Binds and executes the statement once per item and sums the results.
    public final int sizeOf(Iterable<T> dto) {
        SupportSQLiteStatement statementBinder = get();
        try {
            int size = 0;
            // An empty iterable returns 0 without executing the statement.
            for (T dtoItem : dto) {
                accumulate(statementBinder, dtoItem);
                size += statementBinder.executeUpdateDelete();
            }

            return size;
        } finally {
            release(statementBinder);
        }
    }

    @Override
    protected abstract String getKey();

    /**
     * Must bind every parameter of the statement for one item, since the same statement object is
     * reused for each item.
     */
    protected abstract void accumulate(SupportSQLiteStatement sb, T dto);
}
