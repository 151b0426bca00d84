/*
 * Watches connectivity broadcasts and turns them into a sticky NetworkStateEvent on the injected
 * EventBus, but only when something relevant differs from the previous broadcast. The constructor
 * takes a first snapshot of the active network, the Wifi connection info and the mobile and Wifi
 * connected flags. register must then be called so that onReceive starts getting
 * CONNECTIVITY_ACTION. Each onReceive reads the same values again and compares them with the
 * snapshot through hasNetworkChanged, hasWifiChanged and an XOR of the flags. It then stores the
 * new values as the next snapshot and posts the event if any comparison found a change.
 */
package com.avast.android.appinfo.usedresources.receiver;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.AppInfoResources;
import ua.ixrorex.ams.pro.messages.NetworkStateEvent;

/**
 * This class receives the events about network status change.
 * From the underlying Android API it distinguishes if the network has changed because of Wifi or data enabling/disabling.
 */
@Singleton
public class NetworkChangeReceiver extends BroadcastReceiver {

    private final ConnectivityManager connectivityManager;
    private final WifiManager wifiManager;
    private final EventBus eventBus;

    /**
     * Snapshot fields filled by the constructor and replaced by each onReceive; they are the
     * baseline that the next broadcast is compared against.
     */
    private NetworkInfo lastNetworkInfo;
    private WifiInfo lastWifiInfo;
    private boolean wasWifiConnected;
    private boolean wasMobileConnected;

    @Inject
    public NetworkChangeReceiver(ConnectivityManager connectivityManager, WifiManager wifiManager, EventBus eventBus) {
        this.connectivityManager = connectivityManager;
        this.wifiManager = wifiManager;
        this.eventBus = eventBus;

        // Taking the snapshot here means the first broadcast after construction is compared with
        // the state at injection time, not with empty values, so a broadcast that reports no real
        // change posts nothing.
        lastNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
        lastWifiInfo = this.wifiManager.getConnectionInfo();
        wasMobileConnected = isConnected(connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE));
        wasWifiConnected = isConnected(connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI));
    }

    public void register(Context context) {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registers on the application context rather than on the given one, so the registration
        // does not depend on the lifetime of the caller's context.
        context.getApplicationContext().registerReceiver(this, filter);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppInfoResources.isEnabled()) {
            AppInfoResources.networkResources.debug("Connectivity changed because of: " + intent.getAction());
        }

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // These extras fall back to false, false and 0 when the broadcast does not carry them.
        boolean isFailover = intent.getBooleanExtra(ConnectivityManager.EXTRA_IS_FAILOVER, false);
        boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        int networkType = intent.getIntExtra(ConnectivityManager.EXTRA_NETWORK_TYPE, 0);

        if (AppInfoResources.isEnabled()) {
            AppInfoResources.networkResources.debug(
                    "Connectivity changed, failover: %s, no connectivity: %s, network type that caused the change: %d", isFailover, noConnectivity, networkType);
        }

        boolean isMobileConnected = isConnected(mobileNetworkInfo);
        boolean isWifiConnected = isConnected(wifiNetworkInfo);

        if (AppInfoResources.isEnabled()) {
            AppInfoResources.networkResources.debug("Active network: %s, mobile data connected: %s, wifi connected: %s",
                    activeNetworkInfo == null ? null : activeNetworkInfo.getTypeName(), isMobileConnected, isWifiConnected);
        }

        boolean isNetworkChanged = hasNetworkChanged(activeNetworkInfo);
        // XOR is true only when a flag flipped: wasMobileConnected true and isMobileConnected
        // false gives true, while true and true gives false.
        boolean isMobileConnectivityChanged = wasMobileConnected ^ isMobileConnected;
        boolean isWifiConnectedChanged = wasWifiConnected ^ isWifiConnected;
        boolean isNetworkNameChanged = hasWifiChanged(wifiInfo);

        //Saving info about this change for future use.
        lastNetworkInfo = activeNetworkInfo;
        lastWifiInfo = wifiInfo;
        wasMobileConnected = isMobileConnected;
        wasWifiConnected = isWifiConnected;

        // The snapshot was already replaced above, so an ignored broadcast still becomes the
        // baseline for the next comparison.
        if (!isNetworkChanged && !isMobileConnectivityChanged && !isWifiConnectedChanged && !isNetworkNameChanged) {
            //Nothing interesting has happened, network status has not changed.
            return;
        }

        // postSticky keeps this as the latest NetworkStateEvent on the bus, so subscribers that
        // register later still receive the current state.
        eventBus.postSticky(new NetworkStateEvent(
                activeNetworkInfo,
                mobileNetworkInfo,
                wifiNetworkInfo,
                wifiInfo,
                isFailover,
                noConnectivity));
    }

    /**
     * A missing NetworkInfo for a type counts as not connected.
     */
    private boolean isConnected(NetworkInfo networkInfo) {
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * True when the active network appears, disappears or changes type. For example, last
     * TYPE_WIFI and current TYPE_MOBILE gives true, and both null gives false. Two different
     * networks of the same type also give false here; hasWifiChanged covers a change between Wifi
     * networks.
     */
    private boolean hasNetworkChanged(NetworkInfo current) {
        return lastNetworkInfo != null && current != null && (lastNetworkInfo.getType() != current.getType())
                || lastNetworkInfo == null && current != null
                || lastNetworkInfo != null && current == null;
    }

    /**
     * Compares the SSIDs of the previous and current WifiInfo. A switch from "Home" to "Office",
     * or between a null and a non-null SSID, counts as a change. Equal SSIDs, or a null WifiInfo
     * on either side, do not.
     */
    private boolean hasWifiChanged(WifiInfo current) {
        if (lastWifiInfo == null || current == null) {
            //Only if both last state and new one are Wifis, we can compare them.
            return false;
        }
        //If it's any kind of Wifi network, check if network name - SSID - has changed
        String lastSsid = lastWifiInfo.getSSID();
        String currentSsid = current.getSSID();
        return  (lastSsid != null && currentSsid != null && !lastSsid.equals(currentSsid)
                || (lastSsid != null && currentSsid == null)
                || lastSsid == null && currentSsid != null);
    }
}
