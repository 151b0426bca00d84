/*
 * Builds the notification-category analytics event for a cancelled notification, labelled with its
 * tracking name.
 */
package ua.ixrorex.ams.pro.messages;

public class CancelledEvent extends AnalyticsEvent2 {
   public CancelledEvent(String trackingName) {
      super("notification", "notification_cancelled", trackingName);
   }
}
