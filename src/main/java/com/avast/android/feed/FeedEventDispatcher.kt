/*
 * Holds feed listeners through weak references, so registering does not keep them alive. It
 * forwards loaded, changed and removed events for a feed id to each live listener whose isRelevant
 * accepts that id. All list access is synchronized on the list. Notifications iterate over a copy
 * taken after pruning cleared references, so a callback may add or remove listeners.
 */
package com.avast.android.feed

import java.lang.ref.WeakReference

class FeedEventDispatcher : FeedListenerRegistry {

    val weakRefs by lazy { ArrayList<WeakReference<FeedListener>>() }

    override fun addListener(listener: FeedListener) {
        synchronized(weakRefs) { weakRefs.add(WeakReference(listener)) }
    }

    override fun removeListener(listener: FeedListener) {
        synchronized(weakRefs) {
            val iterator = weakRefs.iterator()
            while (iterator.hasNext()) {
                // Compares with equals and keeps iterating, so every entry for the listener is
                // removed, duplicates included.
                if (iterator.next().get() == listener) {
                    iterator.remove()
                }
            }
        }
    }

    override fun notifyFeedLoaded(feedId: String) {
        snapshotListeners().forEach { weakRef ->
            weakRef.get()?.takeIf { it.isRelevant(feedId) }?.onFeedLoaded(feedId)
        }
    }

    override fun notifyFeedChanged(feedId: String) {
        snapshotListeners().forEach { weakRef ->
            weakRef.get()?.takeIf { it.isRelevant(feedId) }?.onFeedChanged(feedId)
        }
    }

    override fun notifyFeedRemoved(feedId: String) {
        snapshotListeners().forEach { weakRef ->
            weakRef.get()?.takeIf { it.isRelevant(feedId) }?.onFeedRemoved(feedId)
        }
    }

    // Drops references whose listeners have already been collected.
    private fun createWeakRefList() {
        // Runs only under the lock held by snapshotListeners.
        weakRefs.removeAll(weakRefs.filter { it.get() == null })
    }

    private fun snapshotListeners(): List<WeakReference<FeedListener>> = synchronized(weakRefs) {
        createWeakRefList()
        ArrayList(weakRefs)
    }

}
