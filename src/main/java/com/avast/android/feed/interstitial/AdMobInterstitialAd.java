/*
 * Runs an AdMob interstitial on top of the shared base. load builds and starts an SDK ad on the UI
 * thread, and show displays it only once the SDK reports it loaded. An inner listener maps SDK
 * callbacks to the base's notify and log methods.
 */
package com.avast.android.feed.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import ua.ixrorex.ams.pro.messages.AdInfo;
import ua.ixrorex.ams.pro.messages.Analytics2;
import ua.ixrorex.ams.pro.messages.FeedbackUtils;
import ua.ixrorex.ams.pro.messages.ThreadUtils;

public class AdMobInterstitialAd extends AbstractInterstitialAd {

    private com.google.android.gms.ads.InterstitialAd admobAd;
    private final String adUnitId;

    /**
     * The caller-supplied status replaces the base's STATUS_NONE; notifyAdLoaded reacts only if
     * the status is STATUS_LOADING when the SDK answers.
     */
    AdMobInterstitialAd(String inAppPlacement,
                        Analytics2 analytics,
                        String adUnitId,
                        InterstitialRequestListener requestListener,
                        InterstitialAdListener adListener,
                        int status) {
        super(inAppPlacement, analytics, requestListener, adListener);
        setStatus(status);
        this.adUnitId = adUnitId;

        // Tags ad details with network, mediator and ad unit id. Without details, analytics stay as
        // given.
        AdInfo info = getAnalytics().getNativeAdDetails();
        if (info != null) {
            setAnalytics(getAnalytics().withNativeAdDetails(info.toBuilder()
                    .setNetwork("admob")
                    .setMediator("admob")
                    .setAdUnitId(adUnitId)
                    .build()));
        }
    }

    @Override
    public boolean show(Context context) {
        // Returns false until the UI-thread load step has created the SDK object and the SDK has
        // finished loading, for example when called right after load().
        if (admobAd != null && admobAd.isLoaded()) {
            admobAd.show();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void load(Context context) {
        ThreadUtils.runOnUiThread(() -> loadAd(context));
    }

    /**
     * Each call creates a new SDK object, replacing any earlier one. The listener is attached
     * before loadAd, so no callback is missed.
     */
    private void loadAd(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        admobAd = new com.google.android.gms.ads.InterstitialAd(context);
        admobAd.setAdUnitId(adUnitId);
        admobAd.setAdListener(new AdMobListener());
        admobAd.loadAd(adRequest);
    }

    /**
     * Only drops the SDK reference; the status and listeners kept by the base are left unchanged.
     */
    @Override
    public void destroy() {
        if (admobAd != null) {
            admobAd = null;
        }
    }

    private class AdMobListener extends AdListener {
        @Override
        public void onAdLoaded() {
            notifyAdLoaded();
        }

        @Override
        public void onAdFailedToLoad(int i) {
            // FeedbackUtils turns the numeric SDK error code into a name before it reaches the
            // listeners and the bus.
            notifyAdFailed(FeedbackUtils.errorCodeName(i));
        }

        @Override
        public void onAdClosed() {
            notifyAdClosed(InterstitialAd.CLOSED_FINISHED);
        }

        @Override
        public void onAdOpened() {
            // Opening counts as both showing and an impression.
            notifyAdShowing();
            logImpression(adUnitId);
        }

        @Override
        public void onAdLeftApplication() {
            // Leaving the app is what logs a click; onAdClicked below does nothing.
            logClick(adUnitId);
        }

        @Override
        public void onAdClicked() {
            // nothing
        }

        @Override
        public void onAdImpression() {
            // nothing
        }
    }
}
