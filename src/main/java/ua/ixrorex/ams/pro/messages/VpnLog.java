/*
 * Debug logging with one tag per component, gated by the enabled flag.
 */
package ua.ixrorex.ams.pro.messages;

import android.util.Log;

public class VpnLog {
    private static boolean enabled = true;
    private static String logTag = "app";

    public VpnLog() {
    }

    public static synchronized void logMaster(String message) {
        log("MasterApi", message);
    }

    public static synchronized void logService(String message) {
        log("ServiceThread", message);
    }

    public static synchronized void logVpn(String message) {
        log("VpnThread", message);
    }

    public static synchronized void logManagement(String message) {
        log("ManagementThread", message);
    }

    /**
     * Returns Log.d's result, or 0 when disabled; nothing in this class clears enabled.
     */
    public static int log(String comp, String message) {
        return enabled ? Log.d(comp, message) : 0;
    }
}
