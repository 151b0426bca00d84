package ua.ixrorex.ams.pro.messages;

/**
 * Inserts entities through a statement obtained from {@link LazyCache}. Derived classes only bind an entity to the
 * statement.
 *
 * @param <T> The entity to insert.
 */
public abstract class EntityInserter<T> extends LazyCache {
    public EntityInserter(AppDatabase database) {
        super(database);
    }

    public final void insertAll(Iterable<T> entities) {
        // One statement is borrowed for the whole batch and bound again for each entity.
        StatementBinder binder = get();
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
        StatementBinder binder = get();
        try {
            bindStatement(binder, entity);
            // Returns what executeInsert reports for this one row.
            return binder.executeInsert();
        } finally {
            release(binder);
        }
    }

    protected abstract void bindStatement(StatementBinder statement, T entity);
}
