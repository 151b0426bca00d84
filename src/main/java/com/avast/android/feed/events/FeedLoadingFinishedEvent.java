/*
 * Feed event marking that feed loading finished; its toString adds a fallback flag and the cache
 * type name, both taken from the feed details held by the analytics object.
 */
package com.avast.android.feed.events;

import ua.ixrorex.ams.pro.messages.Analytics2;
import ua.ixrorex.ams.pro.messages.CacheInfo;
import ua.ixrorex.ams.pro.messages.FeedbackUtils;

public final class FeedLoadingFinishedEvent extends AbstractFeedEvent {

    public FeedLoadingFinishedEvent(Analytics2 analytics) {
        super(analytics);
    }

    @Override
    public String toString() {
        CacheInfo feedDetails = analytics.getFeedDetails();
        // Without feed details, the text is only the parent's, with no class prefix.
        if (feedDetails == null) {
            return super.toString();
        }
        return "FeedLoadingFinishedEvent -> " +
                super.toString() +
                (feedDetails.isFallback() ? ", FALLBACK" : "") +
                ", cache: " + FeedbackUtils.cacheTypeName(feedDetails.getCacheType());
    }
}
