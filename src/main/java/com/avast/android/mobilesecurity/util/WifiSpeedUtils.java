package com.avast.android.mobilesecurity.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.support.v4.app.FragmentActivity;

import java.util.Locale;

import ua.ixrorex.ams.pro.messages.EnableConnectionDialog;
import ua.ixrorex.ams.pro.messages.NoConnectionDialog;
import ua.ixrorex.ams.pro.messages.NetworkUtils2;

public class WifiSpeedUtils {
    /**
     * Returns true when NetworkUtils2 reports a connection. Otherwise it shows NoConnectionDialog
     * and returns false. The check is for any connection, not Wi-Fi in particular.
     */
    public static boolean ensureWifiOrShowConfirmDialog(FragmentActivity activity) {
        if (NetworkUtils2.isNetworkConnected(activity)) {
            return true;
        }

        NoConnectionDialog.showDialog(activity.getSupportFragmentManager());

        return false;
    }

    /**
     * Same check as ensureWifiOrShowConfirmDialog, but the failure path shows
     * EnableConnectionDialog instead.
     */
    public static boolean ensureWifiOrShowInfoDialog(FragmentActivity activity) {
        if (NetworkUtils2.isNetworkConnected(activity)) {
            return true;
        }

        EnableConnectionDialog.showDialog(activity.getSupportFragmentManager());

        return false;
    }

    public static void enableWifi(Context context) {
        WifiManager wifiManager = getWifiManager(context);

        wifiManager.setWifiEnabled(true);
    }

    /**
     * Fetches the service through the application context, so the manager is not tied to the
     * lifetime of the caller's activity.
     */
    private static WifiManager getWifiManager(Context context) {
        Context appContext = context.getApplicationContext();

        return (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Converts a speed expressed in bytes per second to a string denoting megabits per second expressed with a precision
     * of 2 decimal places, e.g. for 1310720 returns "10.00".
     *
     * @param bps
     *     The speed expressed in bytes per second.
     * @return A string that displays the speed in megabits per second expressed with a precision of 2 decimal places,
     * formatted for the default locale.
     */
    public static String formatMegabits(float bps) {
        // The default locale may use a comma separator, e.g. "10,00".
        return String.format(Locale.getDefault(), "%.2f", toMegabits(bps));
    }

    /**
     * Converts a speed expressed in bytes per second to megabits per second, e.g. for 1310720 returns 10.0.
     *
     * @param bps
     *     The speed expressed in bytes per second.
     * @return The speed in megabits per second.
     */
    public static float toMegabits(float bps) {
        // bps * 8 is computed in float, so large inputs cannot overflow an int. Example: 1310720 *
        // 8 = 10485760, and 10485760 / 1048576 = 10.0.
        return (bps * 8) / (1024 * 1024);
    }

    /**
     * Normalizes the speed to one of the levels: high, medium, low or undefined.
     *
     * @param mbps
     *     Speed in megabits per second.
     * @return 2 for more than 4, 1 for at least 1.5, 0 for any other positive value, -1 otherwise.
     */
    public static int classifySpeed(float mbps) {
        // Zero, negative values and NaN all fall through to -1, because every comparison with NaN
        // is false.
        if (mbps > 4) {
            return 2;
        } else if (mbps >= 1.5) {
            return 1;
        } else if (mbps > 0) {
            return 0;
        } else {
            return -1;
        }
    }
}
