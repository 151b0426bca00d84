/*
 * RxJava ObservableOnSubscribe that emits getValue() once on subscribe and again after each DAO
 * change that its callbacks accept. subscribe creates a Handler on the subscribing thread,
 * registers one ChangeListener per DAO from getDaos, and then emits. Disposal removes those
 * listeners. Change callbacks post the emit to that handler, so getValue runs on the subscribing
 * thread's looper. All state lives in instance fields, so one instance tracks one emitter at a
 * time.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Handler;

import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao;
import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao.ChangeListener;

import java.util.Arrays;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;

/**
 * Observes a list of DAO objects emitting a new value when something in the DAOs changes.
 *
 */
public abstract class DaoObservingSource<D> implements ObservableOnSubscribe<D> {

    /**
     * A private copy of getDaos(), so unregistering removes listeners from the same DAOs they were
     * added to even if the subclass's array changes.
     */
    private NotifyingDao[] daos;
    private ChangeListener[] observers;
    private ObservableEmitter<D> subscriber;

    private Handler handler;

    @Override
    public void subscribe(ObservableEmitter<D> e) throws Exception {
        // new Handler() binds to the current thread's Looper, so subscribe must run on a thread
        // that has one.
        handler = new Handler();
        subscriber = e;
        // The disposable is set before the listeners are added, so disposing the stream always
        // removes them.
        e.setDisposable(Disposables.fromAction(this::unregisterObservers));
        registerObservers();
        emitCurrentValue();
    }

    /**
     * Null values are skipped, so subscribers see nothing until getValue returns non-null.
     */
    private void emitCurrentValue() {
        D value = getValue();
        if (value != null) {
            subscriber.onNext(value);
        }
    }

    private void scheduleEmit() {
        // Emit later through the handler instead of directly from the DAO callback.
        handler.post(this::emitCurrentValue);
    }

    /**
     * Does nothing if listeners already exist. A null from getDaos leaves the source with only its
     * initial emission.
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

    /**
     * Nulling both arrays lets a later subscribe register fresh listeners.
     */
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

    protected abstract D getValue();

    /**
     * Factory method to create the callbacks for a particular
     * {@link NotifyingDao}, in case you want to make special refresh
     * decisions.
     */
    protected SourceObserverCallbacks createCallbacks(NotifyingDao dao) {
        return new SourceDefaultCallbacks();
    }

    /**
     * Factory method to create specific observers.
     */
    private SourceDaoObserver createObserver(NotifyingDao dao) {
        SourceObserverCallbacks callbacks = createCallbacks(dao);
        if (callbacks == null) {
            throw new NullPointerException(
                    "The observer callbacks returned from createLoaderObserverCallbacks(NotifyingDao) can't be null.");
        }
        return new SourceDaoObserver(dao, callbacks);
    }

    /**
     * The int given to each method is the count from the ChangeListener callback, despite the
     * parameter name.
     */
    public interface SourceObserverCallbacks {
        boolean shouldRefreshOnInsert(NotifyingDao dao, int id);

        boolean shouldRefreshOnUpdate(NotifyingDao dao, int id);

        boolean shouldRefreshOnDelete(NotifyingDao dao, int id);
    }

    /**
     * Refreshes on every insert, update and delete.
     */
    private class SourceDefaultCallbacks implements SourceObserverCallbacks {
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
     * Listen fo changes on the given DAO using the supplied callbacks.
     */
    private class SourceDaoObserver implements ChangeListener {

        private NotifyingDao dao;
        private SourceObserverCallbacks callbacks;

        public SourceDaoObserver(NotifyingDao dao, SourceObserverCallbacks callbacks) {
            this.dao = dao;
            this.callbacks = callbacks;
        }

        /**
         * Each callback emits only through scheduleEmit, never directly from the DAO notification.
         */
        @Override
        public void onUpdated(int count) {
            if (callbacks.shouldRefreshOnUpdate(dao, count)) {
                scheduleEmit();
            }
        }

        @Override
        public void onDeleted(int count) {
            if (callbacks.shouldRefreshOnDelete(dao, count)) {
                scheduleEmit();
            }
        }

        @Override
        public void onCreated(int count) {
            if (callbacks.shouldRefreshOnInsert(dao, count)) {
                scheduleEmit();
            }
        }
    }
}
