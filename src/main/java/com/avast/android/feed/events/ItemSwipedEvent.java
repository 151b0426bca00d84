/*
 * Plain event naming a swiped item by its analytics id, which toString also prints.
 */
package com.avast.android.feed.events;

public class ItemSwipedEvent {

    private String analyticsId;

    public ItemSwipedEvent(String analyticsId) {
        this.analyticsId = analyticsId;
    }

    public String getAnalyticsId() {
        return analyticsId;
    }

    @Override
    public String toString() {
        return "ItemSwipedEvent -> " + analyticsId;
    }
}
