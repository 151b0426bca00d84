/*
 * Answers whether Wi-Fi or mobile data is connected and gives the current Wi-Fi details. Each
 * Wi-Fi check goes through getActiveWifiInfo. That helper scans every known network for a Wi-Fi
 * entry and returns the WifiManager's connection info only when that entry is connected, or also
 * when it is connecting if asked. The public methods then test the result for null and for an SSID
 * and MAC address. The mobile check looks only at the default active network.
 */
package com.avast.android.mobilesecurity.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import ua.ixrorex.ams.pro.messages.NetworkUtils2;

public class NetworkState {
    @SuppressLint("HardwareIds")
    public static boolean isWifiConnected(Context context) {
        // With includingConnecting false, a Wi-Fi network that is still associating or obtaining
        // an address yields null here, so this returns false.
        WifiInfo wifiInfo = getActiveWifiInfo(context, false);
        return wifiInfo != null && wifiInfo.getSSID() != null && wifiInfo.getMacAddress() != null;
    }

    @SuppressLint("HardwareIds")
    public static boolean isWifiConnectingOrConnected(final Context context) {
        // Differs from isWifiConnected only in that a connecting Wi-Fi network also counts.
        final WifiInfo wifiInfo = getActiveWifiInfo(context, true);
        return wifiInfo != null && wifiInfo.getSSID() != null && wifiInfo.getMacAddress() != null;
    }

    /**
     * Returns null when no Wi-Fi network is connected; otherwise returns the result of
     * NetworkUtils2.parseSsid.
     */
    public static String getWifiInfoString(Context context) {
        WifiInfo wifiInfo = getActiveWifiInfo(context, false);
        if (wifiInfo != null) {
            return NetworkUtils2.parseSsid(wifiInfo);
        }
        else {
            return null;
        }
    }

    /**
     * Checks whether mobile network is connected / disconnected.
     * @param includingConnecting If true, then this method also returns true for a connecting network.
     *                            If false, then this method checks that network is connected.
     * @return True if mobile network fulfills includingConnecting.
     */
    public static boolean isMobileConnected(Context context, boolean includingConnecting) {
        ConnectivityManager conMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (conMgr != null) {
            networkInfo = conMgr.getActiveNetworkInfo();
        }

        // Only the default network is inspected, so when Wi-Fi is the active network and mobile
        // data is also up, this still returns false.
        if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            return includingConnecting ? networkInfo.isConnectedOrConnecting() : networkInfo.isConnected();
        }
        else {
            return false;
        }
    }

    /// PRIVATE HELPERS ///

    /**
     * Returns WifiInfo only if there is an active Wifi connection
     *
     * @return null if no Wi-Fi network is connected
     * */
    private static WifiInfo getActiveWifiInfo(Context context, boolean includingConnecting) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (manager != null && wifiManager != null) {
            NetworkInfo[] networkInfos = null;

            // On Lollipop and newer each Network is mapped to its NetworkInfo, which can be null,
            // so nulls are skipped below; older releases use getAllNetworkInfo instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final Network[] networks = manager.getAllNetworks();
                if (networks != null && networks.length > 0) {
                    networkInfos = new NetworkInfo[networks.length];
                    for (int i = 0; i < networks.length; i++) {
                        networkInfos[i] = manager.getNetworkInfo(networks[i]);
                    }
                }
            }
            else {
                networkInfos = manager.getAllNetworkInfo();
            }

            // The last Wi-Fi network in the list wins.
            NetworkInfo activeNetworkInfo = null;
            if (networkInfos != null && networkInfos.length > 0) {
                for (NetworkInfo networkInfo : networkInfos) {
                    if (networkInfo != null) {
                        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            activeNetworkInfo = networkInfo;
                        }
                    }
                }
            }

            // The WifiInfo comes from WifiManager, not from the chosen NetworkInfo; that entry
            // only decides whether it is returned. For example, a Wi-Fi entry in state CONNECTING
            // returns it when includingConnecting is true and null when it is false.
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            return activeNetworkInfo != null && ((!includingConnecting && activeNetworkInfo.isConnected())
                    || (includingConnecting && activeNetworkInfo.isConnectedOrConnecting())) ? wifiInfo : null;
        }
        else {
            return null;
        }
    }
}
