package com.avast.android.feed.interstitial;

import android.content.Context;

public interface InterstitialAd {

    /**
     * Expected order: NONE, LOADING, READY, SHOWING, CLOSED, DESTROYED. A failed load goes back to
     * NONE before destroy().
     */
    int STATUS_NONE = 0;
    int STATUS_LOADING = 1;
    int STATUS_READY = 2;
    int STATUS_SHOWING = 3;
    int STATUS_CLOSED = 4;
    int STATUS_DESTROYED = 5;

    /**
     * Close reasons: FINISHED for a plain dismiss, ACTION when the ad was clicked.
     */
    int CLOSED_FINISHED = 0;
    int CLOSED_ACTION = 1;

    /**
     * Starts loading the interstitial ad.
     */
    void load(Context context);

    /**
     * @return true if interstitial is ready to be shown, false otherwise.
     */
    boolean isReady();

    /**
     * Displays this interstitial ad to the user.
     *
     * @return returns true if show was started, false otherwise
     */
    boolean show(Context context);

    /**
     * @return Status of interstitial
     */
    int getStatus();

    /**
     * Releases the ad and its listeners.
     */
    void destroy();
}
