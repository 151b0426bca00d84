package com.avast.android.feed.interstitial;

/**
 * Listener for getting an interstitial request results.
 */
public interface InterstitialRequestListener {

    /**
     * Called when an interstitial ad request loaded ad.
     */
    void onInterstitialLoaded();

    /**
     * Called when an interstitial ad has failed to load the ad.
     *
     * @param errorCode message describing what caused this ad to fail
     */
    void onInterstitialFailed(String errorCode);
}
