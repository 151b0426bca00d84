/*
 * Reports the scheduled scan switch as "enabled" or "disabled" under a fixed activation action.
 */
package ua.ixrorex.ams.pro.messages;

public class ScheduledSmartScanEvent extends AnalyticsEvent2 {
    public ScheduledSmartScanEvent(boolean enabled) {
        super("scheduled_smart_scan", "activation", enabled ? "enabled" : "disabled");
    }
}
