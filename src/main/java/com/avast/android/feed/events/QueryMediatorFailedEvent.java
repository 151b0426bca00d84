/*
 * Feed event for a failed mediator query. Unlike the success event, it reads the mediator and card
 * id from the analytics object each time toString runs, using "none" and an empty id when details
 * are missing.
 */
package com.avast.android.feed.events;

import ua.ixrorex.ams.pro.messages.AdInfo;
import ua.ixrorex.ams.pro.messages.AnalyticsIdInfo;
import ua.ixrorex.ams.pro.messages.Analytics2;

public class QueryMediatorFailedEvent extends AbstractFeedEvent {

    public QueryMediatorFailedEvent(Analytics2 analytics) {
        super(analytics);
    }

    @Override
    public String toString() {
        AdInfo adInfo = analytics.getNativeAdDetails();
        AnalyticsIdInfo analyticsIdInfo = analytics.getCardDetails();
        return "QueryMediatorFailedEvent -> "
                + super.toString()
                + ", mediator: " + (adInfo != null ? adInfo.getMediator() : "none")
                + ", card: " + (analyticsIdInfo != null ? analyticsIdInfo.getAnalyticsId() : "");
    }
}
