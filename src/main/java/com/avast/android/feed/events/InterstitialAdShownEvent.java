/*
 * Interstitial ad event for a shown ad, with no fields of its own.
 */
package com.avast.android.feed.events;

import ua.ixrorex.ams.pro.messages.Analytics2;

public class InterstitialAdShownEvent extends InterstitialEvent {

    public InterstitialAdShownEvent(Analytics2 analytics) {
        super(analytics);
    }

}
