/*
 * Maps six subscriber classes to the event-handler methods EventBus should call on them, so
 * EventBus can look handlers up in this table instead of scanning each class by reflection. The
 * static initializer builds one SimpleSubscriberInfo per class, each entry pairing a method name
 * with its event type and, in most entries, a ThreadMode, and register stores it in a static
 * HashMap keyed by class. EventBus, when built with this index, calls getSubscriberInfo with a
 * subscriber's class and gets the matching info or null. One event type can reach several classes,
 * each on its own thread mode.
 */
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
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import ua.ixrorex.ams.pro.messages.FeedEventDispatcher;

/**
 * Index of event subscriber methods, keyed by subscriber class.
 */
public class SubscriberIndex implements SubscriberInfoIndex {
    /**
     * Filled only inside the static initializer and read afterwards by getSubscriberInfo; class
     * initialization completes before any instance method runs, so lookups see the full table.
     * Keys are exact classes, so a subclass is not found under its parent's key.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberMap =
            new HashMap<>();

    static {
        // Each string must match the name of a method on the subscriber class that takes exactly
        // the listed event type. Renaming a handler without changing its string here breaks
        // delivery through this index. Entries without a ThreadMode get whatever default the
        // two-argument SubscriberMethodInfo constructor sets.
        register(new SimpleSubscriberInfo(
                TemporaryBannerAd.class, true, new SubscriberMethodInfo[] {
        new SubscriberMethodInfo("onFeedLoaded", FeedLoadingFinishedEvent.class),
        new SubscriberMethodInfo("onFeedFailed", FeedLoadingErrorEvent.class),
        }));

        // All four adapter handlers use ThreadMode.MAIN, so EventBus runs them on the Android main
        // thread, directly when posted from it and otherwise queued to it. The true argument in
        // every entry is the SimpleSubscriberInfo flag asking EventBus to consider the superclass
        // too. onCardSwiped here takes ItemSwipedEvent, while FeedEventDispatcher's method of the
        // same name takes CardSwipedEvent; each string is matched against its own class.
        register(new SimpleSubscriberInfo(
                FeedCardRecyclerAdapter.class, true, new SubscriberMethodInfo[] {
        new SubscriberMethodInfo("onCardConsumed", ItemConsumedEvent.class, ThreadMode.MAIN),
        new SubscriberMethodInfo("onCardSwiped", ItemSwipedEvent.class, ThreadMode.MAIN),
        new SubscriberMethodInfo("onBannerAdLoaded", BannerAdLoadedEvent.class, ThreadMode.MAIN),
        new SubscriberMethodInfo("onNativeAdLoaded", NativeAdLoadedEvent.class, ThreadMode.MAIN),
        }));

        // All 31 dispatcher handlers use ThreadMode.BACKGROUND: EventBus runs them on the posting
        // thread when that is not the main thread, and otherwise queues them for background
        // delivery, one at a time. For example, a FeedShownEvent posted on the main thread reaches
        // onFeedShown here and onLoadAdsOnFeedShown in NativeAdCacheManager through that queue.
        // The refresh handler here is named onNativeAdsCacheRefreshFinishedEvent, unlike
        // NativeAdCacheManager's onNativeAdsCacheRefreshFinished.
        register(new SimpleSubscriberInfo(
                FeedEventDispatcher.class, true, new SubscriberMethodInfo[] {
        new SubscriberMethodInfo("onFeedLoadingStarted", FeedLoadingStartedEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onFeedParsingFinished", FeedParsingFinishedEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onFeedLoadingFinished", FeedLoadingFinishedEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onFeedShown", FeedShownEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onCardLoaded", CardLoadedEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onCardShown", CardShownEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onCardLoadFailed", CardLoadFailedEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onCardActionFired", CardActionFiredEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onCardSwiped", CardSwipedEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onCardAddedLater", CardAddedLaterEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onCardMissedFeed", CardMissedFeedEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onNativeAdError", NativeAdErrorEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onNativeAdCreativeError", NativeAdCreativeErrorEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onNativeAdLoaded", NativeAdLoadedEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onNativeAdImpression", NativeAdImpressionEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onNativeAdClicked", NativeAdClickedEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onFeedLeft", FeedLeftEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onQueryMediator", QueryMediatorEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onCardCreativeFailed", CardCreativeFailedEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onNativeAdsCacheRefreshFinishedEvent", NativeAdsCacheRefreshFinishedEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onCardPremiumClicked", CardPremiumClickedEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onInterstitialAdLoaded", InterstitialAdLoadedEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onInterstitialAdClosed", InterstitialAdClosedEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onInterstitialAdFailed", InterstitialAdFailedEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onInterstitialAdShown", InterstitialAdShownEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onInterstitialAdImpression", InterstitialAdImpressionEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onInterstitialAdClicked", InterstitialAdClickedEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onBannerAdImpression", BannerAdImpressionEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onBannerAdFailed", BannerAdFailedEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onBannerAdTapped", BannerAdTappedEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onAvastWaterfallError", AvastWaterfallErrorEvent.class, ThreadMode.BACKGROUND),
        }));

        // Mixes modes: the first six entries omit ThreadMode and so get EventBus's POSTING
        // default, running on whatever thread posted the event, while the scroll and feed-shown
        // handlers run in BACKGROUND. NativeAdLoadedEvent has handlers in four classes here:
        // FeedCardRecyclerAdapter on MAIN, FeedEventDispatcher in BACKGROUND, and this class and
        // TemporaryInterstitialAd on the posting thread.
        register(new SimpleSubscriberInfo(
                NativeAdCacheManager.class, true, new SubscriberMethodInfo[] {
        new SubscriberMethodInfo("onFeedLoadingFinished", FeedLoadingFinishedEvent.class),
        new SubscriberMethodInfo("onNativeAdsCacheRefreshFinished", NativeAdsCacheRefreshFinishedEvent.class),
        new SubscriberMethodInfo("onNetworkConnected", NetworkConnectedEvent.class),
        new SubscriberMethodInfo("onApplicationStart", ApplicationStartEvent.class),
        new SubscriberMethodInfo("onActivityStartEvent", ActivityStartEvent.class),
        new SubscriberMethodInfo("onNativeAdLoaded", NativeAdLoadedEvent.class),
        new SubscriberMethodInfo("onLoadAdsOnFeedScroll", FeedAdapterScrollEvent.class, ThreadMode.BACKGROUND),
        new SubscriberMethodInfo("onLoadAdsOnFeedShown", FeedShownEvent.class, ThreadMode.BACKGROUND),
        }));

        // Every Feed handler runs on MAIN. A FeedLoadingFinishedEvent reaches five classes in this
        // index: TemporaryBannerAd, NativeAdCacheManager and TemporaryInterstitialAd on the
        // posting thread, FeedEventDispatcher in the background and Feed on the main thread; no
        // priorities are set, so their relative timing follows EventBus's rules for each mode.
        register(new SimpleSubscriberInfo(
                Feed.class, true, new SubscriberMethodInfo[] {
        new SubscriberMethodInfo("onFeedParsingFinished", FeedParsingFinishedEvent.class, ThreadMode.MAIN),
        new SubscriberMethodInfo("onFeedLoadingFinished", FeedLoadingFinishedEvent.class, ThreadMode.MAIN),
        new SubscriberMethodInfo("onFeedLoadingError", FeedLoadingErrorEvent.class, ThreadMode.MAIN),
        new SubscriberMethodInfo("onNativeAdsCacheRefreshFinished", NativeAdsCacheRefreshFinishedEvent.class, ThreadMode.MAIN),
        new SubscriberMethodInfo("onFeedAdLoadingFinished", AdsLoadingFinishedEvent.class, ThreadMode.MAIN),
        new SubscriberMethodInfo("onQueryMediatorFailed", QueryMediatorFailedEvent.class, ThreadMode.MAIN),
        new SubscriberMethodInfo("onNativeAdOpened", NativeAdOpenedEvent.class, ThreadMode.MAIN),
        new SubscriberMethodInfo("onNativeAdClosed", NativeAdClosedEvent.class, ThreadMode.MAIN),
        new SubscriberMethodInfo("onNativeAdLeftApplication", NativeAdLeftApplicationEvent.class, ThreadMode.MAIN),
        }));

        // No interstitial entry names a ThreadMode, so all six run on the posting thread, like the
        // two TemporaryBannerAd handlers. Its feed handlers are onInterstitialFeedLoaded and
        // onInterstitialFeedFailed rather than the banner's onFeedLoaded and onFeedFailed, and the
        // strings must match those exact names.
        register(new SimpleSubscriberInfo(
                TemporaryInterstitialAd.class, true, new SubscriberMethodInfo[] {
        new SubscriberMethodInfo("onInterstitialFeedLoaded", FeedLoadingFinishedEvent.class),
        new SubscriberMethodInfo("onInterstitialFeedFailed", FeedLoadingErrorEvent.class),
        new SubscriberMethodInfo("onCreativesFailed", NativeAdCreativeErrorEvent.class),
        new SubscriberMethodInfo("onNativeAdError", NativeAdErrorEvent.class),
        new SubscriberMethodInfo("onActivityFinished", InterstitialActivityFinishedEvent.class),
        new SubscriberMethodInfo("onNativeAdLoaded", NativeAdLoadedEvent.class),
        }));

    }

    private static void register(SubscriberInfo subscriberInfo) {
        // HashMap.put replaces any earlier info for the same class, so registering a class twice
        // keeps only the later method list.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    /**
     * EventBus asks this for each subscriber class it inspects, and a null answer sends it to its
     * reflection-based method search for that class.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> clazz) {
        // Exact-class lookup: a class absent from the static block, including a subclass of a
        // registered one, yields null.
        SubscriberInfo info = subscriberMap.get(clazz);
        if (info != null) {
            return info;
        } else {
            // Null is an ordinary result for unmapped classes, not an error.
            return null;
        }
    }
}
