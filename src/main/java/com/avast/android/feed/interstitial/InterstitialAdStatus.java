package com.avast.android.feed.interstitial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * {@link Integer} status codes for {@link InterstitialAd} implementations.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface InterstitialAdStatus {

    /**
     * Represents initial {@link InterstitialAd} status.
     */
    int IDLE = 0;

    /**
     * {@link InterstitialAd} was requested and is now awaiting it's result.
     * {@link InterstitialRequestListener#onInterstitialLoaded()}
     */
    int LOADING = 1;

    /**
     * {@link InterstitialAd} was loaded and is ready to be shown.
     * {@link InterstitialRequestListener#onInterstitialLoaded()}
     */
    int READY = 2;

    /**
     * Show was called to show this {@link InterstitialAd}.
     */
    int SHOWING = 3;

    /**
     * {@link InterstitialAd} has been consumed during it's showing process and can't be used again.
     */
    int CONSUMED = 4;

    /**
     * {@link InterstitialAd} has been destroyed and can't be used again.
     */
    int DESTROYED = 5;
}
