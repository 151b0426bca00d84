/*
 * fromUi picks the ui or scheduled action; firstScan picks 'first_scan', otherwise 'manual_scan'.
 */
package ua.ixrorex.ams.pro.messages;

public class SmartScanStartedEvent extends AnalyticsEvent2 {

    public SmartScanStartedEvent(boolean fromUi, boolean firstScan) {
        super("smart_scan", fromUi ? "ui_scan_started" : "scheduled_scan_started", firstScan ? "first_scan" : "manual_scan");
    }

}
