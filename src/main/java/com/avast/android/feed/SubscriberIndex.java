package com.avast.android.feed;

import com.avast.android.feed.banners.TemporaryBannerAd;
import com.avast.android.feed.events.ActivityStartEvent;
import com.avast.android.feed.events.AdsLoadingFinishedEvent;
import com.avast.android.feed.events.ApplicationStartEvent;
import com.avast.android.feed.events.AvastWaterfallErrorEvent;
import com.avast.android.feed.events.BannerAdFailedEvent;
import com.avast.android.feed.events.BannerAdImpressionEvent;
import com.avast.android.feed.events.BannerAdLoadedEvent;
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
import com.avast.android.feed.events.FeedAdapterScrollEvent;
import com.avast.android.feed.events.FeedLeftEvent;
import com.avast.android.feed.events.FeedLoadingErrorEvent;
import com.avast.android.feed.events.FeedLoadingFinishedEvent;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.events.FeedParsingFinishedEvent;
import com.avast.android.feed.events.FeedShownEvent;
import com.avast.android.feed.events.InterstitialActivityFinishedEvent;
import com.avast.android.feed.events.InterstitialAdClickedEvent;
import com.avast.android.feed.events.InterstitialAdClosedEvent;
import com.avast.android.feed.events.InterstitialAdFailedEvent;
import com.avast.android.feed.events.InterstitialAdImpressionEvent;
import com.avast.android.feed.events.InterstitialAdLoadedEvent;
import com.avast.android.feed.events.InterstitialAdShownEvent;
import com.avast.android.feed.events.ItemConsumedEvent;
import com.avast.android.feed.events.ItemSwipedEvent;
import com.avast.android.feed.events.NativeAdClickedEvent;
import com.avast.android.feed.events.NativeAdClosedEvent;
import com.avast.android.feed.events.NativeAdCreativeErrorEvent;
import com.avast.android.feed.events.NativeAdErrorEvent;
import com.avast.android.feed.events.NativeAdImpressionEvent;
import com.avast.android.feed.events.NativeAdLeftApplicationEvent;
import com.avast.android.feed.events.NativeAdLoadedEvent;
import com.avast.android.feed.events.NativeAdOpenedEvent;
import com.avast.android.feed.events.NativeAdsCacheRefreshFinishedEvent;
import com.avast.android.feed.events.NetworkConnectedEvent;
import com.avast.android.feed.events.QueryMediatorEvent;
import com.avast.android.feed.events.QueryMediatorFailedEvent;
import com.avast.android.feed.interstitial.TemporaryInterstitialAd;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import ua.ixrorex.ams.pro.messages.BasicEventSubscriberInfo;
import ua.ixrorex.ams.pro.messages.EventSubscriberIndex;
import ua.ixrorex.ams.pro.messages.EventSubscriberInfo;
import ua.ixrorex.ams.pro.messages.EventSubscriberMethodInfo;
import ua.ixrorex.ams.pro.messages.FeedEventDispatcher;

/**
 * Index of event subscriber methods, keyed by subscriber class.
 */
public class SubscriberIndex implements EventSubscriberIndex {
    /**
     * Filled once by the static initializer below and only read afterwards. Keys are exact
     * subscriber classes, so looking up a subclass of a registered class finds nothing here.
     */
    private static final Map<Class<?>, EventSubscriberInfo> subscriberMap =
            new HashMap<>();

