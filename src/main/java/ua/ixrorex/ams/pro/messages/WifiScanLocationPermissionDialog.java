/*
 * A "wifi_scan" "location_permission_dialog" event, labelled "grant_tapped" when granted and
 * otherwise "dismissed".
 */
package ua.ixrorex.ams.pro.messages;

public class WifiScanLocationPermissionDialog extends AnalyticsEvent2 {
    public WifiScanLocationPermissionDialog(boolean granted) {
        super("wifi_scan", "location_permission_dialog", granted ? "grant_tapped" : "dismissed");
    }
}
