/*
 * Supplies the drawable for the "img_feed_homepage_applock" feed variable. If app locking is
 * enabled and installed packages are found, it collects up to four app icons, locked apps first,
 * and wraps them in a LockIconsDrawable. prepareVariableAsync builds the value and publishes it
 * through setValue.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.avast.android.dagger.Application;
import com.avast.android.feed.cards.variables.AbstractVariableProvider;
import com.avast.android.mobilesecurity.app.taskkiller.TaskKiller;
import com.avast.android.mobilesecurity.applocking.AppLocking;
import com.avast.android.mobilesecurity.applocking.AppLockingUtils;
import com.avast.android.mobilesecurity.view.LockIconsDrawable;

import java.util.ArrayList;
import java.util.Set;

import javax.inject.Inject;

public class AppLockImagesProvider extends AbstractVariableProvider<Drawable> {

	private final AppLocking lockManager;
	private final TaskKiller taskKiller;

	@Inject
	public AppLockImagesProvider(@Application Context context, AppLocking lockManager,
			TaskKiller taskKiller) {
		super(context, "img_feed_homepage_applock");
		this.lockManager = lockManager;
		this.taskKiller = taskKiller;
	}

	@Override
	public void prepareVariableAsync() {
		setValue(buildIcons());
	}

	/**
	 * Returns null when locking is disabled or the package set is empty, so the feed variable is
	 * null instead of an empty icon set.
	 */
	private Drawable buildIcons() {
		if (lockManager.isLockingDisabled()) {
			return null;
		}

		Set<String> userInstalledApps = com.avast.android.mobilesecurity.util.PackageUtils
				.getInstalledPackageNames(getContext());
		ArrayList<Drawable> icons = new ArrayList<>(4);

		if (userInstalledApps.isEmpty()) {
			return null;
		}

		// The cap is the smaller of four and the package count. For example, 2 installed packages
		// give a cap of 2, so the two loops together stop after two icons.
		final int MAXIMUM_ICONS = Math.min(4, userInstalledApps.size());
		int counter = 0;
		// loop only through locked apps
		for (String app : userInstalledApps) {
			if (!AppLockingUtils.isLockedApp(app)) {
				continue;
			}
			icons.add(taskKiller.getAppIcon(app));
			counter++;
			if (counter == MAXIMUM_ICONS) {
				break;
			}
		}

		// if we couldnt add MAXIMUM_ICONS from locked apps, we will add unlocked ones
		if (counter < MAXIMUM_ICONS) {
			// The second pass fills the remaining slots with unlocked apps in the set's iteration
			// order. Because counter carries over and every package is either locked or not, icons
			// ends with exactly MAXIMUM_ICONS entries, from 1 to 4.
			for (String app : userInstalledApps) {
				if (AppLockingUtils.isLockedApp(app)) {
					continue;
				}
				icons.add(taskKiller.getAppIcon(app));
				counter++;

				if (counter == MAXIMUM_ICONS) {
					break;
				}
			}
		}

		return new LockIconsDrawable(getContext().getResources(), icons);
	}
}
