/*
 * Passes fixed 'apk_scan' and 'apk_scan_started' with the caller's source to AnalyticsEvent2.
 */
package ua.ixrorex.ams.pro.messages;

public class ApkScanStartedEvent extends AnalyticsEvent2 {

    public ApkScanStartedEvent(String source) {
        super("apk_scan", "apk_scan_started", source, null, false);
    }

}
