/*
 * Loads one ad feed, chosen by its position, and hands its card adapter to a listener on the main
 * thread. load either builds the adapter at once when the feed needs no reload, or registers a
 * status listener, starts a load and builds the adapter in onLoadFinished for the same feed id.
 * The listener is held weakly, so results posted after it is gone are dropped.
 */
package com.avast.android.mobilesecurity.feed

import android.os.Handler
import android.os.Looper
import com.avast.android.feed.Feed
import com.avast.android.feed.FeedCardRecyclerAdapter
import com.avast.android.mobilesecurity.app.feed.FeedStatusListenerAdapter
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import dagger.Lazy
import java.lang.ref.WeakReference
import ua.ixrorex.ams.pro.messages.FeatureNames

@AutoFactory
class AdFeedLoader(
    feedLoadListener: FeedLoadListener,
    private val feedPosition: Int,
    @Provided private val feedProvider: Lazy<Feed>,
    @Provided private val feedIdResolver: Lazy<FeedIdProvider>
) : com.avast.android.feed.FeedEventTracker {
    /**
     * Held weakly so this loader does not keep the caller alive; a collected listener makes the
     * posted callbacks do nothing.
     */
    private val feedLoadListenerRef: WeakReference<FeedLoadListener> = WeakReference(feedLoadListener)
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Resolved on first use and then fixed for the loader's lifetime, so the position maps to one
     * id.
     */
    private val feedId by lazy { feedIdResolver.get().getFeedId(feedPosition) }
    private val feedStatusListener by lazy { FeedStatusListener() }

    override fun trackShown(feedId: String, adUnitId: String) {
    }

    override fun trackRemoved(feedId: String, adUnitId: String) {
        // do nothing
    }

    override fun onAllCardsLoaded(feedId: String) {
        handler.post {
            feedLoadListenerRef.get()?.onFeedError()
        }
    }

    /**
     * Loads Ad feed and shows it when loaded.
     */
    fun load() {
        val feed = feedProvider.get()
        if (!feed.needsReload(feedId, null)) {
            FeatureNames.feedLoader.info("Not need to reload feed for $feedId")
            setupAdFeed()
        } else {
            FeatureNames.feedLoader.debug("[FeedLoader]: load() feedId: $feedId")
            // Registered before load so that a completion reported during that call is still seen.
            feed.addOnFeedStatusChangeListener(feedStatusListener)
            feed.load(feedId)
        }
    }

    fun addAdActionListener(onAdActionListener: com.avast.android.feed.FeedListener) {
        feedProvider.get().addOnAdActionListener(onAdActionListener)
    }

    fun removeAdActionListener(onAdActionListener: com.avast.android.feed.FeedListener) {
        feedProvider.get().removeOnAdActionListener(onAdActionListener)
    }

    private fun setupAdFeed() {
        FeatureNames.feedLoader.debug("[FeedLoader]: setupAdFeed() feedId: $feedId")
        val provider = feedProvider.get().getFeedData(feedId, null, this)
        // A null result posts nothing, so the listener gets neither callback.
        if (provider != null) {
            handler.post {
                feedLoadListenerRef.get()?.onFeedLoaded(provider.getAdapter(null))
            }
        }
    }

    interface FeedLoadListener {

        fun onFeedLoaded(adapter: FeedCardRecyclerAdapter)

        fun onFeedError()
    }

    private inner class FeedStatusListener : FeedStatusListenerAdapter() {
        override fun onLoadFinished(feedId: String, success: Boolean) {
            FeatureNames.feedLoader.debug("[FeedLoader]: onLoadFinished() feedId: $feedId")
            // The Feed reports on all feeds; other ids are ignored and keep this listener
            // registered.
            if (feedId == this@AdFeedLoader.feedId) {
                // Removed before building the adapter so a later load of this feed does not set it
                // up again through this listener.
                feedProvider.get().removeOnFeedStatusChangeListener(this)
                setupAdFeed()
            }
        }

        override fun onLoadFailed(feedId: String) {
            if (feedId == this@AdFeedLoader.feedId) {
                FeatureNames.feedLoader.debug("[FeedLoader]: onLoadFailed() feedId: $feedId")
                FeatureNames.feed.error("Failed to load feed: $feedId")
            }
        }
    }
}
