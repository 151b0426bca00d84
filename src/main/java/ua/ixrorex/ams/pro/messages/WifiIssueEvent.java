/*
 * Passes 'wifi_scan' with an issue name and a result name to AnalyticsEvent2; issueName gives the
 * text for a NetworkSecurityResult issue code.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityResult;

public class WifiIssueEvent extends AnalyticsEvent2 {

    public WifiIssueEvent(String issueName, String resultName) {
        super("wifi_scan", issueName, resultName);
    }

    public static String issueName(int result) {
        // Each listed code maps to its own constant's name, so ISSUE_IPV6 gives 'ISSUE_IPV6'. Any
        // other int gives 'UNKNOWN'. The constants must be compile-time ints to serve as case
        // labels.
        switch (result) {
            case NetworkSecurityResult.ISSUE_ENCRYPTION_UNKNOWN:
                return "ISSUE_ENCRYPTION_UNKNOWN";
            case NetworkSecurityResult.ISSUE_ENCRYPTION_NONE:
                return "ISSUE_ENCRYPTION_NONE";
            case NetworkSecurityResult.ISSUE_ENCRYPTION_WEAK:
                return "ISSUE_ENCRYPTION_WEAK";
            case NetworkSecurityResult.ISSUE_WEAK_ROUTER_PASSWORD:
                return "ISSUE_WEAK_ROUTER_PASSWORD";
            case NetworkSecurityResult.ISSUE_VULNERABILITIES_UNKNOWN:
                return "ISSUE_VULNERABILITIES_UNKNOWN";
            case NetworkSecurityResult.ISSUE_VULNERABILITIES_ROM0:
                return "ISSUE_VULNERABILITIES_ROM0";
            case NetworkSecurityResult.ISSUE_ACCESSIBLE_ROUTER:
                return "ISSUE_ACCESSIBLE_ROUTER";
            case NetworkSecurityResult.ISSUE_WEAK_WIFI_PASSWORD:
                return "ISSUE_WEAK_WIFI_PASSWORD";
            case NetworkSecurityResult.ISSUE_DNS_HIJACK:
                return "ISSUE_DNS_HIJACK";
            case NetworkSecurityResult.ISSUE_IPV6:
                return "ISSUE_IPV6";
            default:
                return "UNKNOWN";
        }
    }
}
