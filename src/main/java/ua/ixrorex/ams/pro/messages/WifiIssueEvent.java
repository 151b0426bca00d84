package ua.ixrorex.ams.pro.messages;

public class WifiIssueEvent extends AnalyticsEvent2 {

    public WifiIssueEvent(String issueName, String resultName) {
        super("wifi_scan", issueName, resultName);
    }

    /**
     * Maps issue codes 1 to 10 to names; any other value, including 0, yields "UNKNOWN".
     */
    public static String issueName(int result) {
        switch (result) {
            case 1:
                return "ISSUE_ENCRYPTION_UNKNOWN";
            case 2:
                return "ISSUE_ENCRYPTION_NONE";
            case 3:
                return "ISSUE_ENCRYPTION_WEAK";
            case 4:
                return "ISSUE_WEAK_ROUTER_PASSWORD";
            case 5:
                return "ISSUE_VULNERABILITIES_UNKNOWN";
            case 6:
                return "ISSUE_VULNERABILITIES_ROM0";
            case 7:
                return "ISSUE_ACCESSIBLE_ROUTER";
            case 8:
                return "ISSUE_WEAK_WIFI_PASSWORD";
            case 9:
                return "ISSUE_DNS_HIJACK";
            case 10:
                return "ISSUE_IPV6";
            default:
                return "UNKNOWN";
        }
    }
}
