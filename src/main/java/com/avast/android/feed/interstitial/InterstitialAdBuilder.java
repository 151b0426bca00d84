package com.avast.android.feed.interstitial;

import android.text.TextUtils;

import com.avast.android.feed.Feed;
import com.avast.android.feed.internal.dagger.ComponentHolder;

import ua.ixrorex.ams.pro.messages.FeedLog;

/**
 * Builder class for creating new {@link InterstitialAd} ad instance.
 */
public class InterstitialAdBuilder {

    private String placement;
    private InterstitialRequestListener requestListener;
    private InterstitialAdListener adListener;

    /**
     * Rejects a null or empty placement up front, since the ad uses the placement to match feed
     * events and pick its card.
     */
    private InterstitialAdBuilder(String placement) {
        if (TextUtils.isEmpty(placement)) {
            throw new IllegalArgumentException("You need to define interstitial ad placement");
        }
        this.placement = placement;
    }

    public static InterstitialAdBuilder newBuilder(String placement) {
        return new InterstitialAdBuilder(placement);
    }

    /**
     * Optional request listener to get notified when the ad is loaded or fails to load.
     */
    public InterstitialAdBuilder withRequestListener(InterstitialRequestListener requestListener) {
        this.requestListener = requestListener;
        return this;
    }

    /**
     * Optional ad listener to get notified about display state, user action result.
     */
    public InterstitialAdBuilder withAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
        return this;
    }

    /**
     * Returns new instance of {@link InterstitialAd} with given data.
     */
    public InterstitialAd build() {
        // Returns null instead of throwing when the feed or its component holder is not set up, so
        // callers must null-check the result.
        if (!Feed.getInstance().isInitialized() || ComponentHolder.getInstance() == null) {
            FeedLog.feedLogger.debug("Feed is not initialized, unable to create instance of Interstitial.");
            return null;
        }

        return new TemporaryInterstitialAd(placement, requestListener, adListener);
    }
}
