/*
 * Passes "feed_wrapper", "feed_view" and the caller's label to AnalyticsEvent2.
 */
package ua.ixrorex.ams.pro.messages;

public class FeedWrapperFeedView extends AnalyticsEvent2 {
    public FeedWrapperFeedView(String label) {
        super("feed_wrapper", "feed_view", label);
    }
}
