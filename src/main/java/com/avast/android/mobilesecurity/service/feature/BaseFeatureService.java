package com.avast.android.mobilesecurity.service.feature;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.avast.android.mobilesecurity.feed.ResultsPopupPreloader;
import com.avast.android.mobilesecurity.service.BaseService;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Base for implementation of some feature as a service with listener support.
 */
public abstract class BaseFeatureService<ProgressType extends FeatureProgress, ResultType extends FeatureService> extends BaseService {

    /**
     * Lazy, so the preloader is only created when onStartCommand first calls get().
     */
    @Inject
    Lazy<ResultsPopupPreloader> mFeedPopupLoader;

    /**
     * List of listeners.
     */
    private final List<FeatureListener> listeners = new LinkedList<>();

    /**
     * List of priority listeners.
     */
    private final List<FeatureListener> priorityListeners = new LinkedList<>();

    /**
     * Lock for listeners.
     */
    private final Object lock = new Object();

    /**
     * Last progress value.
     */
    protected ProgressType progress;

    /**
     * Binder provided by this service.
     */
    private final IBinder binder = createBinder();

    /**
     * Creates binder, subclasses can delegate from this method using more specific binder.
     */
    protected FeatureBinder createBinder() {
        // This is called from a field initializer while the object is still being built, so an
        // override must not rely on the subclass's own fields, which are not set yet.
        return new FeatureBinder();
    }

    /**
     * Binder through which clients register listeners and start or stop the task.
     */
    public class FeatureBinder extends Binder {

        public void addListener(FeatureListener<ProgressType, ResultType> listener, boolean priority) {
            BaseFeatureService.this.addListener(listener, priority);
        }

        public void removeListener(FeatureListener<ProgressType, ResultType> listener, boolean priority) {
            BaseFeatureService.this.removeListener(listener, priority);
        }

        /**
         * Returns false without calling startTask when a task is already running.
         */
        public boolean startTask(int origin) {
            if (!isRunning()) {
                return BaseFeatureService.this.startTask(origin);
            }

            return false;
        }

        /**
         * Returns false without calling stopTask when nothing is running.
         */
        public boolean stopTask() {
            if (isRunning()) {
                return BaseFeatureService.this.stopTask();
            }

            return false;
        }

        public boolean isRunning() {
            return BaseFeatureService.this.isRunning();
        }
    }

    /**
     * Start some computation on a background thread. Called from binder.
     */
    protected abstract boolean startTask(int origin);

    /**
     * Stop computation on a background thread if any. Called from binder.
     */
    protected abstract boolean stopTask();

    /**
     * Is service computing something on a background thread. Called from binder.
     */
    protected abstract boolean isRunning();

