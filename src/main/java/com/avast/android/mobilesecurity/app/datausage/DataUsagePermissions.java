/*
 * Decides whether data usage can be read. canReadDataUsage requires the data usage setting to be
 * on and the phone-state check to pass.
 */
package com.avast.android.mobilesecurity.app.datausage;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import com.avast.android.mobilesecurity.util.PermissionUtils;

import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.messages.UsageAccess2;

public final class DataUsagePermissions {

    public static boolean canReadDataUsage(Context context, Settings2 settings) {
        return settings.getDataUsage().isDataUsageEnabled() && hasPhoneStatePermission(context);
    }

    public static boolean hasPhoneStatePermission(Context context) {
        // Below KitKat the usage-access part is skipped. From KitKat on, either normal or fallback
        // usage access is enough. READ_PHONE_STATE is required in every case.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
                || UsageAccess2.isUsageAccessGranted(context) || UsageAccess2.isFallbackAccessGranted(context))
                && PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE);
    }
}
