/*
 * Passes "feed" and "deep_clean_card_shown" to AnalyticsEvent2; shouldLog always returns false.
 */
package ua.ixrorex.ams.pro.messages;

public class FeedDeepCleanCardShown extends AnalyticsEvent2 {
    @Override
    public boolean shouldLog() {
        return false;
    }

    public FeedDeepCleanCardShown() {
        super("feed", "deep_clean_card_shown");
    }
}
