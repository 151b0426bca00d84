package com.avast.android.feed.interstitial;

/**
 * Interface for cards to support universal display as interstitial ad.
 */
public interface InterstitialAdCard {

    /**
     * Returns name of the network implementation to be used for showing this ad. Use one from {@link InterstitialNetworkName}
     */
    String getInterstitialNetwork();

    /**
     * Returns unique identifier for interstitial ad unit to be displayed. This value is used by ad network to identify
     * which ad unit should be used.
     */
    String getInterstitialAdUnitId();

    /**
     * Interstitial placement. Used by feed to pick one card from loaded cards.
     */
    String getInterstitialInAppPlacement();
}
