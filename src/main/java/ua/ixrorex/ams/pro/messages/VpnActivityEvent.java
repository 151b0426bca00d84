/*
 * The two constructors differ only in argument order. (action, license) prefixes 'viewed', so
 * 'Map' becomes 'viewedMap'; (license, action) keeps the action as given.
 */
package ua.ixrorex.ams.pro.messages;

public class VpnActivityEvent extends AnalyticsEvent2 {

    public VpnActivityEvent(String action, boolean withVpnLicense) {
        super("vpn_activity", "viewed" + action, withVpnLicense ? "with_vpn_license" : "no_vpn_license");
    }

    public VpnActivityEvent(boolean withVpnLicense, String action) {
        super("vpn_activity", action, withVpnLicense ? "with_vpn_license" : "no_vpn_license");
    }
}
