/*
 * Turns a network-usage uid into a display label and builds a uid-to-name map. resolveUidLabel
 * checks the special negative uids and the system uid first, then the other-users range, and only
 * then asks the PackageManager, returning null when nothing matches. buildUidLabelMap adds the
 * same three special uids after the installed packages.
 */
package com.avast.android.mobilesecurity.app.datausage.loader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.List;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.OrderedMap;

public final class AppLabelResolver {

	/**
	 * For a uid shared by several packages, only the first name from getPackagesForUid is
	 * labelled. A null or empty array, or a name that no longer resolves, gives null.
	 */
	public static String resolveUidLabel(Context context, PackageManager pm, int uid) {
		// convert special labels to strings
		switch (uid) {
			case -5:
				return context.getString(R.string.data_usage_tethering_apps);
			case -4:
				return context.getString(R.string.data_usage_uninstalled_apps);
			case Process.SYSTEM_UID:
				return context.getString(R.string.data_usage_system_apps);
		}

		if (isOtherUsersUid(uid)) {
			return context.getString(R.string.data_usage_other_users_apps);
		}

		String[] packageNames = pm.getPackagesForUid(uid);

		if (packageNames != null && packageNames.length >= 1) {
			try {
				ApplicationInfo applicationInfo = pm.getApplicationInfo(packageNames[0], 0);
				return applicationInfo.loadLabel(pm).toString();
			} catch (PackageManager.NameNotFoundException e) {
				FeatureNames.util.warn("Cannot resolve App Label for uid: " + uid);
			}
		}

		return null;
	}

	public static OrderedMap<Integer, String> buildUidLabelMap(List<PackageInfo> packageInfos) {
		OrderedMap<Integer, String> uidLabelMap = new OrderedMap<>();

		for (PackageInfo packageInfo : packageInfos) {
			uidLabelMap.put(packageInfo.applicationInfo.uid, packageInfo.applicationInfo.packageName);
		}

		uidLabelMap.put(-5, "tethering");
		uidLabelMap.put(-4, "removed");
		uidLabelMap.put(Process.SYSTEM_UID, "system");

		return uidLabelMap;
	}

	/**
	 * Special definition for all applications installed by other users of this device
	 */
	private static boolean isOtherUsersUid(int uid) {
		// Any uid at or below -2000 counts, so -2000 and -2500 match while -1999 falls through to
		// the package lookup.
		return uid <= -2000;
	}

}
