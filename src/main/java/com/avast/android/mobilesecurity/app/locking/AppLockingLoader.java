/*
 * Builds the app-locking list from the installed packages, marking each one as locked, recommended
 * or neither, and arranges such a list into headed sections. The loader registers on the event bus
 * when loading starts and unregisters on reset, so it can receive the migration-done event.
 * loadItems blocks on a semaphore until that event arrives, unless the settings already report the
 * migration as finished. The static groupAndSortItems is separate from loading: it turns the flat
 * item list into the ordered, headed list.
 */
package com.avast.android.mobilesecurity.app.locking;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.applocking.AppLockingUtils;
import com.avast.android.mobilesecurity.applocking.db.dao.LockedAppDao;
import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao;
import com.avast.android.mobilesecurity.util.PackageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Semaphore;

import ua.ixrorex.ams.pro.messages.AppLockingItem;
import ua.ixrorex.ams.pro.messages.AppLockingMigrationDoneEvent;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.ObservingLoader;
import ua.ixrorex.ams.pro.messages.Settings2;
import com.squareup.otto.Subscribe;

public class AppLockingLoader extends ObservingLoader {

    private final Context context;

	private final LockedAppDao dao;
    private final Settings2 settings;
	private final EventBus bus;

    /**
     * Pairs register and unregister, so repeated onStartLoading calls never register twice and
     * onReset never unregisters an object that is not registered.
     */
    private boolean registered = false;
    /**
     * Starts with zero permits, so acquire blocks until the event handler releases one; each event
     * adds one permit.
     */
    private final Semaphore migrationSemaphore = new Semaphore(0);

	public AppLockingLoader(@Application Context context, LockedAppDao dao, Settings2 settings, EventBus bus) {
        super(context);
        this.context = context;
        this.dao = dao;
        this.settings = settings;
        this.bus = bus;
    }

    @Override
    protected void onStartLoading() {
        if (!registered) {
            bus.register(this);
            registered = true;
        }
        super.onStartLoading();
    }

    @Override
    protected void onReset() {
        if (registered) {
            bus.unregister(this);
            registered = false;
        }
        super.onReset();
    }

    @Override
    public List<AppLockingItem> loadInBackground() {
        return loadItems();
    }

    @Override
    protected NotifyingDao[] getDaos() {
        return null;
    }

    public List<AppLockingItem> loadItems() {
        // wait until the app locking migration has finished
        if (!settings.getAppLocking().isAppLockingMigrated()) {
            // On interruption the error is only logged and loading goes on, reading whatever the
            // DAO holds at that moment.
            try {
                migrationSemaphore.acquire();
            } catch (InterruptedException e) {
                FeatureNames.appLock.error(e, "App Locking migration semaphore interrupted");
            }
        }

        final Set<String> installedPackages = PackageUtils.getInstalledPackageNames(context);
        final List<String> lockedPackages = dao.getLockedPackageNames();
		final List<AppLockingItem> appItems = new ArrayList<>();

        // Example: a locked package goes to section 0 even if it is also recommended, a
        // recommended unlocked package goes to 1, and any other package goes to 2.
        for (String packageName : installedPackages) {
			// contains on a List scans it, so the cost grows with installed packages times locked
			// packages.
			final boolean enabled = lockedPackages.contains(packageName);
			final boolean recommended = AppLockingUtils.isRecommendedPackage(packageName);

			// section: 0 = enabled, 1 = recommended, 2 = disabled
			appItems.add(AppLockingItem.createAppItem(enabled ? 0
							: recommended ? 1 : 2,
					PackageUtils.getAppLabel(context, packageName), packageName, recommended, true));
        }

		return appItems;
    }

    /**
     * Items that are not app items, or that fall in none of the three sections, are dropped. Each
     * section is sorted by the items' natural order.
     */
    public static List<AppLockingItem> groupAndSortItems(List<AppLockingItem> appItems) {

        final List<AppLockingItem> enabledItems = new ArrayList<>();
        final List<AppLockingItem> recommendedItems = new ArrayList<>();
        final List<AppLockingItem> disabledItems = new ArrayList<>();

        for (AppLockingItem appItem : appItems) {
            if (appItem.isAppItem()) {
                if (appItem.isEnabledSection()) {
                    enabledItems.add(appItem);
                } else if (appItem.isRecommendedSection()) {
                    recommendedItems.add(appItem);
                } else if (appItem.isDisabledSection()) {
                    disabledItems.add(appItem);
                }
            }
        }

        Collections.sort(enabledItems);
        Collections.sort(recommendedItems);
        Collections.sort(disabledItems);

        final List<AppLockingItem> groupedItems = new ArrayList<>();

        // Headers appear only for non-empty sections, and a separator only comes before a header
        // that follows earlier content. Example: enabled 0, recommended 3, disabled 5 gives header
        // 1, three items, separator 2, header 2, five items.
        if (!enabledItems.isEmpty()) {
			groupedItems.add(AppLockingItem.createHeader(0, !enabledItems.isEmpty()));
        }
        groupedItems.addAll(enabledItems);

        if (!recommendedItems.isEmpty()) {
            if (!enabledItems.isEmpty()) {
                groupedItems.add(AppLockingItem.createSeparator(1));
            }
			groupedItems.add(AppLockingItem.createHeader(1, !recommendedItems.isEmpty()));
        }

        groupedItems.addAll(recommendedItems);

        if (!disabledItems.isEmpty()) {
            if (!enabledItems.isEmpty() || !recommendedItems.isEmpty()) {
                groupedItems.add(AppLockingItem.createSeparator(2));
            }
			groupedItems.add(AppLockingItem.createHeader(2, !disabledItems.isEmpty()));
        }

        groupedItems.addAll(disabledItems);

        return groupedItems;
    }

    @Subscribe
    public void onAppLockingMigrationDoneEvent(AppLockingMigrationDoneEvent event) {
        // If the event arrives before loadItems waits, the permit is kept, so the later acquire
        // returns at once.
        migrationSemaphore.release();
    }
}
