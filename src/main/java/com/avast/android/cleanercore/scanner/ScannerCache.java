/*
 * Keeps a per-package record of when each app last had large cache data and uses it to choose the
 * apps a quick scan must visit. open() must run before the other methods, as it fetches the
 * database from ServiceLocator and loads the junk map once. storeAppItems writes to the database
 * but leaves that map as loaded, so isUncached and hasRecentBigJunk reflect the state at open.
 * Both thresholds are read from ScanConfig when the object is built.
 */
package com.avast.android.cleanercore.scanner;

import android.os.SystemClock;

import com.avast.android.cleanercore.internal.cachedb.model.AppJunkCache;

import eu.inmite.android.fw.DebugLog;
import eu.inmite.android.fw.ServiceLocator;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ua.ixrorex.ams.pro.messages.AppStorageItem;
import ua.ixrorex.ams.pro.messages.ScannerCacheDb;

public class ScannerCache {

    private Map<String, AppJunkCache> junkCache;
    private ScannerCacheDb cacheDb;

    public static final long THIRTY_MINUTES_MS = TimeUnit.MINUTES.toMillis(30);
    public static final long ONE_DAY_MS = TimeUnit.HOURS.toMillis(24);
    /**
     * Cache size at or above which an app's junk timestamp is set to the current time.
     */
    private final long sizeThreshold;
    /**
     * hasRecentBigJunk requires the stored date to be strictly greater than this value.
     */
    private final long junkDateCutoff;

    public ScannerCache() {
        ScanConfig scanConfig = ServiceLocator.get(ScanConfig.class);
        sizeThreshold = scanConfig.getSizeThreshold();
        junkDateCutoff = scanConfig.getJunkDateCutoff();
    }

    public void open() {
        this.cacheDb = ServiceLocator.get(ScannerCacheDb.class);
        loadJunkCache();
    }

    /**
     * Closes the database and empties the map; open() is needed again before further use.
     */
    public void clearCache() {
        cacheDb.close();
        junkCache.clear();
    }

    public void storeAppItems(List<AppStorageItem> appItems) {
        long spent = SystemClock.uptimeMillis();

        try {

            // All writes share one transaction; the transaction is marked successful only when
            // every write returns, and endTransaction in finally closes it even after an
            // SQLException.
            cacheDb.beginTransaction();
            cacheDb.storeAppInfos(appItems);
            updateTimestamps(appItems);

            cacheDb.setTransactionSuccessful();

            DebugLog.info("ScannerCache.storeAppItems() - spent: " + (SystemClock.uptimeMillis() - spent) / 1000f + "s");

        } catch (SQLException e) {
            // A failed write is only logged; the caller is not told, and the transaction is not
            // marked successful.
            DebugLog.warn("ScannerCacheDb.storeAppItem() failed", e);

        } finally {

            cacheDb.endTransaction();
        }
    }

    /**
     * One database call per item, made outside any transaction.
     */
    public void refreshAppItems(List<AppStorageItem> appItems) {
        for (AppStorageItem appItem : appItems) {
            cacheDb.updateAppItemFromCache(appItem);
        }
    }

    List<AppStorageItem> getAppsForQuickScan(List<AppStorageItem> appItems) {

        List<AppStorageItem> result = new ArrayList<>();

        for (AppStorageItem appItem : appItems) {
            // isUncached is checked first, so hasRecentBigJunk runs only for packages that have a
            // map entry; an app is prioritized when it has no record or its last big junk date is
            // after the cutoff.
            if (isUncached(appItem) || hasRecentBigJunk(appItem)) {
                DebugLog.debug("Scanner.getAppsForQuickJunkScan() - Prioritized app: " + appItem.getPackageName());
                result.add(appItem);
            }
        }

        return result;
    }

    private boolean hasRecentBigJunk(AppStorageItem item) {
        return junkCache.get(item.getPackageName()).getLastBigJunkDate() > junkDateCutoff;
    }

    private boolean isUncached(AppStorageItem appItem) {
        return !junkCache.containsKey(appItem.getPackageName());
    }

    private void updateTimestamps(List<AppStorageItem> appItems) throws SQLException {
        for (AppStorageItem appItem : appItems) {
            updateTimestamp(appItem);
        }
    }

    private void updateTimestamp(AppStorageItem appItem) throws SQLException {
        // Example with a 10 MB threshold: a 12 MB cache stores the current time; a 3 MB cache
        // stores 0 only for a package not in the map, so a known package's stored date is left as
        // it was.
        if (appItem.getCacheDirsSize() >= sizeThreshold) {
            cacheDb.storeAppJunk(appItem.getPackageName(), System.currentTimeMillis());
        } else if (!junkCache.containsKey(appItem.getPackageName())) {
            cacheDb.storeAppJunk(appItem.getPackageName(), 0L);
        }
    }

    private void loadJunkCache() {
        junkCache = cacheDb.getAllAppJunkMap();
    }
}
