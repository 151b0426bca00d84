/*
 * Subscribes to feed analytics events on an EventBus and hands each one to every FeedEventTracker,
 * running on EventBus background threads. Loading, parsing, native-ad load and error, and
 * mediator-query events first pass through shouldReport, which parks the ones marked as coming
 * from cache in pendingEvents instead. flushPending tracks that queue when a cache refresh reports
 * loading, or when the next loading-started event finds a mediator query in it; otherwise that
 * event discards the queue. The dispatcher registers itself when constructed, so unregister must
 * be called to stop delivery; Builder assembles it.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.feed.events.AnalyticsEvent;
import com.avast.android.feed.events.AvastWaterfallErrorEvent;
import com.avast.android.feed.events.BannerAdFailedEvent;
import com.avast.android.feed.events.BannerAdImpressionEvent;
import com.avast.android.feed.events.BannerAdTappedEvent;
import com.avast.android.feed.events.CardActionFiredEvent;
import com.avast.android.feed.events.CardAddedLaterEvent;
import com.avast.android.feed.events.CardCreativeFailedEvent;
import com.avast.android.feed.events.CardLoadFailedEvent;
import com.avast.android.feed.events.CardLoadedEvent;
import com.avast.android.feed.events.CardMissedFeedEvent;
import com.avast.android.feed.events.CardPremiumClickedEvent;
import com.avast.android.feed.events.CardShownEvent;
import com.avast.android.feed.events.CardSwipedEvent;
import com.avast.android.feed.events.FeedLeftEvent;
import com.avast.android.feed.events.FeedLoadingFinishedEvent;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.events.FeedParsingFinishedEvent;
import com.avast.android.feed.events.FeedShownEvent;
import com.avast.android.feed.events.InterstitialAdClickedEvent;
import com.avast.android.feed.events.InterstitialAdClosedEvent;
import com.avast.android.feed.events.InterstitialAdFailedEvent;
import com.avast.android.feed.events.InterstitialAdImpressionEvent;
import com.avast.android.feed.events.InterstitialAdLoadedEvent;
import com.avast.android.feed.events.InterstitialAdShownEvent;
import com.avast.android.feed.events.NativeAdClickedEvent;
import com.avast.android.feed.events.NativeAdCreativeErrorEvent;
import com.avast.android.feed.events.NativeAdErrorEvent;
import com.avast.android.feed.events.NativeAdImpressionEvent;
import com.avast.android.feed.events.NativeAdLoadedEvent;
import com.avast.android.feed.events.NativeAdsCacheRefreshFinishedEvent;
import com.avast.android.feed.events.QueryMediatorEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A class which dispatches {@link AnalyticsEvent} to appropriate {@link FeedEventTracker} listeners.
 *
 */
public class FeedEventDispatcher {

    /**
     * Called in list order for every tracked event; with an empty list, events arrive and are
     * dropped.
     */
    private final List<FeedEventTracker> trackers;
    private final EventBus eventBus;

    /**
     * Events held back by shouldReport because they came from cache. Every access is inside
     * synchronized(this), since handlers may run on different background threads.
     */
    final List<AnalyticsEvent> pendingEvents = new ArrayList<>();


