/*
 * Turns feed analytics events into Burger log events. trackEvent matches the event's exact runtime
 * class and calls one private send method. That method reads the session, feed, card and ad
 * details from the event's Analytics2 object. It builds an AdProtos.AdFeed metadata message,
 * either directly or through buildEvent via buildAnalyticsData, buildAvastData or
 * buildAdvertisementData, and a list of key/value CustomParams from buildCustomParams, then gives
 * both to a matching Burger event wrapper and the shared burger instance. Any throwable raised on
 * this path is caught in trackEvent and only logged, so a failed event is dropped without reaching
 * the caller.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import com.avast.analytics.sender.proto.CustomParam;
import com.avast.android.feed.events.AdRequestDeniedEvent;
import com.avast.android.feed.events.AnalyticsEvent;
import com.avast.android.feed.events.AvastWaterfallErrorEvent;
import com.avast.android.feed.events.BannerAdFailedEvent;
import com.avast.android.feed.events.BannerAdImpressionEvent;
import com.avast.android.feed.events.BannerAdTappedEvent;
import com.avast.android.feed.events.CardActionFiredEvent;
import com.avast.android.feed.events.CardAddedLaterEvent;
import com.avast.android.feed.events.CardCreativeFailedEvent;
import com.avast.android.feed.events.CardEventData;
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
import com.avast.android.feed.events.QueryMediatorEvent;
import com.google.protobuf.UninitializedMessageException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Uses Burger to log events from Feed library
 *
 */
public class BurgerEventTracker implements FeedEventTracker {

    /**
     * The sender that every send method logs to; it is assigned once in the constructor and never
     * replaced. The constructor does not check it for null, so a null instance makes each logEvent
     * call throw, and trackEvent catches and logs that.
     */
    private final com.avast.android.burger.Burger burger;

    /**
     * Only stores the given instance; no work is done until trackEvent is called.
     */
    public BurgerEventTracker(com.avast.android.burger.Burger burger) {
        this.burger = burger;
    }

    /**
     * Entry point for every feed event. Dispatch compares runtime classes with ==, so only the
     * exact classes listed match. A subclass of a listed event falls through every branch and
     * nothing is logged, and the same happens for any unlisted event class. The one alias is
     * AdRequestDeniedEvent, which shares the native-ad-error branch.
     */
    @Override
    public void trackEvent(AnalyticsEvent event) {
        // The try covers dispatch and the whole send path, including AdFeed builds, custom
        // parameter conversion and logEvent, so no exception from tracking reaches the caller.
        try {
            // Read once and compared with each event class in turn; the first matching branch
            // handles the event and the rest are not checked.
            Class cls = event.getClass();

            // Analytics events
            if (cls == FeedLeftEvent.class) {
                // Feed-level events each log one Burger event built from the session and cache
                // details; they never consult the card type.
                sendFeedLeft((FeedLeftEvent) event);
            } else if (cls == FeedLoadingFinishedEvent.class) {
                sendFeedLoadingFinished((FeedLoadingFinishedEvent) event);
            } else if (cls == FeedLoadingStartedEvent.class) {
                sendFeedLoadingStarted((FeedLoadingStartedEvent) event);
            } else if (cls == FeedParsingFinishedEvent.class) {
                sendFeedParsingFinished((FeedParsingFinishedEvent) event);
            } else if (cls == FeedShownEvent.class) {
                sendFeedShown((FeedShownEvent) event);
            } else if (cls == QueryMediatorEvent.class) {
                sendQueryMediator((QueryMediatorEvent) event);
            }
            // Card events
            else if (cls == CardActionFiredEvent.class) {
                // Card events split on the card type where the send method checks it, choosing
                // between the advertisement AdFeed and the non-ad AdFeed.
                sendCardActionFired((CardActionFiredEvent) event);
            } else if (cls == CardAddedLaterEvent.class) {
                sendCardAddedLater((CardAddedLaterEvent) event);
            } else if (cls == CardCreativeFailedEvent.class) {
                sendCardCreativeFailed((CardCreativeFailedEvent) event);
            } else if (cls == CardLoadFailedEvent.class) {
                sendCardLoadFailed((CardLoadFailedEvent) event);
            } else if (cls == CardLoadedEvent.class) {
                sendCardLoaded((CardLoadedEvent) event);
            } else if (cls == CardMissedFeedEvent.class) {
                sendCardMissedFeed((CardMissedFeedEvent) event);
            } else if (cls == CardShownEvent.class) {
                sendCardShown((CardShownEvent) event);
            } else if (cls == CardPremiumClickedEvent.class) {
                sendCardPremiumClicked((CardPremiumClickedEvent) event);
            } else if (cls == CardSwipedEvent.class) {
                sendCardSwiped((CardSwipedEvent) event);
            }
            // Native ads events
            else if (cls == NativeAdCreativeErrorEvent.class) {
                sendNativeAdCreativeError((NativeAdCreativeErrorEvent) event);
            } else if (cls == NativeAdErrorEvent.class || cls == AdRequestDeniedEvent.class) {
                // Both classes go to the same method, and the cast to NativeAdErrorEvent is
                // applied to AdRequestDeniedEvent too. sendNativeAdError then uses instanceof to
                // choose which Burger event to log.
                sendNativeAdError((NativeAdErrorEvent) event);
            } else if (cls == NativeAdLoadedEvent.class) {
                sendNativeAdLoaded((NativeAdLoadedEvent) event);
            } else if (cls == NativeAdImpressionEvent.class) {
                // Impressions of ads with an in-app placement are reported as interstitial impressions
                Analytics2 analytics2 = ((NativeAdImpressionEvent) event).getAnalytics();
                // The ad details decide the path. When they are null the native path is taken, and
                // that path itself logs nothing without ad details.
                AdInfo adInfo = analytics2.getNativeAdDetails();
                if (adInfo != null && !TextUtils.isEmpty(adInfo.getInAppPlacement())) {
                    // The new interstitial event wraps the same Analytics2 object.
                    // sendInterstitialAdImpression therefore re-reads the same ad details, which
                    // are known to be non-null here, and logs them as an interstitial impression,
                    // not a native one.
                    sendInterstitialAdImpression(new InterstitialAdImpressionEvent(analytics2));
                } else {
                    sendNativeAdImpression((NativeAdImpressionEvent) event);
                }
            } else if (cls == NativeAdClickedEvent.class) {
                sendNativeAdClicked((NativeAdClickedEvent) event);
            }
            // Interstitial ads events
            else if (cls == InterstitialAdLoadedEvent.class) {
                // Every interstitial and banner send method returns without logging when the ad
                // details are null.
                sendInterstitialAdLoaded((InterstitialAdLoadedEvent) event);
            } else if (cls == InterstitialAdFailedEvent.class) {
                sendInterstitialAdFailed((InterstitialAdFailedEvent) event);
            } else if (cls == InterstitialAdShownEvent.class) {
                sendInterstitialAdShown((InterstitialAdShownEvent) event);
            } else if (cls == InterstitialAdClosedEvent.class) {
                sendInterstitialAdClosed((InterstitialAdClosedEvent) event);
            } else if (cls == InterstitialAdImpressionEvent.class) {
                sendInterstitialAdImpression((InterstitialAdImpressionEvent) event);
            } else if (cls == InterstitialAdClickedEvent.class) {
                sendInterstitialAdClicked((InterstitialAdClickedEvent) event);
            }
            // Banner ads events
            else if (cls == BannerAdImpressionEvent.class) {
                sendBannerAdImpression((BannerAdImpressionEvent) event);
            } else if (cls == BannerAdFailedEvent.class) {
                sendBannerAdFailed((BannerAdFailedEvent) event);
            } else if (cls == BannerAdTappedEvent.class) {
                sendBannerAdTapped((BannerAdTappedEvent) event);
            }
            // Avast waterfall error
            else if (cls == AvastWaterfallErrorEvent.class) {
                // Waterfall errors are logged with the same wrapper as native ad errors but carry
                // an extra flag.
                sendAvastWaterfallError((AvastWaterfallErrorEvent) event);
            }
        } catch (Throwable error) {
            // Without a message, the throwable object itself is passed to FeedLog.debug with a
            // fixed text. Otherwise only its message text is logged, appended to a fixed prefix.
            if (error.getMessage() == null) {
                FeedLog.debug(error, "BurgerTracker failed.");
            } else {
                FeedLog.debug("BurgerTracker failed with error: " + error.getMessage());
            }
        }
    }

