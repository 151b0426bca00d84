/*
 * Builds the notification-category analytics event for a full-screen tap, labelled with its
 * tracking name.
 */
package ua.ixrorex.ams.pro.messages;

public class FullscreenTappedEvent extends AnalyticsEvent2 {
   public FullscreenTappedEvent(String trackingName) {
      super("notification", "notification_fullscreen_tapped", trackingName);
   }
}
