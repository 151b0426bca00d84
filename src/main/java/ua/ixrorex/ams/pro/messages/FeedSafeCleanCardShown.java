/*
 * Passes "feed" and "safe_clean_card_shown" to AnalyticsEvent2; shouldLog always returns false.
 */
package ua.ixrorex.ams.pro.messages;

public class FeedSafeCleanCardShown extends AnalyticsEvent2 {
    @Override
    public boolean shouldLog() {
        return false;
    }

    public FeedSafeCleanCardShown() {
        super("feed", "safe_clean_card_shown");
    }
}
