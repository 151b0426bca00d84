/*
 * Collects files that pass isUnusedApk, which reads the file's package through PackageHelper and
 * compares it with the installed package.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.pm.PackageInfo;

import com.avast.android.cleanercore.exception.InvalidApkFileException;
import com.avast.android.cleanercore.exception.PackageManagerException;

import eu.inmite.android.fw.DebugLog;

public class UnusedApksGroup extends GenericItemCollector<FileItem> {

	public static boolean isUnusedApk(final FileItem file) {
		// Files failing this name test, packages that are not installed, and APK or
		// package-manager errors all yield false; other exceptions propagate to the caller.
		if (file.nameEquals("apk")) {
			try {
				// get APK file info
				final PackageHelper packageHelper = eu.inmite.android.fw.a.a(PackageHelper.class);
				ScanItem scanItem = packageHelper.getScanItem(file.getFile());
				// check if the app is installed
				if (packageHelper.isPackageInstalled(scanItem.getName())) {
					PackageInfo installedPackageInfo = packageHelper.getPackageInfo(scanItem.getName());
					// installed version is the same or newer
					return scanItem.getCount() != 0 && installedPackageInfo.versionCode >= scanItem.getCount();
				}
			} catch (InvalidApkFileException e) {
				DebugLog.d("UnusedAPKsGroup.matchStorageItem() - getting apk info failed. " + e.toString());
			} catch (PackageManagerException e) {
				DebugLog.d("UnusedAPKsGroup.matchStorageItem() - getting installed app info failed. " + e.toString());
			}
		}
		return false;
	}

	@Override
	public void onItemFound(CacheEntry item) {
		if (item instanceof FileItem) {
			FileItem file = (FileItem) item;
			if (isUnusedApk(file))
				addItem(file);
		}
	}
}
