/*
 * Passes 'wifi_scan' and 'scan_started' with a result label to AnalyticsEvent2; for a failed scan
 * the label also carries the failure reason.
 */
package ua.ixrorex.ams.pro.messages;

public class WifiScanResultEvent extends AnalyticsEvent2 {

    public WifiScanResultEvent(String result, int failureReason) {
        super("wifi_scan", "scan_started", withFailureReason(result, failureReason), null, false);
    }

    private static String withFailureReason(String result, int failureReason) {
        // The case-insensitive match keeps the caller's casing: ('scan_failed', 4) gives
        // 'scan_failed:vpn_connected' and ('SCAN_FAILED', 7) gives 'SCAN_FAILED:unknown'. Any
        // other result, null included, passes through unchanged and failureReason is ignored.
        if ("scan_failed".equalsIgnoreCase(result)) {
            String reason;
            switch (failureReason) {
                case 5:
                    //mac address not available
                    reason = "mac_address_unavailable";
                    break;
                case 2:
                    //WiFi network not connected or disconnected
                    reason = "network_disconnected";
                    break;
                case 4:
                    //VPN active during the interrupted scan
                    reason = "vpn_connected";
                    break;
                default:
                    reason = "unknown";
                    break;
            }
            return result + ":" + reason;
        }
        return result;
    }

}
