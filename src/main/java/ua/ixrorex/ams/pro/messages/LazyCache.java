package ua.ixrorex.ams.pro.messages;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands out one shared compiled statement to one caller at a time. While it is taken, get()
 * compiles a fresh statement for each call. The shared one is compiled on first use.
 */
public abstract class LazyCache {

    private final AppDatabase source;
    private volatile StatementBinder cached;
    private final AtomicBoolean inUse = new AtomicBoolean(false);


    public LazyCache(AppDatabase source) {
        this.source = source;
    }

    protected void prepare() {
        this.source.verifyAccess();
    }

    private StatementBinder createValue() {
        String key = getKey();
        return this.source.compileStatement(key);
    }

    private StatementBinder getValue(boolean isCached) {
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

    public StatementBinder get() {
        prepare();
        return getValue(inUse.compareAndSet(false, true));
    }

    /**
     * Only handing back the shared instance frees it. Any other statement passed here is ignored.
     */
    public void release(StatementBinder value) {
        if (value == cached) {
            inUse.set(false);
        }
    }

}
