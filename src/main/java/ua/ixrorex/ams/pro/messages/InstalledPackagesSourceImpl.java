package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Returns the list of installed Avast packages from the device.
 *
 */
public class InstalledPackagesSourceImpl implements InstalledPackagesSource {

    private final Context context;
    /**
     * Null both before the first query and after a query that matched nothing.
     */
    private List<InstalledPackage> cachedPackages;

    @Inject
    public InstalledPackagesSourceImpl(Context context) {
        this.context = context;
    }

    /**
     * Returns list of installed Avast packages, or null if there are none.
     */
    @Override
    public List<InstalledPackage> getInstalledPackages(boolean fromCache) {
        // Because an empty match is kept as null, calls with fromCache true keep querying until
        // some package matches. No locking guards this field.
        if (cachedPackages == null || !fromCache) {
            cachedPackages = queryAvastPackages(context);
        }
        return cachedPackages;
    }

    /**
     * Queries information about the installed Avast packages from the Android system.
     */
    private static List<InstalledPackage> queryAvastPackages(final Context context) {
        List<InstalledPackage> result = null;
        for (PackageInfo packageInfo : InstalledPackages2.listInstalledPackages(context)) {
            // Entries without a package name or version name are skipped. The prefix test needs no
            // dot, so any name beginning with "com.avast" matches.
            if (!TextUtils.isEmpty(packageInfo.packageName)
                    && !TextUtils.isEmpty(packageInfo.versionName)
                    && packageInfo.packageName.startsWith("com.avast")) {
                // The list is created lazily, so no match returns null rather than an empty list.
                if (result == null) {
                    result = new ArrayList<>();
                }

                result.add(new InstalledPackage(packageInfo.packageName, packageInfo.versionName, packageInfo.versionCode));
            }
        }

        return result;
    }
}
