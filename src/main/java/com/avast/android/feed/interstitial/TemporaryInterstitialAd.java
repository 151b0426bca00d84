/*
 * Acts as a placeholder interstitial that first reloads the interstitial feed, then, when the
 * event bus reports that feed loaded for this placement, picks the first matching interstitial
 * card and creates and loads a network-specific ad as its delegate. Until a delegate exists,
 * status, analytics and placement live in the superclass; afterwards the overridden accessors go
 * through the delegate, so callers see one object. Each bus handler filters events by feed id,
 * tag, cache key or placement and turns a match into a loaded, failed or closed notification. Bus
 * registration happens in the constructor and is undone only by destroy.
 */
package com.avast.android.feed.interstitial;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.feed.CardPool;
import com.avast.android.feed.FeedModel;
import com.avast.android.feed.FeedModelLoadingService;
import com.avast.android.feed.cards.AbstractCard;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.XPromoInterstitialAd;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.events.AbstractFeedEvent;
import com.avast.android.feed.events.FeedLoadingErrorEvent;
import com.avast.android.feed.events.FeedLoadingFinishedEvent;
import com.avast.android.feed.events.InterstitialActivityFinishedEvent;
import com.avast.android.feed.events.NativeAdCreativeErrorEvent;
import com.avast.android.feed.events.NativeAdErrorEvent;
import com.avast.android.feed.events.NativeAdLoadedEvent;

import org.greenrobot.eventbus.Subscribe;

import ua.ixrorex.ams.pro.messages.AdInfo;
import ua.ixrorex.ams.pro.messages.Analytics2;
import ua.ixrorex.ams.pro.messages.AnalyticsIdInfo;
import ua.ixrorex.ams.pro.messages.CacheInfo;
import ua.ixrorex.ams.pro.messages.FeedInfo;
import ua.ixrorex.ams.pro.messages.FeedbackUtils;

/**
 * Interstitial ad that loads the interstitial feed and delegates to the ad of the card's network.
 */
public class TemporaryInterstitialAd extends AbstractInterstitialAd {

    /**
     * Network-specific ad built from the chosen card; null until a card of a known network is
     * found, and replaced when the feed reloads while it is still loading.
     */
    private AbstractInterstitialAd delegate;
    /**
     * Keeps bus registration and unregistration from happening twice.
     */
    private boolean registered;

    protected TemporaryInterstitialAd(String inAppPlacement, InterstitialRequestListener requestListener, InterstitialAdListener interstitialListener) {
        // Analytics start with only the in-app placement as native ad details; session and feed
        // details are merged in later by findCardForPlacement.
        super(inAppPlacement,
                Analytics2.builder().nativeAdDetails(
                        AdInfo.builder().setInAppPlacement(inAppPlacement).build()).build(),
                requestListener,
                interstitialListener);
        // Registering here means feed events reach this instance even before load is called.
        registerBus();
    }

    @Override
    protected Analytics2 getAnalytics() {
        if (delegate != null) {
            return delegate.getAnalytics();
        }
        return super.getAnalytics();
    }

    @Override
    protected void setAnalytics(Analytics2 analytics) {
        if (delegate != null) {
            delegate.setAnalytics(analytics);
        } else {
            super.setAnalytics(analytics);
        }
    }

    @Override
    protected String getInAppPlacement() {
        if (delegate != null) {
            return delegate.getInAppPlacement();
        }
        return super.getInAppPlacement();
    }

    @Override
    public void load(Context context) {
        // Only an idle ad starts a feed reload; a ready ad just repeats the loaded notification,
        // and any other status ignores the call. Once a delegate exists, the status checked here
        // is the delegate's.
        if (getStatus() == InterstitialAdStatus.IDLE) {
            setStatus(InterstitialAdStatus.LOADING);
            reloadFeedModel();
        } else if (getStatus() == InterstitialAdStatus.READY) {
            notifyAdLoaded();
        }
    }

    @Override
    public boolean show(Context context) {
        // Needs both a delegate and READY status; before any delegate exists the status can never
        // be READY through this path.
        if (getStatus() != InterstitialAdStatus.READY || delegate == null) {
            return false;
        }

        return delegate.show(context);
    }

    @Override
    public void destroy() {
        // Unregisters first so no later bus event reaches a destroyed delegate.
        unregisterBus();
        if (delegate != null) {
            delegate.destroy();
        }
        super.destroy();
    }

    @Override
    public int getStatus() {
        if (delegate != null) {
            return delegate.getStatus();
        }
        return super.getStatus();
    }

    @Override
    protected void setStatus(@InterstitialAdStatus int status) {
        // Both statuses are set, so if the delegate is dropped during a feed reload the own status
        // read by getStatus is still current.
        if (delegate != null) {
            delegate.setStatus(status);
        }
        super.setStatus(status);
    }

