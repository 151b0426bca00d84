/*
 * Passes 'vpn_connection' and the action to AnalyticsEvent2, with an optional third value.
 */
package ua.ixrorex.ams.pro.messages;

public class VpnConnectionEvent extends AnalyticsEvent2 {

    public VpnConnectionEvent(String action) {
        super("vpn_connection", action);
    }

    public VpnConnectionEvent(String action, String param) {
        super("vpn_connection", action, param);
    }
}
