/*
 * Checks whether the caller or this process holds a permission, returning true only when it is
 * PERMISSION_GRANTED.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionUtils {

	public static boolean hasPermission(Context context, String permission) {
		return context.checkCallingOrSelfPermission(permission) ==
				PackageManager.PERMISSION_GRANTED;
	}
}
