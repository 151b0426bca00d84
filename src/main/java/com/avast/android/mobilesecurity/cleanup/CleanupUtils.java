package com.avast.android.mobilesecurity.cleanup;

import android.content.Context;
import android.os.Build;

import com.avast.android.mobilesecurity.util.PermissionUtils;

import ua.ixrorex.ams.pro.messages.UsageAccess2;

/**
 * Cleanup related utilities.
 */
public final class CleanupUtils {

    /**
     * @return true if the required permission is granted and, on Android O and later, usage access as well.
     */
    public static boolean isAvailable(Context context) {
        // Usage access is only checked from API 26 (Android O). On older versions the permission
        // alone is enough.
        return PermissionUtils.hasStoragePermission(context)
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || UsageAccess2.hasUsageAccess(context));
    }
}
