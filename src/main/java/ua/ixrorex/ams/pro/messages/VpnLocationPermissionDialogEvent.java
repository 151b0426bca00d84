/*
 * Passes 'vpn_activity' and 'location_permission_dialog' to AnalyticsEvent2. The private
 * constructor means only the three factory methods create this event, with 'shown', 'grant_tapped'
 * or 'dismissed' as the third value.
 */
package ua.ixrorex.ams.pro.messages;

public class VpnLocationPermissionDialogEvent extends AnalyticsEvent2 {

    private VpnLocationPermissionDialogEvent(String action) {
        super("vpn_activity", "location_permission_dialog", action);
    }

    public static VpnLocationPermissionDialogEvent shown() {
        return new VpnLocationPermissionDialogEvent("shown");
    }

    public static VpnLocationPermissionDialogEvent grantTapped() {
        return new VpnLocationPermissionDialogEvent("grant_tapped");
    }

    public static VpnLocationPermissionDialogEvent dismissed() {
        return new VpnLocationPermissionDialogEvent("dismissed");
    }

}
