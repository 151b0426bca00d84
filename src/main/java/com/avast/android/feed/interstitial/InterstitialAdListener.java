package com.avast.android.feed.interstitial;

/**
 * Listener for getting an interstitial ads result.
 */
public interface InterstitialAdListener {

    /**
     * Called when the user ends interaction with an ad and dismissed ad screen.
     *
     * @param interstitialAdResult result of interaction,  one of the values in {@link InterstitialAdResult}
     */
    void onInterstitialAdClosed(@InterstitialAdResult int interstitialAdResult);
}
