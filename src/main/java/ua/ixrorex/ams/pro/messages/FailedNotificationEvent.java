/*
 * Builds the same category, action and label as FailedEvent, for a failed notification identified
 * by its tracking name.
 */
package ua.ixrorex.ams.pro.messages;

public class FailedNotificationEvent extends AnalyticsEvent2 {
    public FailedNotificationEvent(String trackingName) {
        super("notification", "notification_failed", trackingName);
    }
}