    @Subscribe
    public void onInterstitialFeedLoaded(FeedLoadingFinishedEvent event) {
        // The tag check matches the placement passed as the only tag in reloadFeedModel, so
        // reloads started for other placements are ignored.
        if (!matchesInterstitialFeed(event) || !event.hasTag(getInAppPlacement())) {
            return;
        }

        // A delegate that is not loading (ready or showing) is kept as is; a loading one is
        // replaced by a new delegate for the reloaded feed.
        if (delegate != null) {
            if (getStatus() != InterstitialAdStatus.LOADING) {
                return;
            }
            delegate.destroy();
            delegate = null;
        }

        // Besides returning the card, this merges the model's session and feed details into
        // analytics; the delegate is null here, so they land in the superclass.
        InterstitialAdCard card = findCardForPlacement(getInAppPlacement());
        if (card == null) {
            CacheInfo cacheInfo = getAnalytics().getFeedDetails();
            // Without feed details the feed id part is empty, giving a message ending in "in feed
            // [] is empty!".
            notifyAdFailed(String.format("Interstitial for placement id:[%s] in feed [%s] is empty!",
                    getInAppPlacement(), cacheInfo == null ? "" : cacheInfo.getFeedId()));
            return;
        }

        // create network ad for requested feed card
        delegate = createAdForCard(card);

        // if we know how to handle this ad network, load it
        if (delegate != null) {
            // The delegate was created with the current status and the same listeners as this ad.
            delegate.load(mContext);
        } else {
            // we don't know how to handle this network, notify
            notifyAdFailed("Cannot load interstitial for network: \"" + card.getInterstitialNetwork() + "\"");
        }
    }

    @Subscribe
    public void onInterstitialFeedFailed(FeedLoadingErrorEvent event) {
        if (!matchesInterstitialFeed(event) || !event.hasTag(getInAppPlacement())) {
            return;
        }

        // Any matching feed loading error is reported as a failure, whatever the delegate state.
        notifyAdFailed("Interstitial feed reload failed!");
    }

    @Subscribe
    public void onCreativesFailed(NativeAdCreativeErrorEvent event) {
        // Native ad events carry the placement as their cache key; events for other placements are
        // dropped.
        if (!getInAppPlacement().equals(event.getCacheKey())) {
            return;
        }

        notifyAdFailed(event.getErrorMessage());

        // When card details exist, the native ad cache entry keyed by the last segment of the
        // card's analytics id is removed after the failure is reported.
        AnalyticsIdInfo cardDetails = event.getAnalytics().getCardDetails();
        if (cardDetails != null) {
            mNativeAdCache.remove(FeedbackUtils.lastSegment(cardDetails.getAnalyticsId()));
        }
    }

    @Subscribe
    public void onNativeAdError(NativeAdErrorEvent event) {
        if (!getInAppPlacement().equals(event.getCacheKey())) {
            return;
        }

        // Event analytics are merged before notifying, so listeners and later reads see the
        // network and card details of the failed ad.
        updateAnalytics(event.getAnalytics());
        notifyAdFailed(event.getErrorMessage());
    }

    @Subscribe
    public void onActivityFinished(InterstitialActivityFinishedEvent event) {
        // Both the event id and the placement must match; other finished activities are ignored.
        if (100 != event.getId()
                || !event.getInAppPlacement().equals(getInAppPlacement())) {
            return;
        }

        if (delegate != null) {
            // The delegate is told the result before this ad's own listener is notified.
            delegate.onInterstitialClosed(event.getResult());
        }

        notifyAdClosed(event.getResult());
    }

    @Subscribe
    public void onNativeAdLoaded(NativeAdLoadedEvent event) {
        // Loads without creatives are ignored; only a load that includes creatives counts as
        // loaded.
        if (!getInAppPlacement().equals(event.getCacheKey()) || !event.isWithCreatives()) {
            return;
        }

        updateAnalytics(event.getAnalytics());
        notifyAdLoaded();
    }

    /**
     * Creates network ad for given card.
     */
    AbstractInterstitialAd createAdForCard(InterstitialAdCard card) {
        // An unknown network name returns null, which the caller reports as a failure; a null name
        // would throw NullPointerException in this string switch. Each branch casts the card to
        // the type expected for that network, and every delegate inherits the current status, so
        // it continues from LOADING.
        switch (card.getInterstitialNetwork()) {
            case InterstitialNetworkName.AVAST:
                return new AvastInterstitialAd(getInAppPlacement(), (CardNativeAd) card, getRequestListener(), getAdListener(), getStatus());

            case InterstitialNetworkName.ADMOB:
                return new AdMobInterstitialAd(getInAppPlacement(), ((CardInterstitialAd) card).getAnalytics(), card.getInterstitialAdUnitId(), getRequestListener(), getAdListener(), getStatus());

            case InterstitialNetworkName.FACEBOOK:
                return new FacebookInterstitialAd(getInAppPlacement(), ((CardInterstitialAd) card).getAnalytics(), card.getInterstitialAdUnitId(), getRequestListener(), getAdListener(), getStatus());

            case InterstitialNetworkName.AVAST_CROSS_PROMO:
                return new XPromoInterstitialAd((CardXPromoInterstitial) card, getInAppPlacement(), ((CardXPromoInterstitial) card).getAnalytics(), getRequestListener(), getAdListener(), getStatus());

            default:
                return null;
        }
    }

