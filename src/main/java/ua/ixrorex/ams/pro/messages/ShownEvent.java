/*
 * Builds the notification-category analytics event for a shown notification, labelled with its
 * tracking name.
 */
package ua.ixrorex.ams.pro.messages;

public class ShownEvent extends AnalyticsEvent2 {
   public ShownEvent(String trackingName) {
      super("notification", "notification_shown", trackingName);
   }
}
