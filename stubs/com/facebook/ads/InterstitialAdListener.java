package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's interstitial ad listener (ad services are not rebuilt).
 */
public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
