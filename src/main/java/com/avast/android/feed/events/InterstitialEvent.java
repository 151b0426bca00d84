/*
 * Base for the interstitial ad events: stores the analytics object and stamps the wall-clock time
 * once at construction, exposing both through the AnalyticsEvent methods.
 */
package com.avast.android.feed.events;

import ua.ixrorex.ams.pro.messages.Analytics2;

public abstract class InterstitialEvent implements AnalyticsEvent {
    protected Analytics2 analytics;
    private final long timestampMillis;

    public InterstitialEvent(Analytics2 analytics) {
        this.analytics = analytics;
        this.timestampMillis = System.currentTimeMillis();
    }

    @Override
    public Analytics2 getAnalytics() {
        return analytics;
    }

    @Override
    public long getTimestamp() {
        return timestampMillis;
    }
}
