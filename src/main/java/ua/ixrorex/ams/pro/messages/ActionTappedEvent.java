/*
 * Builds the notification analytics event for an action tap, labelled as tracking name and action
 * joined by a pipe, e.g. "promo|open".
 */
package ua.ixrorex.ams.pro.messages;

public class ActionTappedEvent extends AnalyticsEvent2 {
   public ActionTappedEvent(String trackingName, String action) {
      super("notification", "notification_action_tapped", trackingName + "|" + action);
   }
}