    /**
     * Logs the start of feed loading. Unlike the other feed methods, it takes the feed name from
     * the session details' feed id, not from the cache details. It also sends the connectivity and
     * the native ad cache status.
     */
    private void sendFeedLoadingStarted(FeedLoadingStartedEvent event) {

        Analytics2 analytics = event.getAnalytics();

        // Session details supply the session id and tags, while the feed details, typed CacheInfo,
        // supply the flow id.
        FeedInfo feedInfo = analytics.getSessionDetails();
        CacheInfo cacheInfo = analytics.getFeedDetails();

        AdProtos.AdFeed.Builder adFeed;
        // The feed name falls back to the empty string when there are no session details.
        adFeed = AdProtos.AdFeed.newBuilder()
                .setFeedName(feedInfo != null ? feedInfo.getFeedId() : "");

        // A flow id is set only when it is present and non-empty; null or "" leaves the field
        // unset.
        if (cacheInfo != null && !TextUtils.isEmpty(cacheInfo.getFlowId())) {
            adFeed.setFlowId(cacheInfo.getFlowId());
        }

        // Keys and values alternate. buildCustomParams skips null values, so a null session id
        // from present session details sends no session key. Missing session details instead send
        // session as an empty string, because "" is not skipped.
        List<CustomParam> params = buildCustomParams(
                Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                Keys.TIMESTAMP, event.getTimestamp(),
                Keys.CONNECTION, event.getConnectivity(),
                Keys.TAGS, feedInfo != null ? feedInfo.getTags() : "",
                Keys.ADS, event.getNativeAdCacheStatus()
        );

        // build may throw. The exception propagates to trackEvent's catch, and the event is
        // dropped.
        burger.logEvent(new FeedLoadingStartedBurgerEvent(adFeed.build(), params));

    }

    /**
     * Logs the end of feed parsing. The feed name, test variant and flow id are copied from the
     * cache details when non-null. This is the only feed method that also sends a reason.
     */
    private void sendFeedParsingFinished(FeedParsingFinishedEvent event) {

        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();
        CacheInfo cacheInfo = analytics.getFeedDetails();

        AdProtos.AdFeed.Builder adFeed;
        adFeed = AdProtos.AdFeed.newBuilder();
        // Without cache details the AdFeed is built with none of these three fields set.
        if (cacheInfo != null) {
            if (cacheInfo.getFeedName() != null) {
                adFeed.setFeedName(cacheInfo.getFeedName());
            }
            if (cacheInfo.getTestVariant() != null) {
                adFeed.setTestVariant(cacheInfo.getTestVariant());
            }
            // A non-null empty flow id is still set here, unlike sendFeedLoadingStarted and
            // sendFeedLeft, which skip empty ones.
            if (cacheInfo.getFlowId() != null) {
                adFeed.setFlowId(cacheInfo.getFlowId());
            }
        }

        // Defaults when cache details are missing: fallback false, reason "reload_not_needed", and
        // cache type 0 passed to FeedbackUtils.cacheTypeName. The Boolean fallback is sent as the
        // text "true" or "false", not as a number.
        List<CustomParam> params = buildCustomParams(
                Keys.FALLBACK, cacheInfo != null && cacheInfo.isFallback(),
                Keys.REASON, cacheInfo != null ? cacheInfo.getReason() : "reload_not_needed",
                Keys.CACHE, FeedbackUtils.cacheTypeName(cacheInfo != null ? cacheInfo.getCacheType() : 0),
                Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                Keys.TIMESTAMP, event.getTimestamp(),
                Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
        );

        burger.logEvent(new FeedParsingFinishedBurgerEvent(adFeed.build(), params));

    }

    /**
     * Logs the end of feed loading. It builds the same AdFeed as sendFeedParsingFinished and the
     * same parameters, except that no reason is sent.
     */
    private void sendFeedLoadingFinished(FeedLoadingFinishedEvent event) {

        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();
        CacheInfo cacheInfo = analytics.getFeedDetails();

        AdProtos.AdFeed.Builder adFeed;
        adFeed = AdProtos.AdFeed.newBuilder();
        if (cacheInfo != null) {
            if (cacheInfo.getFeedName() != null) {
                adFeed.setFeedName(cacheInfo.getFeedName());
            }
            if (cacheInfo.getTestVariant() != null) {
                adFeed.setTestVariant(cacheInfo.getTestVariant());
            }
            if (cacheInfo.getFlowId() != null) {
                adFeed.setFlowId(cacheInfo.getFlowId());
            }
        }

        // Uses the same defaults as the parsing method when cache details are missing: fallback
        // false and cache type 0.
        List<CustomParam> params = buildCustomParams(
                Keys.FALLBACK, cacheInfo != null && cacheInfo.isFallback(),
                Keys.CACHE, FeedbackUtils.cacheTypeName(cacheInfo != null ? cacheInfo.getCacheType() : 0),
                Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                Keys.TIMESTAMP, event.getTimestamp(),
                Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
        );

        burger.logEvent(new FeedLoadingFinishedBurgerEvent(adFeed.build(), params));

    }

