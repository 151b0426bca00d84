/*
 * Feed event for the feed being shown, adding nothing to the parent.
 */
package com.avast.android.feed.events;

import ua.ixrorex.ams.pro.messages.Analytics2;

public class FeedShownEvent extends AbstractFeedEvent {

    public FeedShownEvent(Analytics2 analytics) {
        super(analytics);
    }
}
