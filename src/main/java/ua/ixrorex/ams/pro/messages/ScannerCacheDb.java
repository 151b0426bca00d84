package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.cleanercore.internal.cachedb.model.AppInfoCache;
import com.avast.android.cleanercore.internal.cachedb.model.AppJunkCache;
import com.j256.ormlite.dao.Dao;

import eu.inmite.android.fw.DebugLog;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class that handles database access for internal Apps Info DB, it includes package stats of apps
 * and junk sizes per app.
 */
public class ScannerCacheDb implements IService {

    private ScannerCacheDbOpenHelper dbHelper;

    private final Context context;

    public ScannerCacheDb(Context context) {
        this.context = context;
    }

    /**
     * Caches stats only for apps not yet evaluated that have stats. Rows are keyed by package
     * name, so a repeat overwrites. An SQLException stops the loop with earlier rows already
     * written unless the call sits inside beginTransaction.
     */
    public void storeAppInfos(List<AppStorageItem> allApps) throws SQLException {
        for (AppStorageItem appInfo : allApps) {
            if (!appInfo.isEvaluated() && appInfo.getPackageStats() != null) {
                AppInfoCache item = new AppInfoCache(appInfo.getPackageName(), appInfo.getPackageStats());
                getAppInfoDao().createOrUpdate(item);
            }
        }
    }

    /**
     * Leaves the item unchanged when no row exists or the query fails.
     */
    public void updateAppItemFromCache(AppStorageItem appItem) {
        try {
            AppInfoCache cachedInfo = getAppInfoDao().queryForId(appItem.getPackageName());
            if (cachedInfo != null) {
                appItem.setPackageStats(cachedInfo.getPackageStats(), cachedInfo.getTimestamp());
            }
        } catch (SQLException e) {
            DebugLog.c("ScannerCacheDb.updateAppItemByStoredData(" + appItem.getPackageName() + ") failed", e);
        }
    }

    public AppJunkCache storeAppJunk(String packageName, long junkSize) throws SQLException {
        // create and store data about App's junk (simply as it comes)
        AppJunkCache appJunkEntity = new AppJunkCache(packageName, junkSize);
        getAppJunkDao().createOrUpdate(appJunkEntity);
        return appJunkEntity;
    }

    /**
     * On a query error the empty map is returned after logging.
     */
    public Map<String, AppJunkCache> getAllAppJunkMap() {
        Map<String, AppJunkCache> result = new HashMap<>();
        try {
            for (AppJunkCache appJunk : getAppJunkDao().queryForAll()) {
                result.put(appJunk.getPackageName(), appJunk);
            }
        } catch (SQLException e) {
            DebugLog.c("ScannerCacheDb.getAllAppBigJunkItemsAsMap() failed", e);
        }
        return result;
    }

    private Dao<AppJunkCache, String> getAppJunkDao() throws SQLException {
        ensureOpen();
        return dbHelper.getDao(AppJunkCache.class);
    }

    private Dao<AppInfoCache, String> getAppInfoDao() throws SQLException {
        ensureOpen();
        return dbHelper.getDao(AppInfoCache.class);
    }

    // transactions
    public void beginTransaction() {
        ensureOpen();
        dbHelper.getWritableDatabase().beginTransaction();
    }

    public void endTransaction() {
        ensureOpen();
        dbHelper.getWritableDatabase().endTransaction();
    }

    public void setTransactionSuccessful() {
        ensureOpen();
        dbHelper.getWritableDatabase().setTransactionSuccessful();
    }

    /**
     * Opens lazily; after close() the next access creates a new helper.
     */
    private synchronized void ensureOpen() {
        if (dbHelper == null) {
            dbHelper = new ScannerCacheDbOpenHelper(context);
        }
    }

    public synchronized void close() {
        if (dbHelper != null) {
            dbHelper.close();
            dbHelper = null;
        }
    }
}
