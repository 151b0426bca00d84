/*
 * Wraps one feed-library InterstitialAd for a fixed placement string and keeps at most one live
 * instance of it. Callers set listeners, then call load(), which does nothing if the ad is ready
 * (status 2) or loading (status 1) and otherwise destroys and rebuilds it. show() displays only a
 * ready ad, and destroy() releases it so the next load() starts over. Listeners are attached only
 * when an ad is built, so one set after loading takes effect on the next rebuild.
 */
package com.avast.android.mobilesecurity.feed.interstitial;

import android.content.Context;

import com.avast.android.feed.interstitial.InterstitialAd;
import com.avast.android.feed.interstitial.InterstitialAdBuilder;
import com.avast.android.feed.interstitial.InterstitialAdListener;
import com.avast.android.feed.interstitial.InterstitialRequestListener;
import com.avast.android.mobilesecurity.feed.FeedInitializer;

import ua.ixrorex.ams.pro.messages.FeatureNames;

public class InterstitialAdWrapper {
    private final Context context;

    private final FeedInitializer feedInitializer;

    private final String placement;

    private InterstitialAd ad;

    private InterstitialRequestListener requestListener;
    private InterstitialAdListener adListener;

    InterstitialAdWrapper(Context context, FeedInitializer feedInitializer, String placement) {
        // Only the application context is kept, so the wrapper holds no reference to the caller's
        // Activity.
        this.context = context.getApplicationContext();
        this.feedInitializer = feedInitializer;
        this.placement = placement;
    }

    public void setRequestListener(InterstitialRequestListener requestListener) {
        this.requestListener = requestListener;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void load() {
        if (isReady()) {
            FeatureNames.interstitial.debug("[%s] Interstitial Ad is ready. No need to reload.", placement);
        } else {
            // status 1: the ad is loading
            if (ad != null && ad.getStatus() == 1) {
                FeatureNames.interstitial.debug("[%s] Interstitial Ad is loading.", placement);
            } else {
                FeatureNames.interstitial.debug("[%s] Interstitial Ad is NOT ready. Trying to reload.", placement);
                loadAd();
            }
        }
    }

    private void loadAd() {
        FeatureNames.interstitial.debug("[%s] Load Interstitial Ad called.", placement);
        if (ad != null) {
            // The old instance is destroyed before being replaced, keeping a single ad per
            // wrapper.
            ad.destroy();
        }
        // The feed is initialised before every build, not only the first.
        feedInitializer.initialize();

        InterstitialAdBuilder builder = InterstitialAdBuilder.newBuilder(placement);

        if (requestListener != null) {
            builder.withRequestListener(requestListener);
        }
        if (adListener != null) {
            builder.withAdListener(adListener);
        }

        ad = builder.build();

        // build() may yield null; ad then stays null, isReady() stays false, and the next load()
        // tries again.
        if (ad != null) {
            FeatureNames.interstitial.debug("[%s] Load Interstitial Ad requested. InterstitialAd status = %d", placement, ad.getStatus());
            ad.load(context);
        } else {
            FeatureNames.interstitial.debug("[%s] Interstitial Ad request is NULL.", placement);
        }
    }

    // status 2: the ad is ready to be shown
    public boolean isReady() {
        return ad != null && ad.getStatus() == 2;
    }

    public boolean isShown() {
        // Status 5 is read as the shown state.
        return ad != null && ad.getStatus() == 5;
    }

    public void show() {
        if (isReady()) {
            // Showing uses the application context stored at construction, not a caller-supplied
            // one.
            ad.show(context);
        } else {
            FeatureNames.interstitial.warn("[%s] Show InterstitialAd requested, but Ad not ready.", placement);
        }
    }

    public void destroy() {
        if (ad != null) {
            ad.destroy();
            // Clearing the field lets a later load() build afresh and makes a second destroy() do
            // nothing.
            ad = null;
        }
    }
}
