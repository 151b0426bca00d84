/*
 * Turns feed analytics events into Firebase Analytics events. trackEvent picks a handler by the
 * event's exact class. Each handler copies identifiers from the event's Analytics2 data (card id,
 * ad details, feed tags) into a fresh Bundle and logs it under a fixed event name through the one
 * FirebaseAnalytics instance passed to create. Events of any other class are logged as
 * "feed_missed_event" with their class name, and trackName sends nothing.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;

import com.avast.android.feed.events.AnalyticsEvent;
import com.avast.android.feed.events.AvastWaterfallErrorEvent;
import com.avast.android.feed.events.CardActionFiredEvent;
import com.avast.android.feed.events.CardAddedLaterEvent;
import com.avast.android.feed.events.CardCreativeFailedEvent;
import com.avast.android.feed.events.CardEventData;
import com.avast.android.feed.events.CardLoadFailedEvent;
import com.avast.android.feed.events.CardMissedFeedEvent;
import com.avast.android.feed.events.CardPremiumClickedEvent;
import com.avast.android.feed.events.CardShownEvent;
import com.avast.android.feed.events.CardSwipedEvent;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.events.FeedShownEvent;
import com.avast.android.feed.events.NativeAdCreativeErrorEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseFeedLogger implements FeedEventTracker {

    /**
     * The only way to build an instance, since the constructor is private.
     */
    public static FirebaseFeedLogger create(FirebaseAnalytics firebaseAnalytics) {
        return new FirebaseFeedLogger(firebaseAnalytics);
    }

    private FirebaseFeedLogger(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void trackEvent(AnalyticsEvent event) {
        // Classes are compared exactly with ==, not with instanceof, so a subclass of a handled
        // event type falls through to the missed-event branch.
        Class<? extends AnalyticsEvent> eventClass = event.getClass();

        if (eventClass == FeedLoadingStartedEvent.class) {
            logFeedLoadingStarted((FeedLoadingStartedEvent) event);
        } else if (eventClass == FeedShownEvent.class) {
            logFeedShown((FeedShownEvent) event);
        } else if (eventClass == CardActionFiredEvent.class) {
            logCardActionFired((CardActionFiredEvent) event);
        } else if (eventClass == CardAddedLaterEvent.class) {
            logCardAddedLater((CardAddedLaterEvent) event);
        } else if (eventClass == CardCreativeFailedEvent.class) {
            logCardCreativeFailed((CardCreativeFailedEvent) event);
        } else if (eventClass == CardLoadFailedEvent.class) {
            logCardLoadFailed((CardLoadFailedEvent) event);
        } else if (eventClass == CardMissedFeedEvent.class) {
            logCardMissedFeed((CardMissedFeedEvent) event);
        } else if (eventClass == CardShownEvent.class) {
            logCardShown((CardShownEvent) event);
        } else if (eventClass == CardPremiumClickedEvent.class) {
            logCardPremiumClicked((CardPremiumClickedEvent) event);
        } else if (eventClass == CardSwipedEvent.class) {
            logCardSwiped((CardSwipedEvent) event);
        } else if (eventClass == NativeAdCreativeErrorEvent.class) {
            logNativeAdCreativeError((NativeAdCreativeErrorEvent) event);
        } else if (eventClass == AvastWaterfallErrorEvent.class) {
            logWaterfallError((AvastWaterfallErrorEvent) event);
        } else {
            // Unhandled events are both warned about locally and sent to Firebase, so gaps in this
            // dispatch show up in the analytics data too.
            FeedLog.feedLogger.warn("Event not handled. event_class: %s", eventClass.getName());
            logMissedEvent(event);
        }
    }

    @Override
    public void trackName(String eventName) {
    }

    /**
     * feed_id and tags are sent only when feed info exists; connectivity is always added.
     */
    private void logFeedLoadingStarted(FeedLoadingStartedEvent event) {
        Bundle params = new Bundle();

        FeedInfo feedInfo = event.getAnalytics().getFeedInfo();
        if (feedInfo != null) {
            params.putString("feed_id", feedInfo.getFeedId());
            params.putString("tags", feedInfo.getTags());
        }

        params.putString("connectivity", event.getConnectivity());

        firebaseAnalytics.logEvent("feed_loading_started", params);
    }

    private void logFeedShown(FeedShownEvent event) {
        Bundle params = new Bundle();

        Analytics2 analytics = event.getAnalytics();
        CacheInfo cacheInfo = analytics.getCacheInfo();
        if (cacheInfo != null)
            params.putString("feed_analytics_id", cacheInfo.getAnalyticsId());

        // Fallback and cache type exclude each other. A fallback load sends fallback=1 and no
        // cache_type, and any other cached load sends cache_type via cacheTypeName. Without cache
        // info, neither is sent.
        boolean fallback = cacheInfo != null && cacheInfo.isFallback();
        if (fallback)
            params.putInt("fallback", 1);
        else if (cacheInfo != null)
            params.putString("cache_type", cacheTypeName(cacheInfo.getCacheType()));

        // session_id and tags come from feed info and are left out when it is null.
        FeedInfo feedInfo = analytics.getFeedInfo();
        if (feedInfo != null) {
            params.putString("session_id", feedInfo.getSessionId());
            params.putString("tags", feedInfo.getTags());
        }

        firebaseAnalytics.logEvent("feed_shown", params);
    }

    private void logCardActionFired(CardActionFiredEvent event) {
        Bundle params = new Bundle();

        Analytics2 analytics = event.getAnalytics();
        AnalyticsIdInfo cardIdInfo = analytics.getAnalyticsIdInfo();
        if (cardIdInfo != null)
            params.putString("card_analytics_id", cardIdInfo.getAnalyticsId());

        // The advertisement check runs first, so a card reporting both flags gets the full ad
        // parameters rather than the banner ones.
        if (event.isAdvertisementCard()) {
            putAdvertisementParams(params, analytics);
        } else if (event.isBannerCard()) {
            putBannerParams(params, analytics);
        }

        CardEventData cardEventData = event.getCardEventData();
        // A missing event data object or a null long value is sent as 0, so "value" is always
        // present on this event.
        long value = cardEventData == null || cardEventData.getLongValue() == null ? 0 : cardEventData.getLongValue();
        params.putLong("value", value);

        FeedInfo feedInfo = analytics.getFeedInfo();
        if (feedInfo != null) {
            params.putString("tags", feedInfo.getTags());
        }

        firebaseAnalytics.logEvent("feed_card_tapped", params);
    }

    /**
     * Marks the card as an ad and adds mediator, network, ad unit id and label when ad info
     * exists.
     */
    private void putAdvertisementParams(Bundle bundle, Analytics2 analytics) {
        bundle.putInt("advertisement", 1);

        AdInfo adInfo = analytics.getAdInfo();
        if (adInfo != null) {
            bundle.putString("mediator", adInfo.getMediator());
            bundle.putString("network", adInfo.getNetwork());
            bundle.putString("ad_unit_id", adInfo.getAdUnitId());
            bundle.putString("label", adInfo.getLabel());
        }
    }

    /**
     * Banners are also sent with advertisement=1; they differ from ad cards only in leaving out
     * the mediator.
     */
    private void putBannerParams(Bundle bundle, Analytics2 analytics) {
        bundle.putInt("advertisement", 1);

        AdInfo adInfo = analytics.getAdInfo();
        if (adInfo != null) {
            bundle.putString("network", adInfo.getNetwork());
            bundle.putString("ad_unit_id", adInfo.getAdUnitId());
            bundle.putString("label", adInfo.getLabel());
        }
    }

    /**
     * Carries the same card id, ad or banner details and tags as a tap, plus the delay in
     * milliseconds from the card event data.
     */
    private void logCardAddedLater(CardAddedLaterEvent event) {
        Bundle params = new Bundle();

        Analytics2 analytics = event.getAnalytics();
        AnalyticsIdInfo cardIdInfo = analytics.getAnalyticsIdInfo();
        if (cardIdInfo != null)
            params.putString("card_analytics_id", cardIdInfo.getAnalyticsId());

        if (event.isAdvertisementCard()) {
            putAdvertisementParams(params, analytics);
        } else if (event.isBannerCard()) {
            putBannerParams(params, analytics);
        }

        params.putLong("delay", event.getCardEventData().getDelayInMillis());

        FeedInfo feedInfo = analytics.getFeedInfo();
        if (feedInfo != null) {
            params.putString("tags", feedInfo.getTags());
        }

        firebaseAnalytics.logEvent("feed_card_added_later", params);
    }

    private void logCardCreativeFailed(CardCreativeFailedEvent event) {
        Bundle params = new Bundle();

        Analytics2 analytics = event.getAnalytics();
        AnalyticsIdInfo cardIdInfo = analytics.getAnalyticsIdInfo();
        if (cardIdInfo != null)
            params.putString("card_analytics_id", cardIdInfo.getAnalyticsId());

        // Unlike the other card events, this one always sends the advertisement flag, as 1 or 0,
        // and adds no ad or banner details.
        params.putInt("advertisement", event.isAdvertisementCard() ? 1 : 0);

        params.putString("error", event.getCardEventData().getError());

        FeedInfo feedInfo = analytics.getFeedInfo();
        if (feedInfo != null) {
            params.putString("tags", feedInfo.getTags());
        }

        firebaseAnalytics.logEvent("feed_card_creative_failed", params);
    }

    private void logCardLoadFailed(CardLoadFailedEvent event) {
        // Load failures of ad cards are not sent at all. Only non-ad cards produce
        // feed_card_failed, with banner details when they are banners.
        if (event.isAdvertisementCard())
            return;
        Bundle params = new Bundle();

        Analytics2 analytics = event.getAnalytics();
        AnalyticsIdInfo cardIdInfo = analytics.getAnalyticsIdInfo();
        if (cardIdInfo != null)
            params.putString("card_analytics_id", cardIdInfo.getAnalyticsId());

        if (event.isBannerCard()) {
            putBannerParams(params, analytics);
        }

        params.putString("error", event.getCardEventData().getError());

        FeedInfo feedInfo = analytics.getFeedInfo();
        if (feedInfo != null) {
            params.putString("tags", feedInfo.getTags());
        }

        firebaseAnalytics.logEvent("feed_card_failed", params);
    }

    /**
     * Reports a card that missed the feed, with the same id, ad or banner details and tags as a
     * shown card but no suffix.
     */
    private void logCardMissedFeed(CardMissedFeedEvent event) {
        Bundle params = new Bundle();

        Analytics2 analytics = event.getAnalytics();
        AnalyticsIdInfo cardIdInfo = analytics.getAnalyticsIdInfo();
        if (cardIdInfo != null)
            params.putString("card_analytics_id", cardIdInfo.getAnalyticsId());

        if (event.isAdvertisementCard()) {
            putAdvertisementParams(params, analytics);
        } else if (event.isBannerCard()) {
            putBannerParams(params, analytics);
        }

        FeedInfo feedInfo = analytics.getFeedInfo();
        if (feedInfo != null) {
            params.putString("tags", feedInfo.getTags());
        }

        firebaseAnalytics.logEvent("feed_card_missed_feed", params);
    }

    private void logCardShown(CardShownEvent event) {
        Bundle params = new Bundle();

        Analytics2 analytics = event.getAnalytics();
        AnalyticsIdInfo cardIdInfo = analytics.getAnalyticsIdInfo();
        if (cardIdInfo != null)
            params.putString("card_analytics_id", cardIdInfo.getAnalyticsId());

        if (event.isAdvertisementCard()) {
            putAdvertisementParams(params, analytics);
            CardEventData cardEventData = event.getCardEventData();
            // The suffix is sent only for ad cards whose show-media flag was set and that had no
            // error: ":wcp" when media was shown, ":wc" otherwise.
            if (cardEventData.isShowMediaSet() && cardEventData.getError() == null)
                params.putString("action_suffix", cardEventData.isShowMedia() ? ":wcp" : ":wc");
        } else if (event.isBannerCard()) {
            putBannerParams(params, analytics);
        }

        FeedInfo feedInfo = analytics.getFeedInfo();
        if (feedInfo != null) {
            params.putString("tags", feedInfo.getTags());
        }

        firebaseAnalytics.logEvent("feed_card_shown", params);
    }

    private void logCardPremiumClicked(CardPremiumClickedEvent event) {
        // Premium taps are reported only for ad cards, and they carry just the card id and tags.
        if (!event.isAdvertisementCard())
            return;

        Bundle params = new Bundle();

        Analytics2 analytics = event.getAnalytics();
        AnalyticsIdInfo cardIdInfo = analytics.getAnalyticsIdInfo();
        if (cardIdInfo != null)
            params.putString("card_analytics_id", cardIdInfo.getAnalyticsId());

        FeedInfo feedInfo = analytics.getFeedInfo();
        if (feedInfo != null) {
            params.putString("tags", feedInfo.getTags());
        }

        firebaseAnalytics.logEvent("feed_card_premium_tapped", params);
    }

    private void logCardSwiped(CardSwipedEvent event) {
        Bundle params = new Bundle();

        Analytics2 analytics = event.getAnalytics();
        AnalyticsIdInfo cardIdInfo = analytics.getAnalyticsIdInfo();
        if (cardIdInfo != null)
            params.putString("card_analytics_id", cardIdInfo.getAnalyticsId());

        // Swipes add ad details for ad cards only; banner cards are reported without banner
        // details.
        if (event.isAdvertisementCard()) {
            putAdvertisementParams(params, analytics);
        }

        FeedInfo feedInfo = analytics.getFeedInfo();
        if (feedInfo != null) {
            params.putString("tags", feedInfo.getTags());
        }

        firebaseAnalytics.logEvent("feed_card_dismiss", params);
    }

    /**
     * Always sent as an ad event under the same name as logWaterfallError. The two are told apart
     * by the inwtf flag, which only the waterfall path sets.
     */
    private void logNativeAdCreativeError(NativeAdCreativeErrorEvent event) {
        Bundle params = new Bundle();

        Analytics2 analytics = event.getAnalytics();
        AnalyticsIdInfo cardIdInfo = analytics.getAnalyticsIdInfo();
        if (cardIdInfo != null)
            params.putString("card_analytics_id", cardIdInfo.getAnalyticsId());

        putAdvertisementParams(params, analytics);

        FeedInfo feedInfo = analytics.getFeedInfo();
        if (feedInfo != null) {
            params.putString("tags", feedInfo.getTags());
        }

        firebaseAnalytics.logEvent("feed_creative_load_failed", params);
    }

    /**
     * Carries only the fully qualified class name, since no other data is read from an event of
     * unknown type.
     */
    private void logMissedEvent(AnalyticsEvent event) {
        Bundle params = new Bundle();

        params.putString("event_class", event.getClass().getName());

        firebaseAnalytics.logEvent("feed_missed_event", params);
    }

    private void logWaterfallError(AvastWaterfallErrorEvent event) {
        Bundle params = new Bundle();

        Analytics2 analytics = event.getAnalytics();
        AnalyticsIdInfo cardIdInfo = analytics.getAnalyticsIdInfo();
        if (cardIdInfo != null)
            params.putString("card_analytics_id", cardIdInfo.getAnalyticsId());

        putAdvertisementParams(params, analytics);

        FeedInfo feedInfo = analytics.getFeedInfo();
        if (feedInfo != null) {
            params.putString("tags", feedInfo.getTags());
        }

        // Marks this creative failure as coming from the waterfall path, which separates it from
        // logNativeAdCreativeError's event of the same name.
        params.putBoolean("inwtf", true);

        firebaseAnalytics.logEvent("feed_creative_load_failed", params);
    }

    /**
     * Maps 1 to "memory" and 2 to "filesystem". Every other value, including 0 or a negative
     * number, maps to "backend". Example: 2 gives "filesystem".
     */
    private String cacheTypeName(int mode) {
        return mode == 1 ? "memory" :
                mode == 2 ? "filesystem" :
                        "backend";
    }

    /**
     * Set once at construction and used by every handler to send its event.
     */
    private final FirebaseAnalytics firebaseAnalytics;
}
