package com.avast.android.feed.events

import ua.ixrorex.ams.pro.messages.Analytics2

/**
 * For sending events about user left application.
 *
 * @param cacheKey Cache key of the creative targeting events
 * @param analytics [Analytics2] instance for sending events to analytics
 */
class NativeAdLeftApplicationEvent(analytics: Analytics2, cacheKey: String) : NativeAdEvent(analytics, cacheKey) {
    /**
     * Leaving the application is not an error; the event is sent with creatives.
     */
    override fun isErrorEvent(): Boolean = false

    override fun isWithCreatives(): Boolean = true
}
