/*
 * Reports a VPN as connected when a network interface named tun0 exists and is up. Any exception
 * during the lookup is logged and treated as not connected.
 */
package com.avast.android.mobilesecurity.vpn;

import java.net.NetworkInterface;

import ua.ixrorex.ams.pro.messages.FeatureNames;

public final class VpnStateUtil {

    public static boolean isVpnConnected() {
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName("tun0");
            return networkInterface != null && networkInterface.isUp();
        } catch (Exception e) {
            FeatureNames.vpn.debug("Failed to obtain VPN state.");
        }

        return false;
    }
}
