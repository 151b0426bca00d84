/*
 * Builds the notification-category analytics event for a tapped notification, labelled with its
 * tracking name.
 */
package ua.ixrorex.ams.pro.messages;

public class TappedEvent extends AnalyticsEvent2 {
   public TappedEvent(String trackingName) {
      super("notification", "notification_tapped", trackingName);
   }
}