    /**
     * Logs the feed being shown. The AdFeed and parameters are built exactly as in
     * sendFeedLoadingFinished; only the wrapper class differs.
     */
    private void sendFeedShown(FeedShownEvent event) {

        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();
        CacheInfo cacheInfo = analytics.getFeedDetails();

        AdProtos.AdFeed.Builder adFeed;
        adFeed = AdProtos.AdFeed.newBuilder();
        if (cacheInfo != null) {
            if (cacheInfo.getFeedName() != null) {
                adFeed.setFeedName(cacheInfo.getFeedName());
            }
            if (cacheInfo.getTestVariant() != null) {
                adFeed.setTestVariant(cacheInfo.getTestVariant());
            }
            if (cacheInfo.getFlowId() != null) {
                adFeed.setFlowId(cacheInfo.getFlowId());
            }
        }

        List<CustomParam> params = buildCustomParams(
                Keys.FALLBACK, cacheInfo != null && cacheInfo.isFallback(),
                Keys.CACHE, FeedbackUtils.cacheTypeName(cacheInfo != null ? cacheInfo.getCacheType() : 0),
                Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                Keys.TIMESTAMP, event.getTimestamp(),
                Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
        );

        burger.logEvent(new FeedShownBurgerEvent(adFeed.build(), params));

    }

    /**
     * Logs leaving the feed, with the value of getTimeMillis under the time key. It sends no
     * fallback or cache parameters.
     */
    private void sendFeedLeft(FeedLeftEvent event) {

        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();
        CacheInfo cacheInfo = analytics.getFeedDetails();

        AdProtos.AdFeed.Builder adFeed;
        adFeed = AdProtos.AdFeed.newBuilder();
        if (cacheInfo != null) {
            if (cacheInfo.getFeedName() != null) {
                adFeed.setFeedName(cacheInfo.getFeedName());
            }
            if (cacheInfo.getTestVariant() != null) {
                adFeed.setTestVariant(cacheInfo.getTestVariant());
            }
            // Only a non-empty flow id is set, so null and "" both leave the field unset.
            if (cacheInfo.getFlowId() != null && !TextUtils.isEmpty(cacheInfo.getFlowId())) {
                adFeed.setFlowId(cacheInfo.getFlowId());
            }
        }

        List<CustomParam> params = buildCustomParams(
                Keys.TIME, event.getTimeMillis(),
                Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                Keys.TIMESTAMP, event.getTimestamp(),
                Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
        );

        burger.logEvent(new FeedLeftBurgerEvent(adFeed.build(), params));
    }

    // Card Events

    private void sendCardLoaded(CardLoadedEvent event) {
        // Only advertisement cards are logged; loading any other card produces no Burger event.
        if (event.isAdvertisementCard()) {
            Analytics2 analytics = event.getAnalytics();

            FeedInfo feedInfo = analytics.getSessionDetails();
            // The one-argument buildAnalyticsData reads the ad details itself and tags the AdFeed
            // with the advertisement category.
            AdProtos.AdFeed adFeed = buildAnalyticsData(analytics);

            List<CustomParam> params = buildCustomParams(
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp(),
                    Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
            );

            burger.logEvent(new CardLoadedBurgerEvent(adFeed, params));
        }
    }

    /**
     * Logs a shown card in one of three shapes. Advertisement cards send the analytics id,
     * mediator, ad unit, label, backup, expired and loaded timestamp. Banner cards send the
     * analytics id, ad unit and label. All other cards send just session, timestamp and tags, and
     * use the non-ad AdFeed.
     */
    private void sendCardShown(CardShownEvent event) {
        AdProtos.AdFeed adFeed;
        List<CustomParam> params;

        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();
        if (event.isAdvertisementCard()) {
            AdInfo adInfo = analytics.getNativeAdDetails();
            AnalyticsIdInfo cardDetails = analytics.getCardDetails();
            // Missing ad details send mediator "none", an empty ad unit and label, false for both
            // flags and 0 as loaded timestamp, so these keys are present even without ad details.
            // Null values returned by present ad details are dropped instead.
            params = buildCustomParams(
                    Keys.ANALYTICS_ID, cardDetails != null ? cardDetails.getAnalyticsId() : "",
                    Keys.MEDIATOR, adInfo != null ? adInfo.getMediator() : "none",
                    Keys.ADUNIT, adInfo != null ? adInfo.getAdUnit() : "",
                    Keys.LABEL, adInfo != null ? adInfo.getLabel() : "",
                    Keys.BACKUP, adInfo != null && adInfo.isBackup(),
                    Keys.EXPIRED, adInfo != null && adInfo.isExpired(),
                    Keys.LOADED_TIMESTAMP, adInfo != null ? adInfo.getLoadedTimestamp() : 0,
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp(),
                    Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
            );
            // Passing the adInfo already read gives the same result as the one-argument overload,
            // which would read it again.
            adFeed = buildAnalyticsData(analytics, adInfo);
        } else if (event.isBannerCard()) {
            AdInfo adInfo = analytics.getNativeAdDetails();
            AnalyticsIdInfo cardDetails = analytics.getCardDetails();
            params = buildCustomParams(
                    Keys.ANALYTICS_ID, cardDetails != null ? cardDetails.getAnalyticsId() : "",
                    Keys.ADUNIT, adInfo != null ? adInfo.getAdUnit() : "",
                    Keys.LABEL, adInfo != null ? adInfo.getLabel() : "",
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp(),
                    Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
            );
            // Banner cards share the advertisement AdFeed, so only their parameter list sets them
            // apart from advertisement cards.
            adFeed = buildAnalyticsData(analytics, adInfo);
        } else {
            params = buildCustomParams(
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp(),
                    Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
            );
            // Non-ad cards get the fixed network, mediator and category from buildAvastData
            // whatever ad details the analytics object holds. Only the in-app placement is still
            // copied from those details.
            adFeed = buildAvastData(analytics);
        }

        burger.logEvent(new CardShownBurgerEvent(adFeed, params));
    }

    /**
     * Logs a failed card load, with the error text from the card event data in all three branches.
     * If getCardEventData() returns null, the NullPointerException is caught in trackEvent and
     * nothing is logged.
     */
    private void sendCardLoadFailed(CardLoadFailedEvent event) {

        List<CustomParam> params;
        AdProtos.AdFeed adFeed;

        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();
        // Only the advertisement branch adds the mediator. The banner branch sends the same
        // parameters as the plain branch and differs only in its AdFeed category.
        if (event.isAdvertisementCard()) {
            AdInfo adInfo = analytics.getNativeAdDetails();
            params = buildCustomParams(
                    Keys.MEDIATOR, adInfo != null ? adInfo.getMediator() : "none",
                    Keys.ERROR, event.getCardEventData().getError(),
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp(),
                    Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
            );
            adFeed = buildAnalyticsData(analytics);
        } else if (event.isBannerCard()) {
            params = buildCustomParams(
                    Keys.ERROR, event.getCardEventData().getError(),
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp(),
                    Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
            );
            adFeed = buildAnalyticsData(analytics);
        } else {
            params = buildCustomParams(
                    Keys.ERROR, event.getCardEventData().getError(),
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp(),
                    Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
            );
            adFeed = buildAvastData(analytics);
        }

        burger.logEvent(new CardLoadFailedBurgerEvent(adFeed, params));

    }

