/*
 * Interstitial ad event for a failure, adding the caller's error text, which is stored as given
 * with no check.
 */
package com.avast.android.feed.events;

import ua.ixrorex.ams.pro.messages.Analytics2;

public class InterstitialAdFailedEvent extends InterstitialEvent {

    private final String error;

    public InterstitialAdFailedEvent(Analytics2 analytics, String error) {
        super(analytics);
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
