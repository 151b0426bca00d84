package com.avast.android.feed.interstitial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Result codes of an interstitial ad.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface InterstitialAdResult {

    /**
     * Result value sent when some problem happened.
     */
    int RESULT_UNKNOWN = -1;

    /**
     * Result value sent when native ad was cancelled by user.
     */
    int RESULT_CANCELED = 0;

    /**
     * Result value sent when native ad was finished by user.
     */
    int RESULT_OK = 1;

}