    /**
     * Logs a card added to the feed later. The delay from the card event data is sent under the
     * time key in every branch.
     */
    private void sendCardAddedLater(CardAddedLaterEvent event) {

        List<CustomParam> params;
        AdProtos.AdFeed adFeed;

        CardEventData cardEventData = event.getCardEventData();
        // Read before branching, so each branch sends the same value. The long is autoboxed to
        // Long and goes out as a numeric parameter.
        long delay = cardEventData.getDelayInMillis();

        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();
        // Advertisement cards also send mediator, ad unit and label. Banner cards send ad unit and
        // label but no mediator.
        if (event.isAdvertisementCard()) {
            AdInfo adInfo = analytics.getNativeAdDetails();
            params = buildCustomParams(
                    Keys.MEDIATOR, adInfo != null ? adInfo.getMediator() : "none",
                    Keys.ADUNIT, adInfo != null ? adInfo.getAdUnit() : "",
                    Keys.LABEL, adInfo != null ? adInfo.getLabel() : "",
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIME, delay,
                    Keys.TIMESTAMP, event.getTimestamp(),
                    Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
            );
            adFeed = buildAnalyticsData(analytics);
        } else if (event.isBannerCard()) {
            AdInfo adInfo = analytics.getNativeAdDetails();
            params = buildCustomParams(
                    Keys.ADUNIT, adInfo != null ? adInfo.getAdUnit() : "",
                    Keys.LABEL, adInfo != null ? adInfo.getLabel() : "",
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIME, delay,
                    Keys.TIMESTAMP, event.getTimestamp(),
                    Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
            );
            adFeed = buildAnalyticsData(analytics);
        } else {
            params = buildCustomParams(
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIME, delay,
                    Keys.TIMESTAMP, event.getTimestamp(),
                    Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
            );
            adFeed = buildAvastData(analytics);
        }

        burger.logEvent(new CardAddedLaterBurgerEvent(adFeed, params));

    }

    /**
     * Logs a card that missed the feed, with the same three-way split as sendCardAddedLater but
     * without the delay.
     */
    private void sendCardMissedFeed(CardMissedFeedEvent event) {

        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();

        List<CustomParam> params;
        AdProtos.AdFeed adFeed;

        if (event.isAdvertisementCard()) {
            AdInfo adInfo = analytics.getNativeAdDetails();
            params = buildCustomParams(
                    Keys.MEDIATOR, adInfo != null ? adInfo.getMediator() : "none",
                    Keys.ADUNIT, adInfo != null ? adInfo.getAdUnit() : "",
                    Keys.LABEL, adInfo != null ? adInfo.getLabel() : "",
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp(),
                    Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
            );
            adFeed = buildAnalyticsData(analytics);
        } else if (event.isBannerCard()) {
            AdInfo adInfo = analytics.getNativeAdDetails();
            params = buildCustomParams(
                    Keys.ADUNIT, adInfo != null ? adInfo.getAdUnit() : "",
                    Keys.LABEL, adInfo != null ? adInfo.getLabel() : "",
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp(),
                    Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
            );
            adFeed = buildAnalyticsData(analytics);
        } else {
            params = buildCustomParams(
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp(),
                    Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
            );
            adFeed = buildAvastData(analytics);
        }

        burger.logEvent(new CardMissedFeedBurgerEvent(adFeed, params));

    }

    // Native Ad Events

    private void sendNativeAdError(NativeAdErrorEvent event) {

        // Handles both native ad errors and denied ad requests. The AdFeed and parameters are
        // identical for both; only the wrapper class logged below depends on the runtime type.
        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();
        AdInfo adInfo = analytics.getNativeAdDetails();

        AdProtos.AdFeed adFeed = buildAnalyticsData(analytics);

        List<CustomParam> params = buildCustomParams(
                Keys.MEDIATOR, adInfo != null ? adInfo.getMediator() : "none",
                Keys.ADUNIT, adInfo != null ? adInfo.getAdUnit() : "",
                Keys.LABEL, adInfo != null ? adInfo.getLabel() : "",
                Keys.ERROR, event.getErrorMessage(),
                Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                Keys.TIMESTAMP, event.getTimestamp(),
                Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
        );

        // instanceof matches AdRequestDeniedEvent and any subclass of it, unlike the exact-class
        // dispatch in trackEvent.
        if (event instanceof AdRequestDeniedEvent) {
            burger.logEvent(new AdRequestDeniedBurgerEvent(adFeed, params));
        } else {
            burger.logEvent(new ErrorBurgerEvent(adFeed, params));
        }

    }

    /**
     * Logs a fired card action. Here the card type is taken from the card event data, not from the
     * event. The action id and long value are sent only for cards that are neither advertisement
     * nor banner cards.
     */
    private void sendCardActionFired(CardActionFiredEvent event) {

        List<CustomParam> params;
        AdProtos.AdFeed adFeed;

        CardEventData cardEventData = event.getCardEventData();

        String actionId = cardEventData.getActionId();
        // A null value is skipped by buildCustomParams, so the value key is left out rather than
        // sent empty.
        Long value = cardEventData.getLongValue();

        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();
        if (cardEventData.isAdvertisementCard()) {
            AdInfo adInfo = analytics.getNativeAdDetails();

            params = buildCustomParams(
                    Keys.MEDIATOR, adInfo != null ? adInfo.getMediator() : "none",
                    Keys.ADUNIT, adInfo != null ? adInfo.getAdUnit() : "",
                    Keys.LABEL, adInfo != null ? adInfo.getLabel() : "",
                    Keys.BACKUP, adInfo != null && adInfo.isBackup(),
                    Keys.EXPIRED, adInfo != null && adInfo.isExpired(),
                    Keys.LOADED_TIMESTAMP, adInfo != null ? adInfo.getLoadedTimestamp() : 0,
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp(),
                    Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
            );
            adFeed = buildAnalyticsData(analytics);
        } else if (cardEventData.isBannerCard()) {
            AdInfo adInfo = analytics.getNativeAdDetails();

            params = buildCustomParams(
                    Keys.ADUNIT, adInfo != null ? adInfo.getAdUnit() : "",
                    Keys.LABEL, adInfo != null ? adInfo.getLabel() : "",
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp(),
                    Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
            );
            adFeed = buildAnalyticsData(analytics);
        } else {
            params = buildCustomParams(
                    Keys.ACTION_ID, actionId,
                    Keys.VALUE, value,
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp(),
                    Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
            );
            // Actions on non-ad cards use the non-ad AdFeed, so their fixed mediator and network
            // are sent rather than any ad's.
            adFeed = buildAvastData(analytics);
        }

        burger.logEvent(new CardActionFiredBurgerEvent(adFeed, params));
    }

