/*
 * Plain event naming a consumed feed item by feed id and analytics id; toString prints only the
 * analytics id.
 */
package com.avast.android.feed.events;

public class ItemConsumedEvent {

    private final String feedId;
    private final String analyticsId;

    public ItemConsumedEvent(String feedId, String analyticsId) {
        this.feedId = feedId;
        this.analyticsId = analyticsId;
    }

    public String getFeedId() {
        return feedId;
    }

    public String getAnalyticsId() {
        return analyticsId;
    }

    @Override
    public String toString() {
        return "ItemConsumedEvent -> " + analyticsId;
    }
}
