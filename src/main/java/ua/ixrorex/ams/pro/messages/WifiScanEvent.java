/*
 * Builds a location-dialog event whose last argument is "opened" when the flag is true and
 * "dismissed" when false.
 */
package ua.ixrorex.ams.pro.messages;

public class WifiScanEvent extends AnalyticsEvent2 {
    public WifiScanEvent(boolean flag) {
        super("wifi_scan", "location_unavailable_dialog", flag ? "opened" : "dismissed");
    }
}
