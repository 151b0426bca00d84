/*
 * Base for native ad events: it fixes the analytics object, a cache key and the wall-clock
 * creation time. Subclasses decide whether the event is an error and whether it carries complete
 * creatives.
 */
package com.avast.android.feed.events;

import ua.ixrorex.ams.pro.messages.Analytics2;

public abstract class NativeAdEvent implements AnalyticsEvent {

    protected final Analytics2 analytics;
    protected final long timestamp;
    private final String cacheKey;

    public NativeAdEvent(Analytics2 analytics, String cacheKey) {
        this.analytics = analytics;
        this.cacheKey = cacheKey;
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public Analytics2 getAnalytics() {
        return analytics;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public abstract boolean isErrorEvent();

    /**
     * @return false, if the event carries no complete creatives.
     */
    public abstract boolean isWithCreatives();
}
