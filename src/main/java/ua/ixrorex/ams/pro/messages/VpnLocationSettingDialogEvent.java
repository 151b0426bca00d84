/*
 * Passes 'vpn_activity' and 'location_setting_dialog' to AnalyticsEvent2. The private constructor
 * limits the third value to 'shown', 'settings_tapped' or 'dismissed', each set by its own factory
 * method.
 */
package ua.ixrorex.ams.pro.messages;

public class VpnLocationSettingDialogEvent extends AnalyticsEvent2 {

    private VpnLocationSettingDialogEvent(String action) {
        super("vpn_activity", "location_setting_dialog", action);
    }

    public static VpnLocationSettingDialogEvent shown() {
        return new VpnLocationSettingDialogEvent("shown");
    }

    public static VpnLocationSettingDialogEvent settingsTapped() {
        return new VpnLocationSettingDialogEvent("settings_tapped");
    }

    public static VpnLocationSettingDialogEvent dismissed() {
        return new VpnLocationSettingDialogEvent("dismissed");
    }

}
