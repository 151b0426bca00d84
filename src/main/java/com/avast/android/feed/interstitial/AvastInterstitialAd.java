/*
 * Shows a native ad card as an interstitial. load puts the card into the NativeAdCacheManager
 * after the card's cache key has been set to the in-app placement. show then starts
 * AvastInterstitialActivity with that same placement.
 */
package com.avast.android.feed.interstitial;

import android.content.Context;

import com.avast.android.feed.NativeAdCacheManager;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.interstitial.ui.AvastInterstitialActivity;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AdInfo;
import ua.ixrorex.ams.pro.messages.FeedConfigProvider;
import ua.ixrorex.ams.pro.messages.FeedLog;

public class AvastInterstitialAd extends AbstractInterstitialAd {

    /**
     * These fields share names with the base fields. This class's code reads these copies, and its
     * injector fills both sets.
     */
    @Inject
    FeedConfigProvider mFeedConfigProvider;

    @Inject
    NativeAdCacheManager mNativeAdCache;

    private final CardNativeAd cardNativeAd;
    /**
     * Read once from the card at construction and passed to the activity.
     */
    private int clickability;

    AvastInterstitialAd(String inAppPlacement,
                        CardNativeAd cardNativeAd,
                        InterstitialRequestListener requestListener,
                        InterstitialAdListener adListener,
                        int status) {
        super(inAppPlacement,
                cardNativeAd.getAnalytics(),
                requestListener,
                adListener);
        setStatus(status);
        this.cardNativeAd = cardNativeAd;
        this.cardNativeAd.setCacheKey(inAppPlacement);
        clickability = cardNativeAd.getClickability();

        AdInfo info = this.cardNativeAd.getAnalytics().getNativeAdDetails();
        if (info != null) {
            setAnalytics(getAnalytics().withNativeAdDetails(info.toBuilder()
                    .setInAppPlacement(inAppPlacement)
                    .setNetwork("avast")
                    .build()));
        }

        // Injection runs again here, after the card is set, although the base constructor already
        // dispatched to this override.
        injectSelf();
    }

    @Override
    protected void injectSelf() {
        ComponentHolder.getInstance().inject(this);
    }

    @Override
    public void load(Context context) {
        mNativeAdCache.put(cardNativeAd);
    }

    @Override
    public void destroy() {
        // Destroys the card only; the status and listeners kept by the base are not touched.
        cardNativeAd.destroy();
    }

    @Override
    public boolean show(Context context) {
        try {
            // Any exception from starting the activity is logged and turned into false, and the
            // status then stays unchanged.
            AvastInterstitialActivity.start(context, getInAppPlacement(), false, clickability);
            notifyAdShowing();
            return true;
        } catch (Exception e) {
            FeedLog.feedLogger.error("AvastInterstitialActivity not shown! " + e.getMessage());
            return false;
        }
    }
}
