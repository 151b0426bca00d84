/*
 * Loads a banner in two stages: first a dedicated banner feed, then a network-specific BannerAd
 * built from a card in that feed. load starts a feed load tagged with feedTag. The EventBus
 * subscribers accept finish or error events only for the configured banner feed and that tag, pick
 * a BannerCard from the cached model, and create an AdMob, Facebook or MoPub banner whose listener
 * is this object. Those callbacks set state and post banner events carrying feedAnalytics, which
 * gains feed, card and ad details as they become known.
 */
package com.avast.android.feed.banners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.avast.android.feed.CardPool;
import com.avast.android.feed.FeedModel;
import com.avast.android.feed.FeedModelCache;
import com.avast.android.feed.FeedModelLoadingService;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.events.AbstractFeedEvent;
import com.avast.android.feed.events.BannerAdFailedEvent;
import com.avast.android.feed.events.BannerAdImpressionEvent;
import com.avast.android.feed.events.BannerAdLoadedEvent;
import com.avast.android.feed.events.BannerAdTappedEvent;
import com.avast.android.feed.events.FeedLoadingErrorEvent;
import com.avast.android.feed.events.FeedLoadingFinishedEvent;
import com.avast.android.feed.nativead.NativeAdNetworkConfig;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ua.ixrorex.ams.pro.messages.AdInfo;
import ua.ixrorex.ams.pro.messages.Analytics2;
import ua.ixrorex.ams.pro.messages.AnalyticsIdInfo;
import ua.ixrorex.ams.pro.messages.CacheInfo;
import ua.ixrorex.ams.pro.messages.FeedConfigProvider;
import ua.ixrorex.ams.pro.messages.FeedInfo;
import ua.ixrorex.ams.pro.messages.ThreadUtils;

/**
 * Banner ad whose network and ad unit are taken from a loaded feed.
 */
public class TemporaryBannerAd implements BannerAd, BannerAdListener, BannerLoadListener {

    @Inject
    Context mContext;

    @Inject
    EventBus mBus;

    @Inject
    FeedConfigProvider mFeedConfigProvider;

    @Inject
    FeedModelCache mFeedModelCache;

    private String feedTag;
    /**
     * Starts with an empty native-ad record, so createBanner has a previous AdInfo whose mediator
     * it can carry over.
     */
    private Analytics2 feedAnalytics = Analytics2.builder().nativeAdDetails(AdInfo.builder().build()).build();

    // 0 = free, 1 = loading, 2 = loaded
    private int state;
    private BannerAd bannerAd;
    private BannerLoadListener loadListener;
    private BannerAdListener impressionListener;

    @Override
    public void load(Context ctx) {
        // Only a free banner starts a load; a loaded one just reports success again, and a call
        // made while loading does nothing.
        if (getState() == 0) {
            state = 1;
            loadFeed();
        } else if (getState() == 2) {
            notifyLoaded();
        }
    }

    @Override
    public View getView() {
        return bannerAd != null ? bannerAd.getView() : null;
    }

    public int getState() {
        return state;
    }

    @Override
    public void onAdImpression() {
        postImpression();
    }

    public void postImpression() {
        mBus.post(new BannerAdImpressionEvent(feedAnalytics));
    }

    @SuppressLint("WrongConstant")
    @Subscribe
    public void onFeedLoaded(FeedLoadingFinishedEvent event) {
        // Events for other feeds are ignored first, then events that do not carry this banner's
        // tag.
        if (!matchesFeed(event)) {
            return;
        }

        if (!event.hasTag(feedTag)) {
            return;
        }

        // Feed details from the event replace those in the record; without them, a copy of the
        // current record is kept.
        CacheInfo feedInfo = event.getAnalytics().getFeedDetails();
        if (feedInfo != null) {
            feedAnalytics = feedAnalytics.withFeedDetails(feedInfo.toFeedDetails());
        } else {
            feedAnalytics = feedAnalytics.copy();
        }

        BannerCard card = findCard(feedTag);
        if (card == null) {
            // Fallback to any feed card if tagged card not found
            card = findCard(null);
        }

        // Neither lookup found a BannerCard, so the load fails and the state goes back to 0,
        // letting a later load retry.
        if (card == null) {
            state = 0;
            notifyFailed("TrueBanner feed is empty!");
            return;
        }

        // createBanner also writes card and ad details into feedAnalytics; an unknown network name
        // gives null and leads to a failure.
        bannerAd = createBanner(card);
        if (bannerAd != null) {
            bannerAd.load(mContext);
        } else {
            state = 0;
            notifyFailed("Cannot load banner for network: " + card.getNetworkConfig().getNetwork());
        }
    }

