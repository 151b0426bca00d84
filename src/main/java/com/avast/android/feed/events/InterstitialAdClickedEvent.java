/*
 * Interstitial ad event for a click, carrying only the base analytics and timestamp.
 */
package com.avast.android.feed.events;

import ua.ixrorex.ams.pro.messages.Analytics2;

public final class InterstitialAdClickedEvent extends InterstitialEvent {

    public InterstitialAdClickedEvent(Analytics2 analytics) {
        super(analytics);
    }
}
