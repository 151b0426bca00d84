/*
 * Runs a Facebook interstitial on the shared base. load creates the SDK ad with the placement id
 * and starts loading on the UI thread, and show displays it once loaded. An inner listener turns
 * SDK callbacks into the base's notify and log calls, with a per-load flag that limits the close
 * notification to one.
 */
package com.avast.android.feed.interstitial;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

import ua.ixrorex.ams.pro.messages.AdInfo;
import ua.ixrorex.ams.pro.messages.Analytics2;
import ua.ixrorex.ams.pro.messages.ThreadUtils;

public class FacebookInterstitialAd extends AbstractInterstitialAd {

    private com.facebook.ads.InterstitialAd facebookAd;
    private final String placementId;

    FacebookInterstitialAd(String inAppPlacement,
                           Analytics2 analytics,
                           String placementId,
                           InterstitialRequestListener requestListener,
                           InterstitialAdListener adListener,
                           int status) {
        super(inAppPlacement, analytics, requestListener, adListener);
        // The caller's status replaces STATUS_NONE; notifyAdLoaded ignores a load success unless
        // the status is STATUS_LOADING.
        setStatus(status);
        this.placementId = placementId;

        // Tags ad details with network, mediator and placement id. Without details, analytics stay
        // as given.
        AdInfo info = getAnalytics().getNativeAdDetails();
        if (info != null) {
            setAnalytics(getAnalytics().withNativeAdDetails(info.toBuilder()
                    .setNetwork("facebook")
                    .setMediator("facebook")
                    .setAdUnitId(placementId)
                    .build()));
        }
    }

    @Override
    public boolean show(Context context) {
        if (facebookAd != null && facebookAd.isAdLoaded()) {
            facebookAd.show();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void load(Context context) {
        // The SDK object and its listener are built on the calling thread; only loadAd is moved to
        // the UI thread.
        facebookAd = new com.facebook.ads.InterstitialAd(context, placementId);
        facebookAd.setAdListener(new FacebookAdListener());
        ThreadUtils.runOnUiThread(facebookAd::loadAd);
    }

    @Override
    public void destroy() {
        // Releases the SDK ad; the status and base listeners stay as they are.
        if (facebookAd != null) {
            facebookAd.destroy();
            facebookAd = null;
        }
    }

    private class FacebookAdListener implements com.facebook.ads.InterstitialAdListener {

        /**
         * Set by the first close report, whether a click or a dismissal. Each load creates a new
         * listener, so the flag resets per load.
         */
        private boolean notified = false;

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            notifyAdShowing();
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            if (!notified) {
                notifyAdClosed(InterstitialAd.CLOSED_FINISHED);
                notified = true;
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            notifyAdFailed(adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            notifyAdLoaded();
        }

        @Override
        public void onAdClicked(Ad ad) {
            // A click is reported as a close with CLOSED_ACTION. For example, a click followed by
            // a dismissal yields one close, with CLOSED_ACTION, and the later dismissal is
            // ignored. The click is logged either way.
            if (!notified) {
                notifyAdClosed(InterstitialAd.CLOSED_ACTION);
                notified = true;
            }
            logClick(ad.getPlacementId());
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            logImpression(ad.getPlacementId());
        }
    }
}