    /**
     * Logs a loaded native ad. It adds whether the ad came with creatives, then any extras
     * attached to the ad details.
     */
    private void sendNativeAdLoaded(NativeAdLoadedEvent event) {

        List<CustomParam> params;
        AdProtos.AdFeed adFeed;

        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();

        adFeed = buildAnalyticsData(analytics);
        AdInfo adInfo = analytics.getNativeAdDetails();
        // This call has arguments, so it returns a modifiable ArrayList. The empty-input path
        // returns Collections.emptyList(), which would reject the addAll below.
        params = buildCustomParams(
                Keys.WCP, event.isWithCreatives(),
                Keys.MEDIATOR, adInfo != null ? adInfo.getMediator() : "none",
                Keys.ADUNIT, adInfo != null ? adInfo.getAdUnit() : "",
                Keys.LABEL, adInfo != null ? adInfo.getLabel() : "",
                Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                Keys.TIMESTAMP, event.getTimestamp(),
                Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
        );
        if (adInfo != null) {
            // Extras are added after the fixed parameters. Entries with a null key or value are
            // skipped, and a null or empty extras map adds nothing. An extra whose key repeats a
            // fixed key is not removed, so both are sent.
            params.addAll(buildCustomParams(adInfo.getExtras()));
        }

        burger.logEvent(new NativeAdLoadedBurgerEvent(adFeed, params));

    }

    /**
     * Logs a native ad creative error, with the error text from the event first in the parameter
     * list.
     */
    private void sendNativeAdCreativeError(NativeAdCreativeErrorEvent event) {

        List<CustomParam> params;
        AdProtos.AdFeed adFeed;

        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();

        adFeed = buildAnalyticsData(analytics);
        AdInfo adInfo = analytics.getNativeAdDetails();
        params = buildCustomParams(
                Keys.ERROR, event.getErrorMessage(),
                Keys.MEDIATOR, adInfo != null ? adInfo.getMediator() : "none",
                Keys.ADUNIT, adInfo != null ? adInfo.getAdUnit() : "",
                Keys.LABEL, adInfo != null ? adInfo.getLabel() : "",
                Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                Keys.TIMESTAMP, event.getTimestamp(),
                Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
        );

        burger.logEvent(new NativeAdCreativeErrorBurgerEvent(adFeed, params));

    }

    /**
     * Logs a native ad impression only when ad details exist; without them the event is dropped
     * silently.
     */
    private void sendNativeAdImpression(NativeAdImpressionEvent event) {

        List<CustomParam> params;
        AdProtos.AdFeed adFeed;

        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();
        AdInfo adInfo = analytics.getNativeAdDetails();
        if (adInfo != null) {
            // buildAdvertisementData dereferences adInfo, so it is called only inside this null
            // check.
            adFeed = buildAdvertisementData(analytics, adInfo);
            // No defaults are needed for the ad fields here; a null mediator, ad unit or label is
            // simply left out of the list.
            params = buildCustomParams(
                    Keys.MEDIATOR, adInfo.getMediator(),
                    Keys.ADUNIT, adInfo.getAdUnit(),
                    Keys.LABEL, adInfo.getLabel(),
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp(),
                    Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
            );

            burger.logEvent(new NativeAdImpressionBurgerEvent(adFeed, params));
        }

    }

    /**
     * Logs a native ad click under the same rules as sendNativeAdImpression: nothing is sent
     * without ad details.
     */
    private void sendNativeAdClicked(NativeAdClickedEvent event) {

        List<CustomParam> params;
        AdProtos.AdFeed adFeed;

        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();
        AdInfo adInfo = analytics.getNativeAdDetails();
        if (adInfo != null) {
            adFeed = buildAdvertisementData(analytics, adInfo);
            params = buildCustomParams(
                    Keys.MEDIATOR, adInfo.getMediator(),
                    Keys.ADUNIT, adInfo.getAdUnit(),
                    Keys.LABEL, adInfo.getLabel(),
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp(),
                    Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
            );

            burger.logEvent(new NativeAdClickedBurgerEvent(adFeed, params));
        }
    }

    /**
     * Logs a mediator query. The mediator name comes from the event itself, not from the ad
     * details, and the AdFeed always carries the advertisement category.
     */
    private void sendQueryMediator(QueryMediatorEvent event) {

        List<CustomParam> params;
        AdProtos.AdFeed adFeed;

        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();

        adFeed = buildAnalyticsData(analytics);
        params = buildCustomParams(
                Keys.MEDIATOR, event.getMediator(),
                Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                Keys.TIMESTAMP, event.getTimestamp(),
                Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
        );

        burger.logEvent(new QueryMediatorBurgerEvent(adFeed, params));

    }

    /**
     * Logs a card creative failure with the advertisement AdFeed whatever kind of card it was,
     * plus the error text from the card event data.
     */
    private void sendCardCreativeFailed(CardCreativeFailedEvent event) {

        List<CustomParam> params;
        AdProtos.AdFeed adFeed;

        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();

        adFeed = buildAnalyticsData(analytics);
        params = buildCustomParams(
                Keys.ERROR, event.getCardEventData().getError(),
                Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                Keys.TIMESTAMP, event.getTimestamp(),
                Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
        );

        burger.logEvent(new CardCreativeFailedBurgerEvent(adFeed, params));

    }

    /**
     * Logs a premium click on a card. It always uses the advertisement AdFeed and the same ad
     * parameters as a shown advertisement card, minus the analytics id.
     */
    private void sendCardPremiumClicked(CardPremiumClickedEvent event) {

        List<CustomParam> params;
        AdProtos.AdFeed adFeed;

        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();

        adFeed = buildAnalyticsData(analytics);
        AdInfo adInfo = analytics.getNativeAdDetails();
        params = buildCustomParams(
                Keys.MEDIATOR, adInfo != null ? adInfo.getMediator() : "none",
                Keys.ADUNIT, adInfo != null ? adInfo.getAdUnit() : "",
                Keys.LABEL, adInfo != null ? adInfo.getLabel() : "",
                Keys.BACKUP, adInfo != null && adInfo.isBackup(),
                Keys.EXPIRED, adInfo != null && adInfo.isExpired(),
                Keys.LOADED_TIMESTAMP, adInfo != null ? adInfo.getLoadedTimestamp() : 0,
                Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                Keys.TIMESTAMP, event.getTimestamp(),
                Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
        );

        burger.logEvent(new CardPremiumClickedBurgerEvent(adFeed, params));

    }

