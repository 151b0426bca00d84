/*
 * Interstitial ad event for an impression, carrying only the base analytics and timestamp.
 */
package com.avast.android.feed.events;

import ua.ixrorex.ams.pro.messages.Analytics2;

public final class InterstitialAdImpressionEvent extends InterstitialEvent {

    public InterstitialAdImpressionEvent(Analytics2 analytics) {
        super(analytics);
    }
}