    @Subscribe
    public void onFeedFailed(FeedLoadingErrorEvent event) {
        if (!matchesFeed(event)) {
            return;
        }

        if (!event.hasTag(feedTag)) {
            return;
        }

        CacheInfo feedInfo = event.getAnalytics().getFeedDetails();
        if (feedInfo != null) {
            feedAnalytics = feedAnalytics.withFeedDetails(feedInfo.toFeedDetails());
        } else {
            feedAnalytics = feedAnalytics.copy();
        }

        // A failed feed load ends this banner load; state 0 lets the next load call start over.
        state = 0;
        notifyFailed("Banner feed reload failed!");
    }

    protected void loadFeed() {
        String feedName = getFeedName();
        // A null or empty banner feed id fails at once without starting any load.
        if (TextUtils.isEmpty(feedName)) {
            state = 0;
            notifyFailed("Banner feed not defined!");
            return;
        }

        // Passing feedTag as the only tag lets the subscribers recognise events from this load.
        FeedModelLoadingService.startLoadingWithOptions(mContext, feedName, false, new String[]{feedTag});
    }

    private void notifyLoaded() {
        if (loadListener != null) {
            ThreadUtils.runOnUiThread(loadListener::onLoaded);
        }

        mBus.post(new BannerAdLoadedEvent(feedAnalytics));
    }

    private void notifyFailed(String error) {
        if (loadListener != null) {
            ThreadUtils.runOnUiThread(() -> deliverFailure(error));
        }

        mBus.post(new BannerAdFailedEvent(feedAnalytics, error));
    }

    private void deliverFailure(String error) {
        loadListener.onFailed(error);
    }

    private void notifyOpened() {
        if (impressionListener != null) {
            ThreadUtils.runOnUiThread(impressionListener::onAdOpened);
        }

        mBus.post(new BannerAdTappedEvent(feedAnalytics));
    }

    /**
     * Walks the cached model's cards in order. Returns the first BannerCard whose in-app placement
     * equals tag, or the first BannerCard at all when tag is null. Returns null if the model is
     * not cached or nothing matches.
     */
    BannerCard findCard(String tag) {
        FeedModel model = getFeedModel();
        if (model == null) {
            return null;
        }

        CardPool content = model.getFeedContent();
        for (int i = 0, n = content.getCardCount(); i < n; i++) {
            Card card = content.getCard(i);
            if (card instanceof BannerCard &&
                    (tag == null || tag.equals(((InAppPlacementProvider) card).getInAppPlacement()))) {
                return (BannerCard) card;
            }
        }

        return null;
    }

    private BannerAd createBanner(BannerCard card) {
        NativeAdNetworkConfig config = card.getNetworkConfig();

        // Read before the card details are applied; it supplies the mediator for the new AdInfo.
        AdInfo previousAdInfo = feedAnalytics.getNativeAdDetails();

        AnalyticsIdInfo cardDetails = AnalyticsIdInfo.builder().analyticsId(card.getAnalyticsId()).build();
        feedAnalytics = feedAnalytics.withCardDetails(cardDetails);
        // Example: a card with network admob replaces the ad record with one that keeps the old
        // mediator and takes network, ad unit and label from the card's config.
        if (previousAdInfo != null) {
            AdInfo adInfo = AdInfo.builder()
                    .mediator(previousAdInfo.getMediator())
                    .network(config.getNetwork())
                    .adUnitId(config.getAdUnitId())
                    .label(config.getLabel())
                    .build();
            feedAnalytics = feedAnalytics.withNativeAdDetails(adInfo);
        }

        // Network names are matched exactly and are case-sensitive; any other value returns null.
        switch (config.getNetwork()) {
            case "admob":
                return new AdMobBannerAd(feedTag, card.getNetworkConfig().getAdUnitId(), card.getAdSize(), this, this);
            case "fan":
                return new FacebookBannerAd(feedTag, card.getNetworkConfig().getAdUnitId(), card.getAdSize(), this, this);
            case "mopub":
                return new MoPubBannerAd(feedTag, card.getNetworkConfig().getAdUnitId(), this, this);
        }

        return null;
    }

    boolean matchesFeed(AbstractFeedEvent event) {
        String feedName = getFeedName();
        FeedInfo feedDetails = event.getAnalytics().getSessionDetails();
        String eventFeedName = feedDetails != null ? feedDetails.getFeedName() : "";

        // With no banner feed configured, only events whose feed name is also empty match; a
        // missing session counts as an empty name.
        if (TextUtils.isEmpty(feedName)) {
            return TextUtils.isEmpty(eventFeedName);
        }

        return feedName.equals(eventFeedName);
    }

    FeedModel getFeedModel() {
        return mFeedModelCache.get(getFeedName());
    }

    private String getFeedName() {
        return mFeedConfigProvider.getDefinition().getBannerFeedId();
    }

    @Override
    public void onAdOpened() {
        notifyOpened();
    }

    @Override
    public void onLoaded() {
        // Success from the network banner marks this whole banner as loaded, so later load calls
        // only report it again.
        state = 2;
        notifyLoaded();
    }

    @Override
    public void onFailed(String errorMsg) {
        state = 0;
        notifyFailed(errorMsg);
    }
}
