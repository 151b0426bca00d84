/*
 * Final event passing "power_save" and the caller's action to AnalyticsEvent2.
 */
package ua.ixrorex.ams.pro.messages;

public final class PowerSaveEvent extends AnalyticsEvent2 {
    public PowerSaveEvent(String action) {
        super("power_save", action);
    }
}
