/*
 * Builds the notification-category analytics event for a dismissed notification, labelled with its
 * tracking name.
 */
package ua.ixrorex.ams.pro.messages;

public class DismissedEvent extends AnalyticsEvent2 {
   public DismissedEvent(String trackingName) {
      super("notification", "notification_dismissed", trackingName);
   }
}
