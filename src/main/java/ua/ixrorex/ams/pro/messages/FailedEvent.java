/*
 * Builds the notification-category analytics event for a failed notification, labelled with its
 * tracking name.
 */
package ua.ixrorex.ams.pro.messages;

public class FailedEvent extends AnalyticsEvent2 {
   public FailedEvent(String trackingName) {
      super("notification", "notification_failed", trackingName);
   }
}
