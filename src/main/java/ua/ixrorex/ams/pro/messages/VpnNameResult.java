/*
 * Adds the VPN name to OutcomeBase, whose network and prepare error setters VpnNameManager also
 * uses.
 */
package ua.ixrorex.ams.pro.messages;

public class VpnNameResult extends OutcomeBase {
    private String vpnName;

    public String getVpnName() {
        return vpnName;
    }

    public void setVpnName(String vpnName) {
        this.vpnName = vpnName;
    }
}
