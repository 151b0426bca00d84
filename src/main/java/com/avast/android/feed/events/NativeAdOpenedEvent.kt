package com.avast.android.feed.events

import ua.ixrorex.ams.pro.messages.Analytics2

/**
 * For sending events about a native ad being opened.
 *
 * @param cacheKey Cache key of the creative targeting events
 * @param analytics [Analytics2] instance for sending events to analytics
 */
class NativeAdOpenedEvent(analytics: Analytics2, cacheKey: String) : NativeAdEvent(analytics, cacheKey) {

    /**
     * An opened ad is not an error; the event is sent with its creatives.
     */
    override fun isErrorEvent(): Boolean = false

    override fun isWithCreatives(): Boolean = true
}
