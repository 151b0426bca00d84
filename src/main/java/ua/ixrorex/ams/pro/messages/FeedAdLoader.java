/*
 * Loads an ad feed and hands a recycler adapter to a listener, unless the user is ad-free.
 * createAdapter returns an adapter at once when the feed data is current and null otherwise, and
 * it always calls loadFeed before returning. When a fresh network load finishes, the status
 * listener pushes the adapter to the callback that createAdapter stored. loadFeed, createAdapter
 * and the listener share currentFeedId, feedLoaded and adCallback, and release detaches the
 * listener and drops the callback.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.feed.Feed;
import com.avast.android.feed.FeedCardRecyclerAdapter;
import com.avast.android.feed.FeedEventTracker;
import com.avast.android.mobilesecurity.app.feed.FeedStatusListenerAdapter;
import com.avast.android.mobilesecurity.feed.FeedIdProvider;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.util.AdUtils;

import dagger.Lazy;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FeedAdLoader {

	private FeedStatusListener statusListener;

	private FeedCallback adCallback;

	/**
	 * Set only after a non-cache load finishes; it lets loadFeed skip work while the feed needs no
	 * reload.
	 */
	private boolean feedLoaded;

	private LicenseCheckHelper subscriptionManager;

	private Lazy<Feed> feedLazy;

	private FeedIdProvider feedConfig;

	private String currentFeedId;

	@Inject
	FeedAdLoader(LicenseCheckHelper subscriptionManager, Lazy<Feed> feedLazy, FeedIdProvider feedConfig) {
		this.subscriptionManager = subscriptionManager;
		this.feedLazy = feedLazy;
		this.feedConfig = feedConfig;
	}

	public void loadFeed() {
		if (isFeedBlocked()) {
			//blocked - not necessary to load
			return;
		}

		// Resolved on every call, and createAdapter resolves it the same way before building its
		// callback.
		currentFeedId = feedConfig.getFeedId(8);
		if (feedLoaded && !feedLazy.get().needsReload(currentFeedId, null)) {
			AppLog.ads.debug("Ads: Not necessary to load Ad.");
			//already loaded with valid data
			return;
		}

		AppLog.ads.debug("Ads: Load feed.");
		Feed feed = feedLazy.get();
		// A still-pending listener is reused, so repeated calls do not register duplicates; after
		// a finish or a failure a fresh one is added.
		if (statusListener == null || !statusListener.isPending()) {
			statusListener = new FeedStatusListener();
			feed.addOnFeedStatusChangeListener(statusListener);
		}
		feed.load(currentFeedId);
	}

	public void release() {
		if (statusListener != null) {
			feedLazy.get().removeOnFeedStatusChangeListener(statusListener);
			statusListener = null;
		}
		if (adCallback != null) {
			adCallback = null;
		}
	}

	/**
	 * Returns null when ads are blocked or the feed needs a reload; in the reload case the stored
	 * callback receives the adapter later through FeedStatusListener.
	 */
	public FeedCardRecyclerAdapter createAdapter(AdLoadListener listener) {
		try {
			if (isFeedBlocked()) {
				AppLog.ads.debug("Ads: Feed not needed.");
				return null;
			}
			Feed feed = feedLazy.get();
			currentFeedId = feedConfig.getFeedId(8);
			adCallback = new FeedCallback(currentFeedId, listener, this);

			if (feed.needsReload(currentFeedId, null)) {
				AppLog.ads.debug("Ads: Feed needs reload.");
				return null;
			}

			return feed.getFeedData(currentFeedId, null, adCallback).getAdapter(null);
		} finally {
			// Runs on every path, including both null returns, so asking for an adapter also
			// starts any needed load.
			loadFeed();
		}
	}

	/**
	 * Ads are blocked when the user is ad-free, or when the user is eligible for ad-free and the
	 * ad-free setting is on.
	 */
	private boolean isFeedBlocked() {
		return subscriptionManager.isAdFree()
				|| (subscriptionManager.isAdFreeEligible() && AdUtils.isAdFreeEnabled());
	}

	void clearCallback() {
		adCallback = null;
	}

	//region inner classes

	private static class FeedCallback implements FeedEventTracker {

		private final String feedId;

		/**
		 * Weak references keep this callback from holding the listener or the loader in memory.
		 */
		private final WeakReference<AdLoadListener> listener;

		private final WeakReference<FeedAdLoader> manager;

		FeedCallback(String feedId, AdLoadListener listener, FeedAdLoader manager) {
			this.feedId = feedId;
			this.listener = new WeakReference<>(listener);
			this.manager = new WeakReference<>(manager);
		}

		@Override
		public void onAllCardsLoaded(String feedId) {
			// Notifications for other feeds are ignored. A match also clears the loader's
			// callback, so onLoadFinished no longer pushes an adapter through it.
			if (feedId.equals(this.feedId)) {
				AdLoadListener listener = this.listener.get();
				if (listener != null) {
					listener.onFeedChanged();
				}
				FeedAdLoader manager = this.manager.get();
				if (manager != null) {
					manager.clearCallback();
				}
			}
		}

		void notifyAdapter(FeedCardRecyclerAdapter adapter) {
			AdLoadListener listener = this.listener.get();
			if (listener != null) {
				listener.onAdapterReady(adapter);
			}
		}

		@Override
		public void trackShown(String feedId, String cardId) {
			// do nothing
		}

		@Override
		public void trackRemoved(String feedId, String cardId) {
			// do nothing
		}
	}

	private class FeedStatusListener extends FeedStatusListenerAdapter {

		private boolean pending = true;

		@Override
		public void onLoadFinished(String feedId, boolean fromCache) {
			// Cache results, other feeds and repeat calls are ignored; on a network result the
			// listener unregisters itself before delivering the adapter.
			if (feedId.equals(currentFeedId) && !fromCache && pending) {
				feedLazy.get().removeOnFeedStatusChangeListener(this);
				pending = false;
				feedLoaded = true;
				if (adCallback != null) {
					adCallback.notifyAdapter(feedLazy.get().getFeedData(currentFeedId, null, adCallback).getAdapter(null));
				}
			}
		}

		@Override
		public void onLoadFailed(String feedId) {
			if (feedId.equals(currentFeedId)) {
				AppLog.feed.warn("Ads: Failed to load feed: " + feedId);

				feedLazy.get().removeOnFeedStatusChangeListener(this);
				// feedLoaded stays unchanged, and the next loadFeed that reaches the load
				// registers a new listener because this one is no longer pending.
				pending = false;
			}
		}

		private boolean isPending() {
			return pending;
		}
	}

	//endregion

	public interface AdLoadListener {

		void onFeedChanged();

		void onAdapterReady(FeedCardRecyclerAdapter adapter);
	}
}
