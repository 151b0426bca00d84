package ua.ixrorex.ams.pro.messages;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts entities through a statement obtained from {@link LazyCache}. Derived classes only bind an entity to the
 * statement.
 *
 * @param <T> The entity to insert.
 */
public abstract class EntityInserter<T> extends LazyCache {
    public EntityInserter(RoomDatabase database) {
        super(database);
    }

    public final void insertAll(Iterable<T> entities) {
        // One statement is borrowed for the whole batch and bound again for each entity.
        SupportSQLiteStatement binder = get();
        try {
            for (T entity : entities) {
                bindStatement(binder, entity);
                binder.executeInsert();
            }
        } finally {
            // Released in finally, so the statement goes back even when a bind or insert throws.
            release(binder);
        }
    }

    /**
     * Inserts a single entity.
     */
    public final long insert(T entity) {
        SupportSQLiteStatement binder = get();
        try {
            bindStatement(binder, entity);
            // Returns what executeInsert reports for this one row.
            return binder.executeInsert();
        } finally {
            release(binder);
        }
    }

    protected abstract void bindStatement(SupportSQLiteStatement statement, T entity);
}
