/*
 * Sends feed status events to registered listeners, holding each one only through a weak reference
 * so registration does not keep it alive. The listener list is guarded by synchronizing on the
 * list itself. Each notify method takes a snapshot under that lock, dropping entries whose
 * listener was collected, and then calls the listeners outside it. A callback may therefore add or
 * remove listeners without changing the list being walked.
 */
package com.avast.android.feed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/**
 * Notifies listeners about feed status changes (e.g. loaded).
 * <p/>
 * Thread-safe.
 */
@Singleton
public class FeedStatusNotifier implements FeedStatusRegistry {
    /**
     * Also serves as the lock; holds no duplicate listeners.
     */
    private final List<WeakReference<OnFeedStatusChangedListener>> listeners = new ArrayList<WeakReference<OnFeedStatusChangedListener>>();

    @Override
    public void addListener(OnFeedStatusChangedListener listener) {
        if (listener == null) {
            return;
        }

        synchronized (listeners) {
            // Compared by identity, so registering the same object twice keeps one entry.
            if (!containsListener(listener)) {
                listeners.add(new WeakReference<>(listener));
            }
        }
    }

    /**
     * The caller must hold the listeners lock.
     */
    private boolean containsListener(OnFeedStatusChangedListener listener) {
        for (WeakReference<OnFeedStatusChangedListener> reference : listeners) {
            if (reference.get() == listener) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void removeListener(OnFeedStatusChangedListener listener) {
        // Null is ignored, as in addListener.
        if (listener == null) {
            return;
        }

        synchronized (listeners) {
            removeListenerReference(listener);
        }
    }

    private void removeListenerReference(OnFeedStatusChangedListener listener) {
        WeakReference<OnFeedStatusChangedListener> removeReference = null;
        // Keeps the last match, but since addListener refuses duplicates, at most one entry can
        // match.
        for (WeakReference<OnFeedStatusChangedListener> reference : listeners) {
            if (reference.get() == listener) {
                removeReference = reference;
            }
        }

        if (removeReference != null) {
            // WeakReference keeps Object's identity equals, so exactly the entry found above is
            // removed.
            listeners.remove(removeReference);
        }
    }

    private void purgeClearedReferences() {
        List<WeakReference<OnFeedStatusChangedListener>> clearedReferences = new ArrayList<>();
        // Collected first and removed afterwards, because removing from an ArrayList during a
        // for-each loop throws ConcurrentModificationException.
        for (WeakReference<OnFeedStatusChangedListener> reference : listeners) {
            if (reference.get() == null) {
                clearedReferences.add(reference);
            }
        }
        listeners.removeAll(clearedReferences);
    }

    private List<WeakReference<OnFeedStatusChangedListener>> snapshotListeners() {
        synchronized (listeners) {
            purgeClearedReferences();
            // The notify methods walk this copy, so registrations made after this point affect
            // only the next notification.
            return new ArrayList<>(listeners);
        }
    }

    @Override
    public void notifyLoadFinished(String feedId, boolean cardsLoaded) {
        for (WeakReference<OnFeedStatusChangedListener> reference : snapshotListeners()) {
            OnFeedStatusChangedListener listener = reference.get();
            // The listener may be collected between the snapshot and this call, so each reference
            // is checked again.
            if (listener != null) {
                listener.onLoadFinished(feedId, cardsLoaded);
            }
        }
    }

    @Override
    public void notifyLoadFailed(String feedId) {
        for (WeakReference<OnFeedStatusChangedListener> reference : snapshotListeners()) {
            OnFeedStatusChangedListener listener = reference.get();
            if (listener != null) {
                listener.onLoadFailed(feedId);
            }
        }
    }

    @Override
    public void notifyNativeAdsCacheRefreshed() {
        for (WeakReference<OnFeedStatusChangedListener> reference : snapshotListeners()) {
            OnFeedStatusChangedListener listener = reference.get();
            if (listener != null) {
                listener.onNativeAdsCacheRefreshed();
            }
        }
    }

    @Override
    public void notifyParseFinished(String feedId) {
        for (WeakReference<OnFeedStatusChangedListener> reference : snapshotListeners()) {
            OnFeedStatusChangedListener listener = reference.get();
            if (listener != null) {
                listener.onParseFinished(feedId);
            }
        }
    }

    @Override
    public void notifyNativeAdsLoaded(String feedId) {
        for (WeakReference<OnFeedStatusChangedListener> reference : snapshotListeners()) {
            OnFeedStatusChangedListener listener = reference.get();
            if (listener != null) {
                listener.onNativeAdsLoaded(feedId);
            }
        }
    }

    @Override
    public void notifyQueryMediatorFailed(String mediatorName, String feedId) {
        for (WeakReference<OnFeedStatusChangedListener> reference : snapshotListeners()) {
            OnFeedStatusChangedListener listener = reference.get();
            if (listener != null) {
                listener.onQueryMediatorFailed(mediatorName, feedId);
            }
        }
    }
}
