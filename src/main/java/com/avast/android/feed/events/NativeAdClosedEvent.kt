package com.avast.android.feed.events

import ua.ixrorex.ams.pro.messages.Analytics2

/**
 * For sending events about a native ad being closed.
 *
 * @param cacheKey Cache key of the creative targeting events
 * @param analytics [Analytics2] instance for sending events to analytics
 */
class NativeAdClosedEvent(analytics: Analytics2, cacheKey: String) : NativeAdEvent(analytics, cacheKey) {
    /**
     * A closed ad is not an error; the event is sent with its creatives.
     */
    override fun isErrorEvent(): Boolean = false

    override fun isWithCreatives(): Boolean = true
}
