/*
 * Loads in the background a sorted list with one AppItem per installed app other than this one.
 * Each item carries the intrusiveness score from its stored permission-scan result, or null when
 * no result exists. loadInBackground just delegates to loadAppItems, which queries every scan
 * result, matches them to installed packages, then adds the unmatched packages. getDaos hands the
 * permission-scan DAO to the ObservingLoader base class.
 */
package com.avast.android.mobilesecurity.app.privacy;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao;
import com.avast.android.mobilesecurity.scanner.db.dao.PermissionScanResultDao;
import com.avast.android.mobilesecurity.scanner.db.model.PermissionScannerResult;
import com.avast.android.mobilesecurity.util.PackageUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AppItem;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.ObservingLoader;

public class AppsPrivacyLoader extends ObservingLoader<List<AppItem>> {

    private final Context mContext;
    private final PermissionScanResultDao mPermissionScanResultDao;
    /**
     * Built once in the constructor and returned by getDaos every time; it holds only the
     * permission-scan DAO.
     */
    private final NotifyingDao[] mDaos;

    @Override
    public List<AppItem> loadInBackground() {
        return loadAppItems();
    }

    @Inject
    public AppsPrivacyLoader(@Application Context context,
            PermissionScanResultDao permissionScanResultDao) {
        super(context);
        mContext = context;
        mPermissionScanResultDao = permissionScanResultDao;
        mDaos = new NotifyingDao[]{mPermissionScanResultDao};
    }

    /**
     * Public and synchronous: the database query and the package-name lookups all run on the
     * calling thread.
     */
    public List<AppItem> loadAppItems() {
        List<AppItem> result = new ArrayList<>();

        // The set is changed below: removals hide this app and mark which packages already got an
        // item from a scan result.
        Set<String> installedApps = PackageUtils.getInstalledPackageNames(mContext);
        // don't show ourself in the list
        installedApps.remove(mContext.getPackageName());

        List<PermissionScannerResult> scanResults;
        try {
            scanResults = mPermissionScanResultDao.queryForAll();
        } catch (SQLException e) {
            // A failed query is treated as having no results, so every installed app is still
            // listed with a null score.
            FeatureNames.scanner.error(e, "Can't load Permission scan results.");
            // continue without scan results
            scanResults = Collections.emptyList();
        }

        // first add all scan results for apps that still exist on the device
        for (int i = 0, size = scanResults.size(); i < size; i++) {
            PermissionScannerResult scanResult = scanResults.get(i);
            String packageName = scanResult.getPackageName();

            // remove returns true only the first time, so scan results for uninstalled packages
            // are skipped and a duplicate result yields one item; with installed {a, b, c} and
            // results for a and x, a gets its score, x is dropped, and b and c are added next with
            // null.
            if (installedApps.remove(packageName)) {
                String appName = PackageUtils.getAppName(mContext, packageName);
                result.add(new AppItem(appName, packageName, scanResult.getIntrusivenessScore()));
            }
        }

        // the remaining installed apps have no scan result yet
        for (String packageName : installedApps) {
            String appName = PackageUtils.getAppName(mContext, packageName);

            result.add(new AppItem(appName, packageName, null));
        }

        // Collections.sort uses AppItem's natural ordering, so its compareTo decides the order and
        // how null scores are placed.
        Collections.sort(result);

        return result;
    }

    @Override
    protected NotifyingDao[] getDaos() {
        return mDaos;
    }
}
