package com.avast.android.feed.interstitial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * List of supported interstitial ad networks. To add new network, add it's string constant here and add it's
 * handling to {@link TemporaryInterstitialAd}.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface InterstitialNetworkName {

    /**
     * Network is missing.
     */
    String MISSING = "missing";

    /**
     * Ad network of Avast.
     */
    String AVAST = "avast";

    /**
     * AdMob ad network.
     */
    String ADMOB = "admob";

    /**
     * Facebook ad network.
     */
    String FACEBOOK = "facebook";

    /**
     * X-Promo interstitial.
     */
    String AVAST_CROSS_PROMO = "avast_cross_promo";
}
