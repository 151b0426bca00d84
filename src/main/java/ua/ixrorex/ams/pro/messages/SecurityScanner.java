/*
 * Contract for network scans and gateway lookups: start and stop report whether they acted, and
 * Callback receives either the gateway MAC or onNoResult.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.networksecurity.NetworkScanner;

public interface SecurityScanner {

    boolean startScan(NetworkScanner.NetworkScannerListener listener);
    boolean stopScan();

    void addListener(Callback callback);
    String getGatewayMac();
    boolean isVpnActive();

    interface Callback {
        void onGatewayFound(String mac);

        void onNoResult();
    }

}