    /**
     * Logs a swiped card with a two-way split. Advertisement cards send the full ad parameters;
     * every other card, banner cards included, is logged with the non-ad AdFeed.
     */
    private void sendCardSwiped(CardSwipedEvent event) {

        List<CustomParam> params;
        AdProtos.AdFeed adFeed;

        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();
        if (event.isAdvertisementCard()) {
            AdInfo adInfo = analytics.getNativeAdDetails();
            params = buildCustomParams(
                    Keys.MEDIATOR, adInfo != null ? adInfo.getMediator() : "none",
                    Keys.ADUNIT, adInfo != null ? adInfo.getAdUnit() : "",
                    Keys.LABEL, adInfo != null ? adInfo.getLabel() : "",
                    Keys.BACKUP, adInfo != null && adInfo.isBackup(),
                    Keys.EXPIRED, adInfo != null && adInfo.isExpired(),
                    Keys.LOADED_TIMESTAMP, adInfo != null ? adInfo.getLoadedTimestamp() : 0,
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp(),
                    Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
            );
            adFeed = buildAnalyticsData(analytics);
        } else {
            params = buildCustomParams(
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp(),
                    Keys.TAGS, feedInfo != null ? feedInfo.getTags() : ""
            );
            adFeed = buildAvastData(analytics);
        }

        burger.logEvent(new CardSwipedBurgerEvent(adFeed, params));
    }

    // Interstitial Ad Events

    private void sendInterstitialAdLoaded(InterstitialAdLoadedEvent event) {

        List<CustomParam> params;
        AdProtos.AdFeed adFeed;

        // Interstitial events need ad details, and nothing is logged without them. Their
        // parameters leave out tags and label.
        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();
        AdInfo adInfo = analytics.getNativeAdDetails();
        if (adInfo != null) {
            adFeed = buildAdvertisementData(analytics, adInfo);
            params = buildCustomParams(
                    Keys.MEDIATOR, adInfo.getMediator(),
                    Keys.ADUNIT, adInfo.getAdUnit(),
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp()
            );

            burger.logEvent(new InterstitialAdLoadedBurgerEvent(adFeed, params));
        }

    }

    private void sendInterstitialAdFailed(InterstitialAdFailedEvent event) {

        List<CustomParam> params;
        AdProtos.AdFeed adFeed;

        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();
        // The error comes from the event; a null error is skipped and so leaves no error key.
        AdInfo adInfo = analytics.getNativeAdDetails();
        if (adInfo != null) {
            adFeed = buildAdvertisementData(analytics, adInfo);
            params = buildCustomParams(
                    Keys.MEDIATOR, adInfo.getMediator(),
                    Keys.ADUNIT, adInfo.getAdUnit(),
                    Keys.ERROR, event.getError(),
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp()
            );

            burger.logEvent(new InterstitialAdFailedBurgerEvent(adFeed, params));
        }

    }

    private void sendInterstitialAdShown(InterstitialAdShownEvent event) {

        List<CustomParam> params;
        AdProtos.AdFeed adFeed;

        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();
        AdInfo adInfo = analytics.getNativeAdDetails();
        if (adInfo != null) {
            // Parameters are built before the AdFeed here. The order does not matter, because
            // neither step reads the other's result.
            params = buildCustomParams(
                    Keys.MEDIATOR, adInfo.getMediator(),
                    Keys.ADUNIT, adInfo.getAdUnit(),
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp()
            );
            adFeed = buildAdvertisementData(analytics, adInfo);

            burger.logEvent(new InterstitialAdShownBurgerEvent(adFeed, params));
        }

    }

    private void sendInterstitialAdClosed(InterstitialAdClosedEvent event) {

        List<CustomParam> params;
        AdProtos.AdFeed adFeed;

        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();
        AdInfo adInfo = analytics.getNativeAdDetails();
        if (adInfo != null) {
            adFeed = buildAdvertisementData(analytics, adInfo);
            // Maps the numeric close result to text: 0 gives "cancel", 1 gives "ok", and any other
            // value, such as 2 or -1, gives "unknown".
            String result;
            if (event.getResult() == 0) {
                result = "cancel";
            } else if (event.getResult() == 1) {
                result = "ok";
            } else {
                result = "unknown";
            }
            params = buildCustomParams(
                    Keys.MEDIATOR, adInfo.getMediator(),
                    Keys.ADUNIT, adInfo.getAdUnit(),
                    Keys.RESULT, result,
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp()
            );

            burger.logEvent(new InterstitialAdClosedBurgerEvent(adFeed, params));
        }

    }

    // Banner Ad Events

    private void sendBannerAdImpression(BannerAdImpressionEvent event) {
        List<CustomParam> params;
        AdProtos.AdFeed adFeed;

        // Banner impressions send only the ad unit and timestamp, and nothing at all without ad
        // details.
        Analytics2 analytics = event.getAnalytics();

        AdInfo adInfo = analytics.getNativeAdDetails();
        if (adInfo != null) {
            adFeed = buildAdvertisementData(analytics, adInfo);
            params = buildCustomParams(
                    Keys.ADUNIT, adInfo.getAdUnit(),
                    Keys.TIMESTAMP, event.getTimestamp()
            );

            burger.logEvent(new BannerAdImpressionBurgerEvent(adFeed, params));
        }
    }

    private void sendBannerAdFailed(BannerAdFailedEvent event) {
        List<CustomParam> params;
        AdProtos.AdFeed adFeed;

        Analytics2 analytics = event.getAnalytics();

        // Banner failures add the error and session to the ad unit and timestamp. The session
        // details are read even when no event is sent.
        AdInfo adInfo = analytics.getNativeAdDetails();
        FeedInfo feedInfo = analytics.getSessionDetails();
        if (adInfo != null) {
            adFeed = buildAdvertisementData(analytics, adInfo);
            params = buildCustomParams(
                    Keys.ADUNIT, adInfo.getAdUnit(),
                    Keys.ERROR, event.getError(),
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp()
            );

            burger.logEvent(new BannerAdFailedBurgerEvent(adFeed, params));
        }
    }

    private void sendBannerAdTapped(BannerAdTappedEvent event) {
        List<CustomParam> params;
        AdProtos.AdFeed adFeed;

        // Built the same way as a banner impression, but logged as a tap.
        Analytics2 analytics = event.getAnalytics();

        AdInfo adInfo = analytics.getNativeAdDetails();
        if (adInfo != null) {
            adFeed = buildAdvertisementData(analytics, adInfo);
            params = buildCustomParams(
                    Keys.ADUNIT, adInfo.getAdUnit(),
                    Keys.TIMESTAMP, event.getTimestamp()
            );

            burger.logEvent(new BannerAdTappedBurgerEvent(adFeed, params));
        }
    }

    private void sendInterstitialAdImpression(InterstitialAdImpressionEvent event) {

        List<CustomParam> params;
        AdProtos.AdFeed adFeed;

        // Reached both for interstitial impression events and for native impressions with an
        // in-app placement that trackEvent rewraps. In the second case the ad details are the same
        // non-null object already checked there.
        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();
        AdInfo adInfo = analytics.getNativeAdDetails();
        if (adInfo != null) {
            adFeed = buildAdvertisementData(analytics, adInfo);
            params = buildCustomParams(
                    Keys.MEDIATOR, adInfo.getMediator(),
                    Keys.ADUNIT, adInfo.getAdUnit(),
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp()
            );

            burger.logEvent(new InterstitialAdImpressionBurgerEvent(adFeed, params));
        }

    }

