/*
 * Feed event for a mediator query. The mediator name is read once at construction from the native
 * ad details, and toString adds it along with the card's analytics id.
 */
package com.avast.android.feed.events;

import ua.ixrorex.ams.pro.messages.AdInfo;
import ua.ixrorex.ams.pro.messages.AnalyticsIdInfo;
import ua.ixrorex.ams.pro.messages.Analytics2;

public class QueryMediatorEvent extends AbstractFeedEvent {

    private final String mediator;

    public QueryMediatorEvent(Analytics2 analytics) {
        super(analytics);
        AdInfo adInfo = this.analytics.getNativeAdDetails();
        // With no native ad details, the mediator is stored as "none".
        mediator = adInfo != null ? adInfo.getMediator() : "none";
    }

    public String getMediator() {
        return mediator;
    }

    @Override
    public String toString() {
        // A null analytics object gives an empty string; missing card details give an empty card
        // id.
        if (analytics == null) {
            return "";
        }
        AnalyticsIdInfo analyticsIdInfo = analytics.getCardDetails();
        return "QueryMediatorEvent -> " +
                super.toString() +
                ", mediator: " + mediator +
                ", card: " + (analyticsIdInfo != null ? analyticsIdInfo.getAnalyticsId() : "");
    }

}
