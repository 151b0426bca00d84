/*
 * Checks runtime permissions through PermissionUtils, with shortcuts for phone state and coarse
 * location.
 */
package ua.ixrorex.ams.pro.messages;

import android.Manifest;
import android.content.Context;

/**
 * Utility class providing simple checking of permission.
 */
public class PermissionChecker {

    public static boolean hasPhoneStatePermission(Context context) {
        return checkPermission(context, Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean hasCoarseLocationPermission(Context context) {
        return checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean checkPermission(Context context, String permission) {
        try {
            return PermissionUtils.hasPermission(context, permission);
        } catch (Exception e) {
            // Any exception is logged at wtf level and reported as not granted, so callers never
            // see it thrown.
            AdcLog.log.wtf(e, "Failed to check permission " + permission);
            return false;
        }
    }
}
