/*
 * Hands out a compiled SQLite statement for the SQL returned by getKey(), reusing one cached
 * statement while it is free and compiling a new one while it is taken. get() claims the cached
 * slot atomically with compareAndSet and compiles the statement on first use. release() frees the
 * slot only when handed that cached statement, and every get() first asserts it is off the main
 * thread.
 */
package ua.ixrorex.ams.pro.messages;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LazyCache {

    private final RoomDatabase source;
    private volatile SupportSQLiteStatement cached;
    private final AtomicBoolean inUse = new AtomicBoolean(false);


    public LazyCache(RoomDatabase source) {
        this.source = source;
    }

    protected void prepare() {
        this.source.assertNotMainThread();
    }

    private SupportSQLiteStatement createValue() {
        String key = getKey();
        return this.source.compileStatement(key);
    }

    private SupportSQLiteStatement getValue(boolean isCached) {
        if (isCached) {
            if (cached == null) {
                cached = createValue();
            }
            return cached;
        } else {
            return createValue();
        }
    }

    protected abstract String getKey();

    public SupportSQLiteStatement get() {
        prepare();
        return getValue(inUse.compareAndSet(false, true));
    }

    public void release(SupportSQLiteStatement value) {
        if (value == cached) {
            inUse.set(false);
        }
    }

}
