package com.avast.android.mobilesecurity.applocking;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.applocking.db.dao.LockedAppDao;
import com.avast.android.mobilesecurity.util.PackageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.inject.Inject;

public class AppLockingSuggester implements AppLockingManager {

	private final Context context;
	private final AppLocking appLocking;
	private final LockedAppDao lockedAppDao;

	@Inject
	public AppLockingSuggester(@Application Context context, AppLocking appLocking, LockedAppDao lockedAppDao) {
		this.context = context;
		this.appLocking = appLocking;
		this.lockedAppDao = lockedAppDao;
	}

	@Override
	public boolean isLockingActive() {
		return appLocking.isAppLockingEnabled() && lockedAppDao.hasLockedApps();
	}

	/**
	 * With locking off, any lockable installed package counts; with it on, only lockable packages
	 * not in the locked list do.
	 */
	@Override
	public boolean hasUnlockedAppsToSuggest() {
		final boolean isLocking = appLocking.isAppLockingEnabled();
		final List<String> lockedAppsPackageNames = lockedAppDao.getLockedPackageNames();
		for (String packageName : PackageUtils.getInstalledPackageNames(context)) {
			if (AppLockingUtils.isLockable(packageName)) {
				if (!isLocking || !lockedAppsPackageNames.contains(packageName)) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Scans installed packages and randomly picks an unlocked application. If all applications are locked,
	 * null will be returned.
	 *
	 * @return name of the picked application
	 */
	@Override
	public String pickRandomUnlockedApp() {
		// Unlike hasUnlockedAppsToSuggest, this ignores whether locking is enabled and filters by
		// the locked list alone.
		final Set<String> installedPackageNames = PackageUtils.getInstalledPackageNames(context);
		final List<String> lockedPackageNames = lockedAppDao.getLockedPackageNames();

		List<String> unlockedAppPackageNames = new ArrayList<>();

		// Filter application which are locked
		for (String packageName : installedPackageNames) {
			if (AppLockingUtils.isLockable(packageName)) {
				if (!lockedPackageNames.contains(packageName)) {
					unlockedAppPackageNames.add(packageName);
				}
			}
		}

		// All apps are locked
		if (unlockedAppPackageNames.isEmpty()) {
			return null;
		}

		// Randomly choose an app to lock
		Random random = new Random();
		// nextInt(size) returns 0..size-1; the empty check above keeps size positive, since
		// nextInt(0) throws.
		final String packageName = unlockedAppPackageNames.get(random.nextInt(unlockedAppPackageNames.size()));

		// Returns the name looked up for the package, not the package name itself.
		return PackageUtils.getApplicationName(context, packageName);
	}

	/**
	 * Randomly picks a locked application. If no applications are locked,
	 * null will be returned which signalizes that locking of the applications is not active.
	 *
	 * @return name of the picked application
	 */
	@Override
	public String pickRandomLockedApp() {
		// App locking must be active and there must be at least one locked app
		if (!isLockingActive()) {
			return null;
		}

		final List<String> lockedPackageNames = lockedAppDao.getLockedPackageNames();

		// Randomly choose app to unlock
		Random random = new Random();
		// nextInt needs a positive size, which relies on the hasLockedApps check inside
		// isLockingActive still holding for this second read of the list.
		final String packageName = lockedPackageNames.get(random.nextInt(lockedPackageNames.size()));

		return PackageUtils.getApplicationName(context, packageName);
	}
}