    static {
        // Each string must match the name of a method on the subscriber class that takes exactly
        // the listed event type. Renaming a handler without changing its string here breaks
        // delivery through this index. Entries without a ThreadMode get whatever default the
        // two-argument EventSubscriberMethodInfo constructor sets.
        register(new BasicEventSubscriberInfo(
                TemporaryBannerAd.class, true, new EventSubscriberMethodInfo[] {
        new EventSubscriberMethodInfo("onFeedLoaded", FeedLoadingFinishedEvent.class),
        new EventSubscriberMethodInfo("onFeedFailed", FeedLoadingErrorEvent.class),
        }));

        // ThreadMode.MAIN delivers these on the Android main thread, where a RecyclerView
        // adapter's data and change notifications belong. Moving one of them to a background mode
        // would run adapter work off the main thread.
        register(new BasicEventSubscriberInfo(
                FeedCardRecyclerAdapter.class, true, new EventSubscriberMethodInfo[] {
        new EventSubscriberMethodInfo("onCardConsumed", ItemConsumedEvent.class, ThreadMode.MAIN),
        new EventSubscriberMethodInfo("onCardSwiped", ItemSwipedEvent.class, ThreadMode.MAIN),
        new EventSubscriberMethodInfo("onBannerAdLoaded", BannerAdLoadedEvent.class, ThreadMode.MAIN),
        new EventSubscriberMethodInfo("onNativeAdLoaded", NativeAdLoadedEvent.class, ThreadMode.MAIN),
        }));

        // Every handler here runs in BACKGROUND mode, so none of them may touch views. Several of
        // these events, such as NativeAdLoadedEvent and FeedShownEvent, also reach other
        // subscribers in this index, each in its own thread mode. One post can therefore run
        // handlers on different threads.
        register(new BasicEventSubscriberInfo(
                FeedEventDispatcher.class, true, new EventSubscriberMethodInfo[] {
        new EventSubscriberMethodInfo("onFeedLoadingStarted", FeedLoadingStartedEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onFeedParsingFinished", FeedParsingFinishedEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onFeedLoadingFinished", FeedLoadingFinishedEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onFeedShown", FeedShownEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onCardLoaded", CardLoadedEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onCardShown", CardShownEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onCardLoadFailed", CardLoadFailedEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onCardActionFired", CardActionFiredEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onCardSwiped", CardSwipedEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onCardAddedLater", CardAddedLaterEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onCardMissedFeed", CardMissedFeedEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onNativeAdError", NativeAdErrorEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onNativeAdCreativeError", NativeAdCreativeErrorEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onNativeAdLoaded", NativeAdLoadedEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onNativeAdImpression", NativeAdImpressionEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onNativeAdClicked", NativeAdClickedEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onFeedLeft", FeedLeftEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onQueryMediator", QueryMediatorEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onCardCreativeFailed", CardCreativeFailedEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onNativeAdsCacheRefreshFinishedEvent", NativeAdsCacheRefreshFinishedEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onCardPremiumClicked", CardPremiumClickedEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onInterstitialAdLoaded", InterstitialAdLoadedEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onInterstitialAdClosed", InterstitialAdClosedEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onInterstitialAdFailed", InterstitialAdFailedEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onInterstitialAdShown", InterstitialAdShownEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onInterstitialAdImpression", InterstitialAdImpressionEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onInterstitialAdClicked", InterstitialAdClickedEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onBannerAdImpression", BannerAdImpressionEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onBannerAdFailed", BannerAdFailedEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onBannerAdTapped", BannerAdTappedEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onAvastWaterfallError", AvastWaterfallErrorEvent.class, ThreadMode.BACKGROUND),
        }));

        // Only the scroll and feed-shown handlers are pinned to BACKGROUND. The rest use the
        // constructor's default mode.
        register(new BasicEventSubscriberInfo(
                NativeAdCacheManager.class, true, new EventSubscriberMethodInfo[] {
        new EventSubscriberMethodInfo("onFeedLoadingFinished", FeedLoadingFinishedEvent.class),
        new EventSubscriberMethodInfo("onNativeAdsCacheRefreshFinished", NativeAdsCacheRefreshFinishedEvent.class),
        new EventSubscriberMethodInfo("onNetworkConnected", NetworkConnectedEvent.class),
        new EventSubscriberMethodInfo("onApplicationStart", ApplicationStartEvent.class),
        new EventSubscriberMethodInfo("onActivityStartEvent", ActivityStartEvent.class),
        new EventSubscriberMethodInfo("onNativeAdLoaded", NativeAdLoadedEvent.class),
        new EventSubscriberMethodInfo("onLoadAdsOnFeedScroll", FeedAdapterScrollEvent.class, ThreadMode.BACKGROUND),
        new EventSubscriberMethodInfo("onLoadAdsOnFeedShown", FeedShownEvent.class, ThreadMode.BACKGROUND),
        }));

        // All Feed handlers run on the main thread. The same FeedLoadingFinishedEvent also goes to
        // FeedEventDispatcher in BACKGROUND mode, and to NativeAdCacheManager, TemporaryBannerAd
        // and TemporaryInterstitialAd in the default mode.
        register(new BasicEventSubscriberInfo(
                Feed.class, true, new EventSubscriberMethodInfo[] {
        new EventSubscriberMethodInfo("onFeedParsingFinished", FeedParsingFinishedEvent.class, ThreadMode.MAIN),
        new EventSubscriberMethodInfo("onFeedLoadingFinished", FeedLoadingFinishedEvent.class, ThreadMode.MAIN),
        new EventSubscriberMethodInfo("onFeedLoadingError", FeedLoadingErrorEvent.class, ThreadMode.MAIN),
        new EventSubscriberMethodInfo("onNativeAdsCacheRefreshFinished", NativeAdsCacheRefreshFinishedEvent.class, ThreadMode.MAIN),
        new EventSubscriberMethodInfo("onFeedAdLoadingFinished", AdsLoadingFinishedEvent.class, ThreadMode.MAIN),
        new EventSubscriberMethodInfo("onQueryMediatorFailed", QueryMediatorFailedEvent.class, ThreadMode.MAIN),
        new EventSubscriberMethodInfo("onNativeAdOpened", NativeAdOpenedEvent.class, ThreadMode.MAIN),
        new EventSubscriberMethodInfo("onNativeAdClosed", NativeAdClosedEvent.class, ThreadMode.MAIN),
        new EventSubscriberMethodInfo("onNativeAdLeftApplication", NativeAdLeftApplicationEvent.class, ThreadMode.MAIN),
        }));

        // Subscribes to the same feed loaded and failed events as TemporaryBannerAd, under
        // different method names. Every entry uses the default thread mode.
        register(new BasicEventSubscriberInfo(
                TemporaryInterstitialAd.class, true, new EventSubscriberMethodInfo[] {
        new EventSubscriberMethodInfo("onInterstitialFeedLoaded", FeedLoadingFinishedEvent.class),
        new EventSubscriberMethodInfo("onInterstitialFeedFailed", FeedLoadingErrorEvent.class),
        new EventSubscriberMethodInfo("onCreativesFailed", NativeAdCreativeErrorEvent.class),
        new EventSubscriberMethodInfo("onNativeAdError", NativeAdErrorEvent.class),
        new EventSubscriberMethodInfo("onActivityFinished", InterstitialActivityFinishedEvent.class),
        new EventSubscriberMethodInfo("onNativeAdLoaded", NativeAdLoadedEvent.class),
        }));

    }

    /**
     * Only called from the static initializer. A second registration for the same class replaces
     * the earlier entry, so all of a class's methods must go in a single call.
     */
    private static void register(EventSubscriberInfo subscriberInfo) {
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    @Override
    public EventSubscriberInfo getSubscriberInfo(Class<?> clazz) {
        // Null for any class not registered above. Class keys compare by identity.
        EventSubscriberInfo info = subscriberMap.get(clazz);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
