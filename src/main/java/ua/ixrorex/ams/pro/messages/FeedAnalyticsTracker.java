/*
 * Turns feed-library AnalyticsEvent objects into message objects and sends them to an
 * AnalyticsTracker2 sink. trackEvent picks a handler by the event's exact runtime class. Each
 * handler reads the event's Analytics2 parts and builds a colon-separated label such as
 * id:network=...:tags=..., then sends one message (two for card-added-later) whose first argument
 * is a category string like "feed" or "feed_adv". Missing parts become empty text or fixed
 * defaults. Unknown event classes send nothing, and any Throwable raised while handling is caught
 * and logged.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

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
import com.avast.android.feed.events.CardMissedFeedEvent;
import com.avast.android.feed.events.CardPremiumClickedEvent;
import com.avast.android.feed.events.CardShownEvent;
import com.avast.android.feed.events.CardSwipedEvent;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.events.FeedShownEvent;
import com.avast.android.feed.events.InterstitialAdClosedEvent;
import com.avast.android.feed.events.InterstitialAdFailedEvent;
import com.avast.android.feed.events.InterstitialAdShownEvent;
import com.avast.android.feed.events.NativeAdCreativeErrorEvent;

public class FeedAnalyticsTracker implements FeedEventTracker {

    /**
     * Every event message and screen view produced by this tracker goes to this sink.
     */
    private final AnalyticsTracker2 sink;

    public FeedAnalyticsTracker(AnalyticsTracker2 sink) {
        this.sink = sink;
    }

    @Override
    public void trackEvent(AnalyticsEvent event) {
        try {
            // The branches compare exact classes rather than using instanceof, so a subclass of a
            // listed event matches none of them and is silently dropped.
            Class<? extends AnalyticsEvent> eventClass = event.getClass();

            if (eventClass == FeedLoadingStartedEvent.class) {
                handleFeedLoadingStarted((FeedLoadingStartedEvent) event);
            } else if (eventClass == FeedShownEvent.class) {
                handleFeedShown((FeedShownEvent) event);
            } else if (eventClass == CardActionFiredEvent.class) {
                handleCardActionFired((CardActionFiredEvent) event);
            } else if (eventClass == CardAddedLaterEvent.class) {
                handleCardAddedLater((CardAddedLaterEvent) event);
            } else if (eventClass == CardCreativeFailedEvent.class) {
                handleCardCreativeFailed((CardCreativeFailedEvent) event);
            } else if (eventClass == CardLoadFailedEvent.class) {
                handleCardLoadFailed((CardLoadFailedEvent) event);
            } else if (eventClass == CardMissedFeedEvent.class) {
                handleCardMissedFeed((CardMissedFeedEvent) event);
            } else if (eventClass == CardShownEvent.class) {
                handleCardShown((CardShownEvent) event);
            } else if (eventClass == CardPremiumClickedEvent.class) {
                handleCardPremiumClicked((CardPremiumClickedEvent) event);
            } else if (eventClass == CardSwipedEvent.class) {
                handleCardSwiped((CardSwipedEvent) event);
            } else if (eventClass == NativeAdCreativeErrorEvent.class) {
                handleNativeAdCreativeError((NativeAdCreativeErrorEvent) event);
            } else if (eventClass == InterstitialAdFailedEvent.class) {
                handleInterstitialAdFailed((InterstitialAdFailedEvent) event);
            } else if (eventClass == InterstitialAdShownEvent.class) {
                handleInterstitialAdShown((InterstitialAdShownEvent) event);
            } else if (eventClass == InterstitialAdClosedEvent.class) {
                handleInterstitialAdClosed((InterstitialAdClosedEvent) event);
            } else if (eventClass == BannerAdTappedEvent.class) {
                handleBannerAdTapped((BannerAdTappedEvent) event);
            } else if (eventClass == BannerAdFailedEvent.class) {
                handleBannerAdFailed((BannerAdFailedEvent) event);
            } else if (eventClass == BannerAdImpressionEvent.class) {
                handleBannerAdImpression((BannerAdImpressionEvent) event);
            } else if (eventClass == AvastWaterfallErrorEvent.class) {
                handleWaterfallError((AvastWaterfallErrorEvent) event);
            }
        } catch (Throwable exception) {
            // Catching Throwable keeps any handler failure from reaching the caller, for example a
            // null Analytics2 returned by event.getAnalytics(), which no handler checks. Only the
            // exception message is logged, at debug level.
            FeedLog.debug("FeedTracker failed with error: " + exception.getMessage());
        }
    }

    @Override
    public void trackName(String name) {
        // Runs outside trackEvent's try block, so an exception from the sink propagates to the
        // caller.
        sink.sendScreenView(name);
    }

    private void handleFeedLoadingStarted(FeedLoadingStartedEvent event) {
        FeedInfo feedInfo = event.getAnalytics().getSessionDetails();
        // Produces session label, then ":connectivity=" and the connectivity value, then ":tags="
        // and the tags. For example, label "s1", connectivity "wifi" and tags "a" give
        // "s1:connectivity=wifi:tags=a". Without FeedInfo the result is
        // ":connectivity=wifi:tags=".
        sink.sendEvent(new FeedLoadingMessage(
            (feedInfo != null ? feedInfo.getSessionLabel() : "") +
                ":connectivity=" +
                event.getConnectivity() +
                ":tags=" +
                (feedInfo != null ? feedInfo.getTags() : "")
        ));
    }
    
    private void handleFeedShown(FeedShownEvent event) {
        Analytics2 analytics = event.getAnalytics();
        CacheInfo cacheInfo = analytics.getFeedDetails();
        FeedInfo feedInfo = analytics.getSessionDetails();

        // A missing CacheInfo counts as not a fallback with cache source 0, which lands in the
        // ":backend" case below.
        boolean isFallback = cacheInfo != null && cacheInfo.isFallback();
        int cacheSource = cacheInfo != null ? cacheInfo.getCacheSource() : 0;
        String cacheLabel =
                (cacheInfo != null ? cacheInfo.getFeedLabel() : "") +
                ":tags=" +
                (feedInfo != null ? feedInfo.getTags() : "");

        String feedVariant;

        // Fallback is checked first, so it wins over any cache source. Source 1 means memory, 2
        // means filesystem, and every other value means backend. For example, feed label "main",
        // tags "t", source 2 and no fallback give "main:tags=t:filesystem".
        if (isFallback) {
            feedVariant = cacheLabel + ":fallback";
        } else if (cacheSource == 1) {
            feedVariant = cacheLabel + ":memory";
        } else if (cacheSource == 2) {
            feedVariant = cacheLabel + ":filesystem";
        } else {
            feedVariant = cacheLabel + ":backend";
        }

        sink.sendEvent(new FeedShownMessage(feedVariant));
    }

    private void handleCardShown(CardShownEvent event) {
        CardEventData cardEventData = event.getCardEventData();
        Analytics2 analytics = event.getAnalytics();
        AdInfo adDetails = analytics.getNativeAdDetails();
        AnalyticsIdInfo cardDetails = analytics.getCardDetails();
        FeedInfo feedInfo = analytics.getSessionDetails();
        String cardAnalyticsId;

        // For advertisement cards the tags are appended only inside the adDetails block. An ad
        // card without ad details therefore reports the bare id with no ":tags=" part.
        if (event.isAdvertisementCard()) {
            cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : "";

            if (adDetails != null) {
                cardAnalyticsId +=
                    ":mediator=" + adDetails.getMediator() +
                    ":network=" + adDetails.getNetwork() +
                    ":adunit=" + adDetails.getAdUnit() +
                    ":label=" + adDetails.getLabel() +
                     ":tags=" + (feedInfo != null ? feedInfo.getTags() : "");

            }

            String targetGroup = null;

            // A target group is sent only when the show-media flag was set and no error is
            // recorded: ":wcp" if media was shown, ":wc" if not. Otherwise null is passed.
            if (cardEventData.isShowMediaSet() && cardEventData.getError() == null) {
                targetGroup = cardEventData.isShowMedia() ? ":wcp" : ":wc";
            }

            sink.sendEvent(new CardShownMessage("feed_adv", targetGroup, cardAnalyticsId));
        } else if (event.isBannerCard()) {
            // Banner cards get no mediator part, and tags are appended whether or not ad details
            // exist.
            cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : "";

            if (adDetails != null) {
                cardAnalyticsId +=
                    ":network=" + adDetails.getNetwork() +
                    ":adunit=" + adDetails.getAdUnit() +
                    ":label=" + adDetails.getLabel();
            }

            cardAnalyticsId += ":tags=" + (feedInfo != null ? feedInfo.getTags() : "");
            sink.sendEvent(new CardShownMessage("feed_adv", null, cardAnalyticsId));
        } else {
            // For other cards a present id is sent alone, without tags. Only when card details are
            // missing does the label become ":tags=" followed by the tags.
            cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : ":tags=" + (feedInfo != null ? feedInfo.getTags() : "");
            sink.sendEvent(new CardShownMessage("feed", null, cardAnalyticsId));
        }
    }

    private void handleCardLoadFailed(CardLoadFailedEvent event) {
        Analytics2 analytics = event.getAnalytics();

        // Only non-advertisement cards are reported; a failed ad card sends nothing. String
        // concatenation turns a null error into the text "null" in the third argument.
        if (!event.isAdvertisementCard()) {
            String cardAnalyticsId;
            AnalyticsIdInfo cardDetails = analytics.getCardDetails();
            FeedInfo feedInfo = analytics.getSessionDetails();
            cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : "";
            sink.sendEvent(new CardLoadFailedMessage("feed", cardAnalyticsId,
                event.getCardEventData().getError() + ":tags=" + (feedInfo != null ? feedInfo.getTags() : "")));
        }
    }

    private void handleCardActionFired(CardActionFiredEvent event) {
        Analytics2 analytics = event.getAnalytics();
        AdInfo adDetails = analytics.getNativeAdDetails();
        FeedInfo feedInfo = analytics.getSessionDetails();
        AnalyticsIdInfo cardDetails = analytics.getCardDetails();
        String actionId = event.getCardEventData().getActionId();
        // The delay is taken as a boxed Long and passed to the message unchanged.
        Long delayInMillis = event.getCardEventData().getLongValue();

        // The ad and banner branches build the same label shapes as handleCardShown's, except that
        // the ad branch appends tags even without ad details.
        if (event.isAdvertisementCard()) {
            String cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : "";

            if (adDetails != null) {
                cardAnalyticsId +=
                    ":mediator=" + adDetails.getMediator() +
                    ":network=" + adDetails.getNetwork() +
                    ":adunit=" + adDetails.getAdUnit() +
                    ":label=" + adDetails.getLabel();
            }

            cardAnalyticsId += ":tags=" + (feedInfo != null ? feedInfo.getTags() : "");
            sink.sendEvent(new CardActionMessage("feed_adv", cardAnalyticsId, delayInMillis));
        } else if (event.isBannerCard()) {
            String cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : "";

            if (adDetails != null) {
                cardAnalyticsId +=
                        ":network=" + adDetails.getNetwork() +
                        ":adunit=" + adDetails.getAdUnit() +
                        ":label=" + adDetails.getLabel();
            }

            cardAnalyticsId += ":tags=" + (feedInfo != null ? feedInfo.getTags() : "");

            sink.sendEvent(new CardActionMessage("feed_adv", cardAnalyticsId, delayInMillis));
        } else {
            String cardAnalyticsId;
            cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : "";
            // The action id is joined with "_" only when it is non-empty. For example, id "scan",
            // action "open" and tags "t" give "scan_open:tags=t".
            cardAnalyticsId += (TextUtils.isEmpty(actionId) ? "" : "_" + actionId) + ":tags=" + (feedInfo != null ? feedInfo.getTags() : "");
            sink.sendEvent(new CardActionMessage("feed", cardAnalyticsId, delayInMillis));
        }
    }

    private void handleCardSwiped(CardSwipedEvent event) {
        Analytics2 analytics = event.getAnalytics();
        AdInfo adDetails = analytics.getNativeAdDetails();
        AnalyticsIdInfo cardDetails = analytics.getCardDetails();
        FeedInfo feedInfo = analytics.getSessionDetails();

        // Non-advertisement cards fall to the else branch, including banner cards, which have no
        // separate case here.
        if (event.isAdvertisementCard()) {
            String cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : "";

            if (adDetails != null) {
                cardAnalyticsId +=
                    ":mediator=" + adDetails.getMediator() +
                    ":network=" + adDetails.getNetwork() +
                    ":adunit=" + adDetails.getAdUnit() +
                    ":label=" + adDetails.getLabel();
            }

            cardAnalyticsId += ":tags=" + (feedInfo != null ? feedInfo.getTags() : "");
            sink.sendEvent(new CardSwipedMessage("feed_adv", cardAnalyticsId));
        } else {
            // Same rule as in handleCardShown: a present id is sent without tags, and a missing
            // one becomes ":tags=..." alone.
            String cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : ":tags=" + (feedInfo != null ? feedInfo.getTags() : "");
            sink.sendEvent(new CardSwipedMessage("feed", cardAnalyticsId));
        }
    }

    private void handleCardAddedLater(CardAddedLaterEvent event) {
        Analytics2 analytics = event.getAnalytics();
        AdInfo adDetails = analytics.getNativeAdDetails();
        long delayInMillis = event.getCardEventData().getDelayInMillis();
        AnalyticsIdInfo cardDetails = analytics.getCardDetails();
        FeedInfo feedInfo = analytics.getSessionDetails();
        // The delay message uses this null-checked id, so it never carries "null". The longer
        // label below concatenates getAnalyticsId() directly, so a null id would show up as the
        // text "null" there.
        String cardAnalyticsId = cardDetails != null && cardDetails.getAnalyticsId() != null ? cardDetails.getAnalyticsId() : "";
        String tags = feedInfo != null ? feedInfo.getTags() : "";

        // Ad and banner cards each send two messages: first the delay with the bare id, then the
        // added-later message with ad parts and tags.
        if (event.isAdvertisementCard()) {
            sink.sendEvent(new CardAddedLaterDelayMessage("feed_adv", cardAnalyticsId, delayInMillis));
            String cardAnalyticsIdExtra = cardDetails != null ? cardDetails.getAnalyticsId() : "";

            if (adDetails != null) {
                cardAnalyticsIdExtra +=
                        ":mediator=" + adDetails.getMediator() +
                        ":network=" + adDetails.getNetwork() +
                        ":adunit=" + adDetails.getAdUnit() +
                        ":label=" + adDetails.getLabel();
            }
            cardAnalyticsIdExtra += ":tags=" + tags;
            sink.sendEvent(new CardAddedLaterMessage("feed_adv", cardAnalyticsIdExtra));
        } else if (event.isBannerCard()) {
            sink.sendEvent(new CardAddedLaterDelayMessage("feed_adv", cardAnalyticsId, delayInMillis));
            String cardAnalyticsIdExtra = cardDetails != null ? cardDetails.getAnalyticsId() : "";

            if (adDetails != null) {
                cardAnalyticsIdExtra +=
                        ":network=" + adDetails.getNetwork() +
                        ":adunit=" + adDetails.getAdUnit() +
                        ":label=" + adDetails.getLabel();
            }

            cardAnalyticsIdExtra += ":tags=" + tags;
            sink.sendEvent(new CardAddedLaterMessage("feed_adv", cardAnalyticsIdExtra));
        } else {
            cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : ":tags=" + tags;
            // The null checks cover card details whose id is null; in that case both messages get
            // "".
            sink.sendEvent(new CardAddedLaterDelayMessage("feed", cardAnalyticsId != null ? cardAnalyticsId : "", delayInMillis));
            sink.sendEvent(new CardAddedLaterMessage("feed", cardAnalyticsId != null ? cardAnalyticsId : ""));
        }
    }

    private void handleCardMissedFeed(CardMissedFeedEvent event) {
        Analytics2 analytics = event.getAnalytics();
        AdInfo adDetails = analytics.getNativeAdDetails();
        AnalyticsIdInfo cardDetails = analytics.getCardDetails();
        FeedInfo feedInfo = analytics.getSessionDetails();

        if (event.isAdvertisementCard()) {
            String cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : "";

            if (adDetails != null) {
                cardAnalyticsId +=
                    ":mediator=" + adDetails.getMediator() +
                    ":network=" + adDetails.getNetwork() +
                    ":adunit=" + adDetails.getAdUnit() +
                    ":label=" + adDetails.getLabel();
            }
            cardAnalyticsId += ":tags=" + (feedInfo != null ? feedInfo.getTags() : "");
            sink.sendEvent(new CardMissedFeedMessage("feed_adv", cardAnalyticsId));
        } else if (event.isBannerCard()) {
            String cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : "";

            if (adDetails != null) {
                cardAnalyticsId +=
                        ":network=" + adDetails.getNetwork() +
                        ":adunit=" + adDetails.getAdUnit() +
                        ":label=" + adDetails.getLabel();
            }
            cardAnalyticsId +=":tags=" + (feedInfo != null ? feedInfo.getTags() : "");
            sink.sendEvent(new CardMissedFeedMessage("feed_adv", cardAnalyticsId));
        } else {
            // Unlike the shown and swiped handlers, other cards here always get ":tags=" appended
            // after the id.
            String cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : "";
            cardAnalyticsId += ":tags=" + (feedInfo != null ? feedInfo.getTags() : "");
            sink.sendEvent(new CardMissedFeedMessage("feed", cardAnalyticsId));
        }
    }

    private void handleNativeAdCreativeError(NativeAdCreativeErrorEvent event) {
        Analytics2 analytics = event.getAnalytics();
        AdInfo adDetails = analytics.getNativeAdDetails();
        AnalyticsIdInfo cardDetails = analytics.getCardDetails();
        FeedInfo feedInfo = analytics.getSessionDetails();
        // Sent as a plain ErrorMessage, the same type handleWaterfallError sends; only the
        // waterfall label carries the ":inwtf" marker.
        String cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : "";

        if (adDetails != null) {
            cardAnalyticsId +=
                        ":mediator=" + adDetails.getMediator() +
                        ":network=" + adDetails.getNetwork() +
                        ":adunit=" + adDetails.getAdUnit() +
                        ":label=" + adDetails.getLabel();
        }

        // The error and tags are always appended, whether or not ad details are present.
        cardAnalyticsId +=
                ":error=" + event.getErrorMessage() +
                ":tags=" + (feedInfo != null ? feedInfo.getTags() : "");
        sink.sendEvent(new ErrorMessage(cardAnalyticsId));
    }

    private void handleCardCreativeFailed(CardCreativeFailedEvent event) {
        Analytics2 analytics = event.getAnalytics();
        AnalyticsIdInfo cardDetails = analytics.getCardDetails();
        FeedInfo feedInfo = analytics.getSessionDetails();
        String cardAnalyticsId;

        // Both branches build the same label and differ only in the category, "feed" or
        // "feed_adv". The error and tags appear only when card details are missing; otherwise the
        // id is sent alone.
        if (!event.isAdvertisementCard()) {
            cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() :
                    ":error=" + event.getCardEventData().getError() +
                    ":tags=" + (feedInfo != null ? feedInfo.getTags() : "");
            sink.sendEvent(new CardCreativeFailedMessage("feed", cardAnalyticsId));
        } else {
            cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() :
                    ":error=" + event.getCardEventData().getError() +
                    ":tags=" + (feedInfo != null ? feedInfo.getTags() : "");
            sink.sendEvent(new CardCreativeFailedMessage("feed_adv", cardAnalyticsId));
        }
    }

    private void handleCardPremiumClicked(CardPremiumClickedEvent event) {
        Analytics2 analytics = event.getAnalytics();
        AnalyticsIdInfo cardDetails = analytics.getCardDetails();
        FeedInfo feedInfo = analytics.getSessionDetails();
        // Only advertisement cards send a premium-clicked message; other cards are ignored.
        if (event.isAdvertisementCard()) {
            String cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : "";
            cardAnalyticsId += ":tags=" + (feedInfo != null ? feedInfo.getTags() : "");
            sink.sendEvent(new CardPremiumClickedMessage("feed_adv", cardAnalyticsId));
        }
    }

    private void handleInterstitialAdFailed(InterstitialAdFailedEvent event) {
        Analytics2 analytics = event.getAnalytics();
        AdInfo adDetails = analytics.getNativeAdDetails();
        AnalyticsIdInfo cardDetails = analytics.getCardDetails();
        String cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : "";

        if (adDetails != null) {
            // The network part is always the literal "N/A" here, while the shown and closed
            // handlers report the real network.
            cardAnalyticsId +=
                ":inapp=" + adDetails.getInApp() +
                ":mediator=" + adDetails.getMediator() +
                ":network=" + "N/A" +
                ":adunit=" + adDetails.getAdUnit();
        }

        cardAnalyticsId += ":error=" + event.getError();
        sink.sendEvent(new InterstitialFailedMessage("feed_interstitial", cardAnalyticsId));
    }

    private void handleInterstitialAdShown(InterstitialAdShownEvent event) {
        Analytics2 analytics = event.getAnalytics();
        AdInfo adDetails = analytics.getNativeAdDetails();
        AnalyticsIdInfo cardDetails = analytics.getCardDetails();
        String cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : "";

        if (adDetails != null) {
            cardAnalyticsId +=
                ":inapp=" + adDetails.getInApp() +
                ":mediator=" + adDetails.getMediator() +
                ":network=" + adDetails.getNetwork() +
                ":adunit=" + adDetails.getAdUnit();
        }
        // Interstitial labels carry no tags, and this one has no result or error part either.
        sink.sendEvent(new InterstitialShownMessage("feed_interstitial", cardAnalyticsId));
    }

    private void handleInterstitialAdClosed(InterstitialAdClosedEvent event) {
        Analytics2 analytics = event.getAnalytics();
        AdInfo adDetails = analytics.getNativeAdDetails();
        // Maps result code 0 to "cancel", 1 to "ok" and any other code to "unknown".
        String result = event.getResult() == 0 ?
                "cancel" : event.getResult() == 1 ? "ok" : "unknown";
        AnalyticsIdInfo cardDetails = analytics.getCardDetails();
        String cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : "";

        if (adDetails != null) {
            cardAnalyticsId +=
                    ":inapp=" + adDetails.getInApp() +
                    ":mediator=" + adDetails.getMediator() +
                    ":network=" + adDetails.getNetwork() +
                    ":adunit=" + adDetails.getAdUnit();
        }

        cardAnalyticsId += ":result=" + result;
        sink.sendEvent(new InterstitialClosedMessage("feed_interstitial", cardAnalyticsId));
    }

    private void handleBannerAdFailed(BannerAdFailedEvent event) {
        Analytics2 analytics = event.getAnalytics();
        AdInfo adDetails = analytics.getNativeAdDetails();
        AnalyticsIdInfo cardDetails = analytics.getCardDetails();
        String cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : "";

        if (adDetails != null) {
            // Banner labels have no mediator part; for failures the network is the fixed "N/A".
            cardAnalyticsId +=
                ":inapp=" + adDetails.getInApp() +
                ":network=N/A" +
                ":adunit=" + adDetails.getAdUnit();
        }

        cardAnalyticsId +=
                ":error=" + event.getError();

        sink.sendEvent(new BannerFailedMessage("feed_banner", cardAnalyticsId));
    }

    private void handleBannerAdImpression(BannerAdImpressionEvent event) {
        Analytics2 analytics = event.getAnalytics();
        AdInfo adDetails = analytics.getNativeAdDetails();
        AnalyticsIdInfo cardDetails = analytics.getCardDetails();
        String cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : "";

        if (adDetails != null) {
            cardAnalyticsId +=
                ":inapp=" + adDetails.getInApp() +
                ":network=" + adDetails.getNetwork() +
                ":adunit=" + adDetails.getAdUnit();
        }

        // Impressions and taps both send the id plus in-app, network and ad unit, with no error or
        // tags.
        sink.sendEvent(new BannerImpressionMessage("feed_banner", cardAnalyticsId));

    }

    private void handleBannerAdTapped(BannerAdTappedEvent event) {
        Analytics2 analytics = event.getAnalytics();
        AdInfo adDetails = analytics.getNativeAdDetails();
        AnalyticsIdInfo cardDetails = analytics.getCardDetails();
        String cardAnalyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : "";

        if (adDetails != null) {
            cardAnalyticsId +=
                    ":inapp=" + adDetails.getInApp() +
                    ":network=" + adDetails.getNetwork() +
                    ":adunit=" + adDetails.getAdUnit();
        }

        sink.sendEvent(new BannerTappedMessage("feed_banner", cardAnalyticsId));

    }

    private void handleWaterfallError(AvastWaterfallErrorEvent event) {
        Analytics2 analytics = event.getAnalytics();
        AdInfo adDetails = analytics.getNativeAdDetails();
        AnalyticsIdInfo cardDetails = analytics.getCardDetails();
        FeedInfo feedInfo = analytics.getSessionDetails();

        // Every key is always present, with defaults when there are no ad details: mediator
        // "none", network "N/A", empty ad unit and label. For example, with no card or ad details,
        // error "timeout" and tags "t", the label is
        // ":mediator=none:network=N/A:adunit=:label=:error=timeout:inwtf:tags=t".
        String cardAnalyticsId =
                (cardDetails != null ? cardDetails.getAnalyticsId() : "") +
                ":mediator=" + (adDetails != null ? adDetails.getMediator() : "none") +
                ":network=" + (adDetails != null ? adDetails.getNetwork() : "N/A") +
                ":adunit=" + (adDetails != null ? adDetails.getAdUnit() : "") +
                ":label=" + (adDetails != null ? adDetails.getLabel() : "") +
                ":error=" + event.getErrorMessage() +
                ":inwtf" +
                ":tags=" + (feedInfo != null ? feedInfo.getTags() : "");

        sink.sendEvent(new ErrorMessage(cardAnalyticsId));
    }
}
