/*
 * Feed event marking that parsing finished; it holds only what the parent keeps and labels it in
 * toString.
 */
package com.avast.android.feed.events;

import ua.ixrorex.ams.pro.messages.Analytics2;

public class FeedParsingFinishedEvent extends AbstractFeedEvent {

    public FeedParsingFinishedEvent(Analytics2 analytics) {
        super(analytics);
    }

    @Override
    public String toString() {
        return "FeedParsingFinishedEvent -> " + super.toString();
    }
}
