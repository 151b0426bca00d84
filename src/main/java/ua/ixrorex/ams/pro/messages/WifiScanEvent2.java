/*
 * Passes 'wifi_scan' with the given issue and result names to AnalyticsEvent2.
 */
package ua.ixrorex.ams.pro.messages;

public class WifiScanEvent2 extends AnalyticsEvent2 {

    public WifiScanEvent2(String issueName, String resultName) {
        super("wifi_scan", issueName, resultName);
    }
}
