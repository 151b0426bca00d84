/*
 * Interstitial ad event for closing the ad, adding an integer result that the caller passes in and
 * reads back through getResult.
 */
package com.avast.android.feed.events;

import ua.ixrorex.ams.pro.messages.Analytics2;

public class InterstitialAdClosedEvent extends InterstitialEvent {

    private final int result;

    public InterstitialAdClosedEvent(Analytics2 analytics, int result) {
        super(analytics);
        this.result = result;
    }

    public int getResult() {
        return result;
    }
}