    public FeedEventDispatcher(List<FeedEventTracker> trackers, EventBus eventBus) {
        this.trackers = trackers;
        this.eventBus = eventBus;

        // Registration happens here rather than in build(), so any dispatcher created directly is
        // live at once and stays subscribed until unregister().
        eventBus.register(this);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onFeedLoadingStarted(FeedLoadingStartedEvent event) {
        synchronized (this) {
            // A new load settles the previous batch. For example, pending [FeedLoadingFinished,
            // QueryMediator] are both tracked, while a lone pending [NativeAdLoaded] is dropped by
            // the clear below.
            if (pendingEvents.size() > 0) {
                for (AnalyticsEvent analyticsEvent : pendingEvents) {
                    // Pending events are only tracked when a mediator query is among them.
                    if (analyticsEvent instanceof QueryMediatorEvent) {
                        // flushPending re-enters this same monitor, which Java allows, and clears
                        // the list. The break is needed because continuing the loop over the
                        // cleared list would throw ConcurrentModificationException.
                        flushPending();
                        break;
                    }
                }
                // Runs whether or not a flush happened, so nothing deferred before this load
                // carries over past it.
                pendingEvents.clear();
            }
        }
        // Checked only after the old queue is settled, so a cached start event becomes the first
        // entry of the new queue instead of being cleared with the old one.
        if (shouldReport(event)) {
            for (FeedEventTracker tracker : trackers) {
                tracker.trackEvent(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onFeedParsingFinished(FeedParsingFinishedEvent event) {
        // A cached parse result is parked like the loading events and reaches trackers only
        // through a later flush.
        if (shouldReport(event)) {
            for (FeedEventTracker tracker : trackers) {
                tracker.trackEvent(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onFeedLoadingFinished(FeedLoadingFinishedEvent event) {
        if (shouldReport(event)) {
            for (FeedEventTracker tracker : trackers) {
                tracker.trackEvent(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onFeedShown(FeedShownEvent event) {
        // User-facing events like this one skip shouldReport, so they are tracked at once even for
        // a cached feed and can reach trackers before the deferred load events that preceded them.
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardLoaded(CardLoadedEvent event) {
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardShown(CardShownEvent event) {
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardLoadFailed(CardLoadFailedEvent event) {
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardActionFired(CardActionFiredEvent event) {
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardSwiped(CardSwipedEvent event) {
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardAddedLater(CardAddedLaterEvent event) {
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardMissedFeed(CardMissedFeedEvent event) {
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNativeAdError(NativeAdErrorEvent event) {
        // Native ad errors are cache-checked too, so an error on a cached feed is tracked only if
        // a later flush picks it up.
        if (shouldReport(event)) {
            for (FeedEventTracker tracker : trackers) {
                tracker.trackEvent(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNativeAdCreativeError(NativeAdCreativeErrorEvent event) {
        if (shouldReport(event)) {
            for (FeedEventTracker tracker : trackers) {
                tracker.trackEvent(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNativeAdLoaded(NativeAdLoadedEvent event) {
        if (shouldReport(event)) {
            for (FeedEventTracker tracker : trackers) {
                tracker.trackEvent(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNativeAdImpression(NativeAdImpressionEvent event) {
        // Impressions are not cache-checked, unlike the load and error events above.
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNativeAdClicked(NativeAdClickedEvent event) {
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onFeedLeft(FeedLeftEvent event) {
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onQueryMediator(QueryMediatorEvent event) {
        // A cached mediator query is parked as well, and its presence in the queue is what makes
        // the next onFeedLoadingStarted track the queue rather than discard it.
        if (shouldReport(event)) {
            for (FeedEventTracker tracker : trackers) {
                tracker.trackEvent(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardCreativeFailed(CardCreativeFailedEvent event) {
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNativeAdsCacheRefreshFinishedEvent(NativeAdsCacheRefreshFinishedEvent event) {
        // Track the events deferred while the cache was loading.
        if (event.isLoading()) {
            // Only a refresh reporting isLoading() true flushes; one reporting false leaves the
            // queue for the next onFeedLoadingStarted to settle. The refresh event itself is never
            // handed to trackers.
            flushPending();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardPremiumClicked(CardPremiumClickedEvent event) {
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onInterstitialAdLoaded(InterstitialAdLoadedEvent event) {
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onInterstitialAdClosed(InterstitialAdClosedEvent event) {
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onInterstitialAdFailed(InterstitialAdFailedEvent event) {
        // Interstitial and banner events are tracked directly, with no cache check and no
        // queueing.
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onInterstitialAdShown(InterstitialAdShownEvent event) {
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onInterstitialAdImpression(InterstitialAdImpressionEvent event) {
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onInterstitialAdClicked(InterstitialAdClickedEvent event) {
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onBannerAdImpression(BannerAdImpressionEvent event) {
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onBannerAdFailed(BannerAdFailedEvent event) {
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onBannerAdTapped(BannerAdTappedEvent event) {
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onAvastWaterfallError(AvastWaterfallErrorEvent event) {
        for (FeedEventTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    /**
     * Tests whether the specified event should be reported now or deferred. Events whose
     * feed details are marked as cached are queued as pending instead of being reported.
     *
     * @param event event to test.
     * @return {@code true} if the event should be reported now, {@code false} if it was deferred.
     */
    private boolean shouldReport(AnalyticsEvent event) {
        // Null checks make missing data fall through to immediate reporting: an event whose
        // getAnalytics() or getFeedDetails() returns null is tracked at once.
        Analytics2 a = event.getAnalytics();
        if (a == null) {
            return true;
        }
        CacheInfo i = a.getFeedDetails();
        if (i == null || !i.isFromCache()) {
            return true;
        } else {
            // Enqueuing is a side effect of the check, so handlers only need to skip tracking on
            // false; this lock pairs with the ones in flushPending and onFeedLoadingStarted.
            synchronized (this) {
                pendingEvents.add(event);
            }
            return false;
        }
    }

    /**
     * Tracks event by event: for pending A, B and trackers T1, T2 the calls are T1(A), T2(A),
     * T1(B), T2(B). Trackers run while the lock is held, so a thread deferring another event waits
     * for the flush to end.
     */
    private void flushPending() {
        synchronized (this) {
            for (AnalyticsEvent e : pendingEvents) {
                for (FeedEventTracker tracker : trackers) {
                    tracker.trackEvent(e);
                }
            }
            // Cleared under the same lock as the loop, so no event can be enqueued between
            // tracking and clearing and then be dropped unseen.
            pendingEvents.clear();
        }
    }

    /**
     * Unregisters this dispatcher from {@link EventBus}.
     */
    public void unregister() {
        // EventBus stops delivering to this object; anything still in pendingEvents stays
        // untracked.
        eventBus.unregister(this);
    }

    /**
     * Each call gives an independent Builder with its own empty tracker list.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * Keeps insertion order, which becomes the order trackers are called in; build() passes
         * this very list to the dispatcher.
         */
        private final List<FeedEventTracker> trackers;
        private EventBus eventBus;


        public Builder() {
            trackers = new ArrayList<>();
        }


        /**
         * Adds a new {@link FeedEventTracker} to this {@link Builder}.
         *
         * @param tracker {@link FeedEventTracker} instance
         */
        public Builder addTracker(FeedEventTracker tracker) {
            // Null trackers are skipped so the dispatcher's loops need no null check; duplicates
            // are kept and would receive each event twice.
            if (tracker != null) {
                trackers.add(tracker);
            }
            return this;
        }

        /**
         * Sets the {@link EventBus} to be used for tracking Feed events.
         *
         * @param eventBus {@link EventBus} instance
         */
        public Builder setEventBus(EventBus eventBus) {
            this.eventBus = eventBus;
            return this;
        }

        /**
         * Builds actual {@link FeedEventDispatcher} instance and registers it to the specified {@link EventBus}.
         *
         * @return built {@link FeedEventDispatcher}
         */
        public FeedEventDispatcher build() {
            // The bus is required because the dispatcher registers on it in its constructor; an
            // empty tracker list only gets a warning.
            if (eventBus == null) {
                throw new IllegalArgumentException("Bus can't be null!");
            }
            if (trackers.size() == 0) {
                FeedLog.feedLogger.warn("Feed events won't be tracked! No trackers were set.");
            }
            // Calling build() twice registers two subscribers that share this tracker list, so
            // each tracker would receive every event twice.
            return new FeedEventDispatcher(trackers, eventBus);
        }

    }

}
