/*
 * Fixed "wifi_scan", "button_tapped", "connect_to_wifi" event passed to AnalyticsEvent2.
 */
package ua.ixrorex.ams.pro.messages;

public class WifiScanButtonTapped extends AnalyticsEvent2 {
    public WifiScanButtonTapped() {
        super("wifi_scan", "button_tapped", "connect_to_wifi");
    }
}