    private void sendInterstitialAdClicked(InterstitialAdClickedEvent event) {

        List<CustomParam> params;
        AdProtos.AdFeed adFeed;

        // Logs an interstitial click with the same parameters as an interstitial impression.
        Analytics2 analytics = event.getAnalytics();

        FeedInfo feedInfo = analytics.getSessionDetails();
        AdInfo adInfo = analytics.getNativeAdDetails();
        if (adInfo != null) {
            adFeed = buildAdvertisementData(analytics, adInfo);
            params = buildCustomParams(
                    Keys.MEDIATOR, adInfo.getMediator(),
                    Keys.ADUNIT, adInfo.getAdUnit(),
                    Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                    Keys.TIMESTAMP, event.getTimestamp()
            );

            burger.logEvent(new InterstitialAdClickedBurgerEvent(adFeed, params));
        }

    }

    // Avast waterfall error

    private void sendAvastWaterfallError(AvastWaterfallErrorEvent event) {
        // Logs a waterfall error with the same AdFeed and parameters as a native ad error, plus an
        // inwtf flag that is always true and goes out as the text "true". It uses the same
        // ErrorBurgerEvent wrapper, so that flag is what sets it apart in the logged data.
        Analytics2 analytics = event.getAnalytics();

        AdInfo adInfo = analytics.getNativeAdDetails();
        AdProtos.AdFeed adFeed = buildAnalyticsData(analytics);
        FeedInfo feedInfo = analytics.getSessionDetails();
        List<CustomParam> params = buildCustomParams(
                Keys.MEDIATOR, adInfo != null ? adInfo.getMediator() : "none",
                Keys.ADUNIT, adInfo != null ? adInfo.getAdUnit() : "",
                Keys.LABEL, adInfo != null ? adInfo.getLabel() : "",
                Keys.ERROR, event.getErrorMessage(),
                Keys.SESSION, feedInfo != null ? feedInfo.getSessionId() : "",
                Keys.TIMESTAMP, event.getTimestamp(),
                Keys.TAGS, feedInfo != null ? feedInfo.getTags() : "",
                Keys.INWTF, true
        );

        burger.logEvent(new ErrorBurgerEvent(adFeed, params));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void trackName(String name) {
    }

    //
    // Helpers methods
    //

    /**
     * Creates new Burger metadata Protobuf message.
     *
     * @param feedName           name of the feed
     * @param testVariant        test variant
     * @param analyticsId        advertisement analytics id
     * @param flowId             advertisement flow ID
     * @param category           advertisement category
     * @param network            name of the advertisement network
     * @param inAppPlacement     in-app placement name
     * @param mediator           name of the library or mediator used to show advertisement
     *
     * @return Protobuf AdFeed metadata message.
     */
    public static AdProtos.AdFeed buildEvent(String feedName, String testVariant, String analyticsId, String flowId
            , AdProtos.AdCategory category, String network, String inAppPlacement, String mediator) {
        // Each optional field is set only when its input is non-empty. TextUtils.isEmpty treats
        // null and "" alike, so callers can pass either to mean absent. For example, feedName
        // "home", analyticsId "", network "N/A" and mediator null give an AdFeed with feed name
        // "home" and a card holding only the category and network.
        AdProtos.AdConfig.Builder cardBuilder = AdProtos.AdConfig.newBuilder();
        // A null category leaves the card without one.
        if (category != null) {
            cardBuilder.setCategory(category);
        }
        if (!TextUtils.isEmpty(analyticsId)) {
            cardBuilder.setAnalyticsId(analyticsId);
        }
        if (!TextUtils.isEmpty(network)) {
            cardBuilder.setNetwork(network);
        }
        if (!TextUtils.isEmpty(inAppPlacement)) {
            cardBuilder.setInAppPlacement(inAppPlacement);
        }
        AdProtos.AdFeed.Builder adFeed = AdProtos.AdFeed.newBuilder();
        if (!TextUtils.isEmpty(feedName)) {
            adFeed.setFeedName(feedName);
        }
        // The card is always attached, even when none of its fields were set.
        adFeed.setCard(cardBuilder.build());
        if (!TextUtils.isEmpty(testVariant)) {
            adFeed.setTestVariant(testVariant);
        }
        if (!TextUtils.isEmpty(mediator)) {
            adFeed.setMediator(mediator);
        }
        if (!TextUtils.isEmpty(flowId)) {
            adFeed.setFlowId(flowId);
        }
        // Any exception build throws reaches trackEvent's catch, and that event is then not
        // sent.
        return adFeed.build();
    }

    /**
     * Builds custom params from alternating keys (see {@link BurgerEventTracker.Keys}) and values.
     * Values may be {@link String}, {@link Integer}, {@link Long} or {@link Boolean}.
     */
    public static List<CustomParam> buildCustomParams(Object... params) {
        // Null or empty input returns Collections.emptyList(), which cannot be modified; any other
        // input returns a new ArrayList.
        if (params == null || params.length == 0) {
            return Collections.emptyList();
        }
        List<CustomParam> customParams = new ArrayList<>();
        try {
            // Walks the array in key/value pairs: index i holds the key and i + 1 its value.
            for (int i = 0; i < params.length; i += 2) {
                String key;
                try {
                    // A null key casts without error and is skipped below. A key of any other
                    // non-String type becomes IllegalArgumentException, which is not caught here
                    // and so ends the whole call.
                    key = (String) params[i];
                } catch (ClassCastException e) {
                    throw new IllegalArgumentException("Key at position: " + i + " must be String!");
                }
                // With an odd argument count the last key has no value. This read then throws
                // ArrayIndexOutOfBoundsException, which is caught below, and the pairs before it
                // are still returned. For example, ("a", "x", "b") yields only a = x.
                Object rawValue = params[i + 1];
                // A null value, null key or empty key drops only that pair; an empty String value
                // is still sent.
                if (key == null || key.length() == 0 || rawValue == null) {
                    continue;
                }

                CustomParam.Builder param = new CustomParam.Builder();
                param.key = key;
                // Strings go to the text field. Integer and Long go to the numeric field as a
                // long, and Boolean goes to the text field as "true" or "false". For example,
                // Integer 5 becomes num_value 5.
                if (rawValue instanceof String) {
                    param.value = (String) rawValue;
                } else if (rawValue instanceof Integer) {
                    param.num_value = ((Integer) rawValue).longValue();
                } else if (rawValue instanceof Long) {
                    param.num_value = (Long) rawValue;
                } else if (rawValue instanceof Boolean) {
                    param.value = rawValue.toString();
                } else {
                    // Any other type, such as a Double, is logged and skipped without failing the
                    // rest.
                    FeedLog.feedLogger.debug("Illegal type in custom params! Ignoring: " + key);
                    continue;
                }
                customParams.add(param.build());
            }
        } catch (IndexOutOfBoundsException e) {
            // Skip
        } catch (UninitializedMessageException e) {
            // The catch is outside the loop, so a build failure stops conversion and returns only
            // the pairs already added.
            FeedLog.feedLogger.debug("Cannot build custom params: " + Arrays.toString(params), e);
        }

        return customParams;
    }

    /**
     * Builds String custom params from the entries of the given {@link IndexedMap}.
     */
    private static List<CustomParam> buildCustomParams(IndexedMap<String, String> params) {
        // A null or empty map gives the immutable empty list. Otherwise entries are visited by
        // index, and each key is looked up again to get its value.
        if (params == null || params.size() == 0) {
            return Collections.emptyList();
        }
        int size = params.size();
        List<CustomParam> customParams = new ArrayList<>(params.size());
        for (int i = 0; i < size; i++) {
            CustomParam.Builder param = new CustomParam.Builder();
            String key = params.keyAt(i);
            String value = params.get(key);
            // Entries with a null key or value are skipped, so the result can be shorter than the
            // map.
            if (key == null || value == null) {
                continue;
            }
            param.key = key;
            param.value = value;
            customParams.add(param.build());
        }

        return customParams;
    }

    //
    // Helper methods
    //

    private AdProtos.AdFeed buildAnalyticsData(Analytics2 analytics) {
        // Reads the ad details from the analytics object and delegates to the two-argument
        // overload.
        return buildAnalyticsData(analytics, analytics.getNativeAdDetails());
    }

    /**
     * Builds the advertisement-category AdFeed from the cache and card details. Without ad details
     * the network becomes "N/A", while placement and mediator are passed as null and so left
     * unset. Missing cache or card details become empty strings, which buildEvent also leaves
     * unset.
     */
    private AdProtos.AdFeed buildAnalyticsData(Analytics2 analytics, AdInfo adInfo) {
        CacheInfo cacheInfo = analytics.getFeedDetails();
        AnalyticsIdInfo cardDetails = analytics.getCardDetails();
        return buildEvent(
                cacheInfo != null ? cacheInfo.getFeedName() : "",
                cacheInfo != null ? cacheInfo.getTestVariant() : "",
                cardDetails != null ? cardDetails.getAnalyticsId() : "",
                cacheInfo != null ? cacheInfo.getFlowId() : "",
                AdProtos.AdCategory.ADVERTISEMENT,
                adInfo == null ? "N/A" : adInfo.getNetwork(),
                adInfo == null ? null : adInfo.getInAppPlacement(),
                adInfo != null ? adInfo.getMediator() : null
        );
    }

    /**
     * Builds the non-ad AdFeed with fixed network "N/A", a fixed mediator string and the second
     * category constant. The in-app placement is still taken from the ad details when they exist.
     */
    private AdProtos.AdFeed buildAvastData(Analytics2 analytics) {
        CacheInfo cacheInfo = analytics.getFeedDetails();
        AnalyticsIdInfo cardDetails = analytics.getCardDetails();
        AdInfo adInfo = analytics.getNativeAdDetails();
        return buildEvent(
                cacheInfo != null ? cacheInfo.getFeedName() : "",
                cacheInfo != null ? cacheInfo.getTestVariant() : "",
                cardDetails != null ? cardDetails.getAnalyticsId() : "",
                cacheInfo != null ? cacheInfo.getFlowId() : "",
                AdProtos.AdCategory.AVAST,
                "N/A",
                adInfo != null ? adInfo.getInAppPlacement() : "",
                "avast"
        );
    }

    /**
     * Like the two-argument buildAnalyticsData, but with no null handling for adInfo: its network,
     * placement and mediator are used directly. Callers must therefore check adInfo first, and
     * every caller here does.
     */
    private AdProtos.AdFeed buildAdvertisementData(Analytics2 analytics, AdInfo adInfo) {
        CacheInfo cacheInfo = analytics.getFeedDetails();
        AnalyticsIdInfo cardDetails = analytics.getCardDetails();
        return buildEvent(
                cacheInfo != null ? cacheInfo.getFeedName() : "",
                cacheInfo != null ? cacheInfo.getTestVariant() : "",
                cardDetails != null ? cardDetails.getAnalyticsId() : "",
                cacheInfo != null ? cacheInfo.getFlowId() : "",
                AdProtos.AdCategory.ADVERTISEMENT,
                adInfo.getNetwork(),
                adInfo.getInAppPlacement(),
                adInfo.getMediator()
        );
    }

    /**
     * Parameter keys shared by the send methods; the text of each constant is what appears as the
     * CustomParam key. The constants are package-private, so code outside this package cannot use
     * them even though the class is public.
     */
    public static class Keys {

        /**
         * Value: ID of the current session as String.
         */
        static final String SESSION = "session";

        /**
         * Value: timestamp as Long.
         */
        static final String TIMESTAMP = "timestamp";

        /**
         * Value: timestamp as Long.
         */
        static final String LOADED_TIMESTAMP = "loadedTimestamp";

        /**
         * Value: tags as String.
         */
        static final String TAGS = "tags";

        /**
         * Value: connectivity of the device.
         */
        static final String CONNECTION = "connectivity";

        /**
         * Value: ID (analytics) of the card as String.
         */
        static final String ANALYTICS_ID = "analyticsId";

        /**
         * Value: mediator name as String.
         */
        static final String MEDIATOR = "mediator";

        /**
         * Value: adunit
         */
        static final String ADUNIT = "adunit";

        /**
         * Value: whether the ad is a backup one.
         */
        static final String BACKUP = "backup";

        /**
         * Value: whether the ad is expired.
         */
        static final String EXPIRED = "expired";

        /**
         * Value: ID of the action, as String.
         */
        static final String ACTION_ID = "actionId";

        /**
         * Value: Long value.
         */
        static final String VALUE = "value";

        /**
         * Value: whether the native ad was loaded with creatives.
         */
        static final String WCP = "wcp";

        /**
         * Value: native ad cache status
         */
        static final String ADS = "ads";

        /**
         * Value: ad label.
         */
        static final String LABEL = "label";

        /**
         * Value: any string, error description.
         */
        static final String ERROR = "error";

        /**
         * Value: time in milliseconds as Long.
         */
        static final String TIME = "time";

        /**
         * Value: Boolean flag sent with waterfall errors.
         */
        static final String INWTF = "inwtf";

        /**
         * Value: type of cache
         */
        static final String CACHE = "cache";

        /**
         * Value: Boolean fallback flag.
         */
        static final String FALLBACK = "fallback";

        /**
         * Value: reason as String.
         */
        static final String REASON = "reason";

        /**
         * Value: interstitial ad close result as String.
         */
        static final String RESULT = "result";

    }
}
