/*
 * Passes the chosen behavior string unchanged as the value of a fixed settings event.
 */
package ua.ixrorex.ams.pro.messages;

public class ChargingBoosterSettingsEvent extends AnalyticsEvent2 {

    public ChargingBoosterSettingsEvent(String behavior) {
        super("charging_booster_settings", "behavior_changed", behavior);
    }
}