    /**
     * Check if received event is coming from our interstitial feed, if not, event is ignored.
     */
    boolean matchesInterstitialFeed(AbstractFeedEvent event) {
        String interstitialFeedId = getInterstitialFeedId();
        FeedInfo feedInfo = event.getAnalytics().getSessionDetails();
        // Missing session details count as an empty feed id.
        String feedId = feedInfo != null ? feedInfo.getFeedId() : "";
        // With no interstitial feed id configured, only events that also carry no feed id match;
        // otherwise the ids must be equal.
        if (TextUtils.isEmpty(interstitialFeedId)) {
            return TextUtils.isEmpty(feedId);
        } else {
            return interstitialFeedId.equals(feedId);
        }
    }

    /**
     * Goes through all cards and picks the first matching interstitial ad card.
     */
    InterstitialAdCard findCardForPlacement(String inAppPlacement) {
        FeedModel feedModel = getFeedModel();
        // Returns null without touching analytics when there is no model or no session details.
        if (feedModel == null || feedModel.getAnalytics().getSessionDetails() == null) {
            return null;
        }

        // Feed details are copied only when present, so earlier feed details are kept otherwise.
        Analytics2 analytics = getAnalytics().withSessionDetails(feedModel.getAnalytics().getSessionDetails());
        if (feedModel.getAnalytics().getFeedDetails() != null) {
            analytics = analytics.withFeedDetails(feedModel.getAnalytics().getFeedDetails());
        }

        setAnalytics(analytics);

        CardPool cardPool = feedModel.getFeedContent();
        for (int i = 0, size = cardPool.getCardCount(); i < size; i++) {
            Card card = cardPool.getCard(i);
            if (card instanceof InterstitialAdCard) {
                InterstitialAdCard interstitialAdCard = (InterstitialAdCard) card;

                // A null placement matches the first interstitial card in the pool.
                boolean same = inAppPlacement == null || inAppPlacement.equals(interstitialAdCard.getInterstitialInAppPlacement());
                if (same) {
                    if (interstitialAdCard instanceof AbstractCard) {
                        AbstractCard abstractCard = (AbstractCard) interstitialAdCard;
                        // The card's analytics take over the native ad details of this ad, which
                        // include the in-app placement.
                        if (abstractCard.getAnalytics() != null)
                            abstractCard.setAnalytics(abstractCard.getAnalytics().withNativeAdDetails(analytics.getNativeAdDetails()));
                    }

                    return interstitialAdCard;
                }
            }
        }
        return null;
    }

    /**
     * Reloads feed model for interstitial feed.
     */
    protected void reloadFeedModel() {
        // Without a configured interstitial feed id no load is started and the failure is reported
        // at once.
        if (TextUtils.isEmpty(getInterstitialFeedId())) {
            notifyAdFailed("Interstitial feed not defined!");
            return;
        }

        // The placement is the only tag, which the feed handlers check with hasTag.
        FeedModelLoadingService.startLoadingWithOptions(mContext, getInterstitialFeedId(), false, new String[]{getInAppPlacement()});
    }

    /**
     * Merges event analytics into the current ones. Existing native ad details keep their other
     * fields but take network, title and description from the event, falling back to "none", ""
     * and "" when the event has no details; e.g. details with placement "p" plus an event with
     * network "admob" and title "T" give placement "p", network "admob", title "T". Card details
     * prefer the event's, then the existing ones, then an empty instance.
     */
    private void updateAnalytics(Analytics2 analytics) {
        AdInfo info2 = analytics.getNativeAdDetails();
        String title = info2 != null ? info2.getTitle() : "";
        String description = info2 != null ? info2.getDescription() : "";
        String network = info2 != null ? info2.getNetwork() : "none";
        Analytics2 analyticsOrNull = getAnalytics();

        AdInfo info = analyticsOrNull.getNativeAdDetails();
        AnalyticsIdInfo cardDetails = analyticsOrNull.getCardDetails();
        AnalyticsIdInfo cardDetailsNew = analytics.getCardDetails();

        if (info != null) {
            info = info.toBuilder().network(network).title(title).description(description).build();
        } else if (info2 == null) {
            info = AdInfo.builder().build();
        } else {
            info = info2;
        }

        cardDetails = cardDetailsNew != null ? cardDetailsNew : cardDetails != null ? cardDetails : AnalyticsIdInfo.builder().build();

        setAnalytics(analyticsOrNull.toBuilder()
                .nativeAdDetails(info)
                .cardDetails(cardDetails)
                .build());
    }

    /**
     * Idempotent; the constructor is the only caller.
     */
    private void registerBus() {
        if (!registered) {
            mBus.register(this);
            registered = true;
        }
    }

    /**
     * Safe to call repeatedly; only the first call after registration unregisters.
     */
    private void unregisterBus() {
        if (registered) {
            mBus.unregister(this);
            registered = false;
        }
    }
}
