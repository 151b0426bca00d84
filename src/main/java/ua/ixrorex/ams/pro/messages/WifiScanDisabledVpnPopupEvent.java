/*
 * Popup event for 'wifiscan_disabled_vpn'. isActionable is false for the actions 'popup_show' and
 * 'popup_dismissed', and true otherwise.
 */
package ua.ixrorex.ams.pro.messages;

public class WifiScanDisabledVpnPopupEvent extends AnalyticsEvent2 {

    public WifiScanDisabledVpnPopupEvent(String action) {
        super("popup", action, "wifiscan_disabled_vpn");
    }

    @Override
    public boolean isActionable() {
        return !"popup_show".equals(getAction()) && !"popup_dismissed".equals(getAction());
    }
}
