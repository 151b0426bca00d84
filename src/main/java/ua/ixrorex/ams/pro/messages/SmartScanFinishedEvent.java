/*
 * fromUi picks the ui or scheduled action, and success picks finished or failed.
 */
package ua.ixrorex.ams.pro.messages;

public class SmartScanFinishedEvent extends AnalyticsEvent2 {

    public SmartScanFinishedEvent(boolean fromUi, boolean success) {
        super("smart_scan", fromUi ? "ui_scan_finished" : "scheduled_scan_finished", success ? "scan_finished" : "scan_failed",
                null, false);
    }

}
