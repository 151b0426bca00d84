/*
 * AsyncTaskLoader that caches its last result and reloads when a watched DAO reports a change
 * accepted by its callbacks. onStartLoading redelivers the cache, registers one listener per DAO,
 * and forces a load if nothing is cached or content changed meanwhile. Listeners call
 * onContentChanged, which loads at once while started or flags the change for takeContentChanged
 * otherwise. onReset cancels any load, drops the cache and removes the listeners.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao;
import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao.ChangeListener;

import java.util.Arrays;

public abstract class ObservingLoader<D> extends android.support.v4.content.AsyncTaskLoader<D> {

    /**
     * A private copy of getDaos(), kept so that listeners are removed from exactly the DAOs they
     * were added to.
     */
    private NotifyingDao[] daos;
    private ChangeListener[] observers;
    private D data;

    public ObservingLoader(Context context) {
        super(context);
    }

    /**
     * Caches data even while stopped, so the next onStartLoading can redeliver it.
     */
    @Override
    public void deliverResult(D data) {
        this.data = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        if (null != data) {
            deliverResult(data);
        }

        registerObservers();

        // Example: when data is cached and no change is pending, the cache is delivered without
        // reloading. When data is null, a load is always forced.
        if (takeContentChanged() || null == data) {
            forceLoad();
        }
    }

    /**
     * Only cancels the in-flight load; listeners stay registered, so changes made while stopped
     * are caught by takeContentChanged on restart.
     */
    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    /**
     * Cancels before dropping the cache and then unregisters, so a later start rebuilds the
     * listeners and reloads from scratch.
     */
    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        data = null;

        unregisterObservers();
    }

    /**
     * Does nothing if already registered; a null from getDaos means no automatic reloads.
     */
    private void registerObservers() {
        if (observers == null) {
            NotifyingDao[] itemDaos = getDaos();
            if (itemDaos != null) {
                daos = Arrays.copyOf(itemDaos, itemDaos.length);
                observers = new ChangeListener[daos.length];
                for (int i = 0; i < daos.length; i++) {
                    observers[i] = createObserver(daos[i]);
                    daos[i].addListener(observers[i]);
                }
            }
        }
    }

    private void unregisterObservers() {
        if (observers != null && observers.length > 0) {
            for (int i = 0; i < daos.length; i++) {
                daos[i].removeListener(observers[i]);
            }
            daos = null;
            observers = null;
        }
    }

    protected abstract NotifyingDao[] getDaos();

    /**
     * Factory method to create the callbacks for a particular
     * {@link NotifyingDao}, in case you want to make special refresh
     * decisions.
     */
    protected LoaderObserverCallbacks createCallbacks(NotifyingDao dao) {
        // Subclasses may override this to ignore some changes; returning null makes createObserver
        // throw.
        return new LoaderDefaultCallbacks();
    }

    /**
     * Factory method to create specific observers.
     */
    private LoaderDaoObserver createObserver(NotifyingDao dao) {
        LoaderObserverCallbacks callbacks = createCallbacks(dao);
        if (callbacks == null) {
            throw new NullPointerException(
                    "The observer callbacks returned from createLoaderObserverCallbacks(NotifyingDao) can't be null.");
        }
        return new LoaderDaoObserver(dao, callbacks);
    }

    /**
     * The int passed is the count reported by the ChangeListener callback.
     */
    public interface LoaderObserverCallbacks {
        boolean shouldRefreshOnInsert(NotifyingDao dao, int id);

        boolean shouldRefreshOnUpdate(NotifyingDao dao, int id);

        boolean shouldRefreshOnDelete(NotifyingDao dao, int id);
    }

    private class LoaderDefaultCallbacks implements LoaderObserverCallbacks {
        @Override
        public boolean shouldRefreshOnInsert(NotifyingDao dao, int id) {
            return true;
        }

        @Override
        public boolean shouldRefreshOnUpdate(NotifyingDao dao, int id) {
            return true;
        }

        @Override
        public boolean shouldRefreshOnDelete(NotifyingDao dao, int id) {
            return true;
        }
    }

    /**
     * Turns accepted DAO callbacks into onContentChanged calls.
     */
    private class LoaderDaoObserver implements ChangeListener {

        private NotifyingDao dao;
        private LoaderObserverCallbacks callbacks;

        public LoaderDaoObserver(NotifyingDao dao, LoaderObserverCallbacks callbacks) {
            this.dao = dao;
            this.callbacks = callbacks;
        }

        @Override
        public void onUpdated(int count) {
            if (callbacks.shouldRefreshOnUpdate(dao, count)) {
                // Notify the loader that there is updated content to be loaded.
                onContentChanged();
            }
        }

        @Override
        public void onDeleted(int count) {
            if (callbacks.shouldRefreshOnDelete(dao, count)) {
                onContentChanged();
            }
        }

        @Override
        public void onCreated(int count) {
            if (callbacks.shouldRefreshOnInsert(dao, count)) {
                onContentChanged();
            }
        }
    }
}