    /**
     * Get type of the feature service, passed to the listeners.
     */
    protected abstract int getType();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A task starts only when none is running and the intent asks for it. The intent can be
        // null when the system restarts this sticky service. A missing origin extra defaults to 1.
        if (!isRunning()) {
            if (intent != null) {
                boolean startNow = intent.getBooleanExtra("extra_start_now", false);
                if (startNow) {
                    int scanOrigin = intent.getIntExtra("extra_scan_origin", 1);
                    startTask(scanOrigin);
                }
            }
        }
        // Popups are preloaded on every start command, whether or not a task was started.
        mFeedPopupLoader.get().preloadPopups();
        // START_STICKY makes the system recreate the service after it is killed, calling this
        // method again with a null intent.
        return START_STICKY;
    }

    /**
     * Adds listener to the list of listeners. Calls:
     * <p>
     * {@link FeatureListener#onListenerCountChanged} on all listeners
     * {@link FeatureListener#onProgress} on the new listener
     * <p>
     * the latter only if the task is already running and some progress is known.
     *
     * @param priority if true, listener will be added to priority list.
     */
    private void addListener(FeatureListener<ProgressType, ResultType> listener, boolean priority) {
        // Null listeners are ignored. The same listener can be added more than once, and each
        // remove drops only one entry.
        if (listener != null) {
            synchronized (lock) {
                if (priority) {
                    priorityListeners.add(listener);
                } else {
                    listeners.add(listener);
                }

                // Sizes are read after the change, so every listener, including the new one, is
                // told the new counts.
                int prioritySize = priorityListeners.size();
                int size = listeners.size();

                for (int i = 0; i < prioritySize; i++) {
                    priorityListeners.get(i).onListenerCountChanged(getType(), prioritySize, size);
                }

                for (int i = 0; i < size; i++) {
                    listeners.get(i).onListenerCountChanged(getType(), prioritySize, size);
                }
            }

            // This uses the service monitor, like the notify methods, so the replayed progress
            // cannot interleave with a progress delivery in progress.
            synchronized (this) {
                // Progress is replayed only while running, so a value left over from a finished
                // run is not sent.
                if (isRunning() && progress != null) {
                    listener.onProgress(getType(), progress);
                }
            }
        }
    }

    /**
     * Removes listener from the list of listeners. Calls:
     * <p>
     * {@link FeatureListener#onListenerCountChanged} with updated parameters
     *
     * @see #addListener(FeatureListener, boolean)
     */
    private void removeListener(FeatureListener listener, boolean priority) {
        // The priority flag must match the one used when adding, or nothing is removed. All
        // remaining listeners are still notified, with unchanged counts.
        if (listener != null) {
            synchronized (lock) {
                if (priority) {
                    priorityListeners.remove(listener);
                } else {
                    listeners.remove(listener);
                }

                int prioritySize = priorityListeners.size();
                int size = listeners.size();

                prioritySize = priorityListeners.size();
                for (int i = 0; i < prioritySize; i++) {
                    priorityListeners.get(i).onListenerCountChanged(getType(), prioritySize, size);
                }

                size = listeners.size();
                for (int i = 0; i < size; i++) {
                    listeners.get(i).onListenerCountChanged(getType(), prioritySize, size);
                }
            }
        }
    }

    /**
     * Copy normal and priority listeners to one list, so the lock is held only while copying.
     */
    private List<FeatureListener> copyListeners() {
        // Normal listeners come first in the copy, so priority listeners are notified after them.
        synchronized (lock) {
            List<FeatureListener> copy = new ArrayList<>(listeners.size() + priorityListeners.size());
            copy.addAll(listeners);
            copy.addAll(priorityListeners);
            return copy;
        }
    }

    /**
     * Callbacks run on a copy outside the listener lock. A listener can therefore add or remove
     * listeners from a callback without changing the current delivery.
     */
    protected synchronized void notifyStarted() {
        List<FeatureListener> copyListeners = copyListeners();

        int size = copyListeners.size();
        for (int i = 0; i < size; i++) {
            copyListeners.get(i).onStarted(getType()); // started
        }
    }

    protected synchronized void notifyStopped() {
        List<FeatureListener> copyListeners = copyListeners();

        int size = copyListeners.size();
        for (int i = 0; i < size; i++) {
            copyListeners.get(i).onStopped(getType()); // stopped
        }
    }

    protected synchronized void notifyResult(ResultType result) {
        List<FeatureListener> copyListeners = copyListeners();

        int size = copyListeners.size();
        for (int i = 0; i < size; i++) {
            copyListeners.get(i).onFinished(getType(), result); // finished
        }
    }

    protected synchronized void notifyProgress(ProgressType progress) {
        // Progress that arrives when nothing is running is dropped and not stored.
        if (isRunning()) {
            // remember last progress for new listeners
            this.progress = progress;

            List<FeatureListener> copyListeners = copyListeners();

            int size = copyListeners.size();
            for (int i = 0; i < size; i++) {
                copyListeners.get(i).onProgress(getType(), progress); // working
            }
        }
    }

    /**
     * This starts the service with no extras, so onStartCommand does not start a second task.
     */
    protected final void startSelfService() {
        startService(new Intent(this, getClass()));
    }

    protected final void stopSelfService() {
        stopSelf();
    }

}
