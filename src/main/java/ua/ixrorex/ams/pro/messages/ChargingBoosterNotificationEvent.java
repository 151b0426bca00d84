/*
 * Reports the notification setting as "enabled" or "disabled", passed with the fixed name to
 * AnalyticsEvent2.
 */
package ua.ixrorex.ams.pro.messages;

public class ChargingBoosterNotificationEvent extends AnalyticsEvent2 {

    public ChargingBoosterNotificationEvent(boolean enabled) {
        super("charging_booster_notification_settings", enabled ? "enabled" : "disabled");
    }
}
