/*
 * Lists installed package names, optionally filtered, and reuses the last result until a package
 * is added or removed or a different filter is passed. The constructor registers the object as a
 * broadcast receiver for package add and remove events; onReceive only marks the cache stale, and
 * the next getPackageNames call rebuilds it.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.avast.android.feed.internal.ItemFilter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps cache of installed package names.
 *
 */
public class InstalledPackageNames extends BroadcastReceiver implements PackageNamesSource {

    /**
     * Starts true so the first request queries the package manager.
     */
    private boolean cacheStale = true;
    private String[] cachedNames;
    private ItemFilter<PackageInfo> cachedFilter;
    private PackageManager packageManager;

    @Inject
    public InstalledPackageNames(PackageManager packageManager, Context context) {
        this.packageManager = packageManager;
        registerPackageReceiver(context);
    }

    @Override
    public String[] getPackageNames(ItemFilter<PackageInfo> filter) {
        return computePackageNames(filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        invalidate();
    }

    /**
     * Gets currently installed package names and caches them unless packages are removed or added.
     */
    private String[] computePackageNames(final ItemFilter<PackageInfo> filter) {
        // Filters are compared by identity, so two equal but distinct filter objects each trigger
        // a rebuild, and alternating between two filters rebuilds on every call.
        if (cacheStale || filter != cachedFilter) {
            final List<PackageInfo> packageInfos = packageManager.getInstalledPackages(PackageManager.GET_SIGNATURES);
            final List<String> packageNames = new ArrayList<>();
            for (PackageInfo pi : packageInfos) {
                // A null filter keeps every package.
                if (filter == null || filter.accept(pi)) {
                    packageNames.add(pi.packageName);
                }
            }

            cachedNames = packageNames.toArray(new String[packageNames.size()]);
            cachedFilter = filter;
            cacheStale = false;
        }

        // Between rebuilds the same array instance is handed to every caller.
        return cachedNames;
    }

    /**
     * Marks the cache of package names stale when packages are added or removed.
     */
    private void invalidate() {
        cacheStale = true;
    }

    /**
     * Registers this receiver for package added and removed broadcasts.
     */
    private void registerPackageReceiver(Context context) {
        final IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry package: URIs, so without this data scheme the filter would
        // match none of them.
        packageFilter.addDataScheme("package");

        context.registerReceiver(this, packageFilter);
    }
}
