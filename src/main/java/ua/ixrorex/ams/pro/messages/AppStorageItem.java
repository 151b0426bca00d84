/*
 * Models one installed app as a sized entry by combining the package manager's PackageStats with
 * CacheDirectory sets that a scanner fills through the add methods. evaluateSize scans the
 * collected cache dirs on disk first and then asks for stats. The stats arrive in an observer
 * callback, which stores them, sets the internal cache dir's size and then calls the
 * EvaluationCallback. The size getters read both sources, and whether stats.externalCacheSize
 * counts as cache or as data depends on whether a directory-db entry is set. Selection and
 * clearing spread to the external dir, the internal cache dir and the collected dir sets.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;
import android.os.RemoteException;
import android.text.TextUtils;

import com.avast.android.cleanercore.exception.PackageManagerException;

import eu.inmite.android.fw.DebugLog;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Represents application with possible cache and other dirs to clean.
 *
 */
public class AppStorageItem extends StorageItem {

    /**
     * Sentinel used as the default owner of CacheDirectory nodes, where it means "ask the parent".
     * evaluate is false here, so the constructor's check against PARENT_ITEM short-circuits before
     * reading this still-null field, and the helper is never asked about the placeholder name.
     */
    public static final AppStorageItem PARENT_ITEM = new AppStorageItem("<parent>", "<parent>", false);

    /**
     * Hands out the live cache dir set through getCacheRoots, so callers see later additions.
     */
    @Override
    public Collection getCacheDirCollection() {
        return getCacheRoots();
    }

    public interface EvaluationCallback{

        void onEvaluated();
    }

    /**
     * Null until a successful stats callback or setPackageStats, and every size getter treats null
     * as adding nothing. Marked transient, so Java serialization skips it.
     */
    private transient PackageStats stats;
    private final PackageHelper packageHelper;
    /**
     * Its size comes only from stats.cacheSize, set each time stats arrive. It is not filled from
     * a disk scan here.
     */
    private InternalCacheDir cacheItemDir;
    /**
     * The four sets deduplicate through CacheDirectory.equals, which compares name and parent
     * chain, so adding the same path twice keeps one entry.
     */
    private final Set<CacheDirectory> cacheDirs = new HashSet<>();
    private final Set<CacheDirectory> dataDirs = new HashSet<>();
    private final Set<CacheDirectory> externalCacheDirs = new HashSet<>();
    private final Set<CacheDirectory> excludedDirs = new HashSet<>();
    /**
     * When set, stats.externalCacheSize moves from getCacheDirsSize to getDataDirsSize, and
     * clearCache leaves that value alone.
     */
    private com.avast.android.cleanercore.internal.directorydb.model.CacheDirType dirDbEntry;
    private CharSequence label;
    private final String packageName;
    private final boolean systemApp;
    private final boolean onExternalStorage;
    /**
     * cache dir on external storage
     */
    private CacheDirectory externalDir;
    /**
     * Timestamp of the stats in use, compared with the timeout in requestStats.
     */
    private long lastEvalTime;
    /**
     * True only after setPackageStats. The observer path in requestStats resets it to false.
     */
    private boolean evaluated;

    /**
     * Always queries the helper for the system and external-storage flags. The label stays null
     * until getLabel loads it.
     */
    public AppStorageItem(ApplicationInfo info) {
        this.packageHelper = eu.inmite.android.fw.a.a(PackageHelper.class);
        this.packageName = info.packageName;
        systemApp = packageHelper.isSystemApp(info);
        onExternalStorage = packageHelper.isInstalledOnExternalStorage(packageName);
        cacheItemDir = new InternalCacheDir(this);
    }

    /**
     * Skips the helper queries when evaluate is false or the name is the sentinel's, and both
     * flags are then false.
     */
    public AppStorageItem(String packageName, CharSequence label, boolean evaluate) {
        this.packageHelper = eu.inmite.android.fw.a.a(PackageHelper.class);
        this.packageName = packageName;
        if (evaluate && !PARENT_ITEM.getPackageName().equals(packageName)) {
            systemApp = packageHelper.isSystemPackage(packageName, true);
            onExternalStorage = packageHelper.isInstalledOnExternalStorage(this.packageName);
        } else {
            systemApp = false;
            onExternalStorage = false;
        }
        this.label = label;
        cacheItemDir = new InternalCacheDir(this);
    }

    @Override
    public String getDisplayName() {
        return getPackageName();
    }

    public String getPackageName() {
        return packageName;
    }

    public CharSequence getLabel() {
        // Loaded lazily and cached. If the helper returns null, the lookup is tried again on the
        // next call.
        if (label == null && packageHelper != null) {
            label = packageHelper.getAppLabel(packageName);
        }
        return label;
    }

    public long getCodeSize() {
        // Adds internal and external code size, and gives 0 without stats.
        return stats != null ? stats.codeSize + stats.externalCodeSize : 0;
    }

    /**
     * Starts from the stats' data sizes plus the non-Android cache dirs, then subtracts what the
     * other size getters already count, so that getSize doesn't add the same bytes twice.
     */
    public long getDataSize() {
        long totalData = 0;

        if (stats != null) {
            totalData = stats.dataSize + stats.externalDataSize;
        }

        totalData += getNonAndroidCacheSize();

        //external cache dirs are subtracted unless they lie under Android/data and are bigger than stats.externalDataSize
        CacheDirectory androidDataRoot = new CacheDirectory("Android/data");
        // Each external cache dir that is subtracted here is counted in getCacheDirsSize. Example:
        // stats.externalDataSize 500 and a dir of 200 meets the first condition, so the dir is
        // subtracted.
        for (CacheDirectory dir : externalCacheDirs) {
            if (stats == null || stats.externalDataSize >= dir.getSize() || !androidDataRoot.containsDir(dir)) {
                totalData -= dir.getSize();
            }
        }

        // Data dirs are counted in getDataDirsSize. Excluded ones are skipped here because the
        // next loop subtracts every excluded dir, so none is subtracted twice.
        for (CacheDirectory dataDir : dataDirs) {
            if (!excludedDirs.contains(dataDir)) {
                totalData -= dataDir.getSize();
            }
        }

        // Subtracts excluded dirs whichever set they were added to.
        for(CacheDirectory excludedDir : excludedDirs) {
            totalData -= excludedDir.getSize();
        }

        return totalData;
    }

    /**
     * Example: cacheSize 100, externalCacheSize 40 and one external cache dir of 30 give 170 with
     * no dir-db entry. With an entry the result is 130, and the 40 goes to getDataDirsSize.
     */
    public long getCacheDirsSize() {
        long size = 0;
        if (stats != null) {
            size += stats.cacheSize;
            //add external cache dir
            if (dirDbEntry == null) {
                size += stats.externalCacheSize;
            }
        }
        for (CacheDirectory dir : externalCacheDirs) {
            size += dir.getSize();
        }
        return size;
    }

    /**
     * Counterpart of getCacheDirsSize: obb size, plus externalCacheSize only when a dir-db entry
     * exists, plus every data dir's size.
     */
    public long getDataDirsSize() {
        long size = 0;
        if (stats != null) {
            size += stats.externalObbSize;
            //add external data dir
            if (dirDbEntry != null) {
                size += stats.externalCacheSize;
            }
        }
        for (CacheDirectory dir : dataDirs) {
            size += dir.getSize();
        }
        return size;
    }

    public long getObbSize() {
        return stats != null ? stats.externalObbSize : 0;
    }

    public long getStatsCacheSize() {
        return stats != null ? stats.cacheSize : 0;
    }

    /**
     * External cache dirs of this app.
     */
    public Set<CacheDirectory> getExternalCacheDirs() {
        return externalCacheDirs;
    }

    /**
     * All cache dirs collected during scanning.
     */
    public Set<CacheDirectory> getCacheDirs() {
        return cacheDirs;
    }

    public long getNonAndroidCacheSize() {
        // Prefix paths leave out the root's name, so a dir "Music" under root "sd" has prefix
        // "/Music/" and is counted, while "sd/Android/data" has prefix "/Android/data/" and is
        // not.
        long size = 0;
        for (CacheDirectory cacheDir : cacheDirs) {
            String prefixPath = cacheDir.getPrefixPath();
            if (!prefixPath.startsWith("/Android/")) {
                size += cacheDir.getSize();
            }
        }

        return size;
    }

    /**
     * Data dirs of this app.
     */
    public Set<CacheDirectory> getDataDirs() {
        return dataDirs;
    }

    /**
     * Cache directory on external storage. If it is not fully scanned yet, its size is taken
     * from the package stats or scanned from disk.
     */
    public CacheDirectory getExternalDir() {
        // setSize marks only this node scanned, so with no unscanned children the next call
        // returns the dir unchanged. Stats take priority over a disk scan.
        if (externalDir != null && !externalDir.isFullyScanned()) {
            if (stats != null) {
                externalDir.setSize(stats.externalCacheSize);
            } else {
                externalDir.scanFiles();
            }
        }
        return externalDir;
    }

    /**
     * Returns paths to cache roots joined by the path separator
     */
    @Override
    public String getPath() {
        // Example: roots "a/" and "b/" give "a/:b/", because File.pathSeparator is ":" on Android.
        return joinPaths(getCacheRoots());
    }

    private static String joinPaths(Collection<CacheDirectory> cacheDirs) {
        String[] parts = new String[cacheDirs.size()];
        int pos = 0;
        for (CacheDirectory dir : cacheDirs) {
            parts[pos] = dir.getPath();
            pos++;
        }
        return TextUtils.join(File.pathSeparator, parts);
    }

    /**
     * getPath and getCacheDirCollection both go through this method.
     */
    public Set<CacheDirectory> getCacheRoots() {
        return getCacheDirs();
    }

    @Override
    public long getDeletableSize() {
        // Exclusion comes from StorageItem. An excluded app reports 0 deletable bytes whatever its
        // size.
        return isExcluded() ? 0 : getSize();
    }

    @Override
    public long getSize() {
        // Sums the four parts. getDataSize has already subtracted the parts that the other three
        // getters report.
        return getCodeSize() + getDataSize() + getCacheDirsSize() + getDataDirsSize();
    }

    /**
     * Scans cache dirs and requests package stats unless recent ones are available
     */
    public void evaluateSize(long timeout, final EvaluationCallback evalCallback) {
        // The disk scan runs synchronously before the stats request. On every path the callback is
        // called, inside the observer when stats are requested.
        evaluateCacheDirs();
        requestStats(timeout, evalCallback);
    }

    private void requestStats(long timeout, final EvaluationCallback evalCallback) {
        // Example: lastEvalTime 10000 and timeout 5000 reuse the stats up to time 14999 and
        // request new ones from 15000. A timeout of 0 always requests.
        if (stats == null || lastEvalTime + timeout <= System.currentTimeMillis()) {
            // The lock covers only issuing the request. The observer may run after the lock is
            // released.
            synchronized (this) {
                try {
                    packageHelper.getPackageSizeInfo(packageName, new IPackageStatsObserver.Stub() {
                        @Override
                        public void onGetStatsCompleted(PackageStats stats, boolean succeeded) throws RemoteException {
                            // On failure the previous stats, possibly null, stay in place.
                            if (succeeded) {
                                lastEvalTime = System.currentTimeMillis();
                                evaluated = false;
                                AppStorageItem.this.stats = stats;
                            } else {
                                DebugLog.d("AppItem.evalPackageSizeInfo() " + packageName + " doesn't exists");
                            }

                            // Runs after both success and failure, so the internal cache dir
                            // always reflects the stats currently held.
                            cacheItemDir.setSize(getStatsCacheSize());
                            evalCallback.onEvaluated();
                        }
                    });
                } catch (PackageManagerException e) {
                    DebugLog.c("AppItem.evalPackageSizeInfo() for " + packageName + " failed, handle this situation!", e);
                    // Still notifies the caller, so anyone waiting on evaluation is not left
                    // hanging.
                    evalCallback.onEvaluated();
                }
            }
        } else {
            evalCallback.onEvaluated();
        }
    }

    /**
     * A dir that is already scanned only descends into its unscanned children, so calling this
     * again costs little.
     */
    public void evaluateCacheDirs() {
        for (CacheDirectory dir :cacheDirs) {
            dir.scanFiles();
        }
    }

    /**
     * Duplicate paths are ignored by the set; this applies to all four add methods.
     */
    public void addCacheDir(CacheDirectory cacheDir) {
        cacheDirs.add(cacheDir);
    }

    public void addExternalCacheDir(CacheDirectory externalCacheDir) {
        externalCacheDirs.add(externalCacheDir);
    }

    public void addDataDir(CacheDirectory dataDir) {
        dataDirs.add(dataDir);
    }

    /**
     * Adding a dir here does not remove it from the other sets. It affects getDataSize and
     * setSelected.
     */
    public void addExcludedDir(CacheDirectory excludedDir) {
        excludedDirs.add(excludedDir);
    }

    public void setExternalDir(CacheDirectory externalDir) {
        this.externalDir = externalDir;
    }

    public void setDirDbEntry(com.avast.android.cleanercore.internal.directorydb.model.CacheDirType dirDbEntry) {
        this.dirDbEntry = dirDbEntry;
    }

    public boolean isSystemApp() {
        return systemApp;
    }

    /**
     * Apps that store apk file on external storage.
     */
    public boolean isOnExternalStorage() {
        return onExternalStorage;
    }

    @Override
    public void setSelected(boolean selected) {
        // Only cache dirs are checked against the excluded set. Data dirs and external cache dirs
        // are not touched here.
        super.setSelected(selected);
        if (externalDir != null) {
            externalDir.setSelected(selected);
        }
        cacheItemDir.setSelected(selected);

        for(CacheDirectory cacheDir : cacheDirs) {
            if(!excludedDirs.contains(cacheDir)) {
                cacheDir.setSelected(selected);
            }
        }
    }

    /**
     * Zeroes the same stats fields that getCacheDirsSize reads and marks the cache-related dirs
     * selected. No files are deleted by this method.
     */
    public void clearCache() {
        if(stats != null) {
            stats.cacheSize = 0;
            if(dirDbEntry == null) {
                stats.externalCacheSize = 0;
            }
        }

        if(externalDir != null) {
            externalDir.setSelected(true);
        }
        cacheItemDir.setSelected(true);

        for(CacheDirectory externalCacheDir : externalCacheDirs) {
            externalCacheDir.setSelected(true);
        }

    }

    public boolean hasDirDbEntry() {
        return dirDbEntry != null;
    }

    public com.avast.android.cleanercore.internal.directorydb.model.CacheDirType getDirDbEntry() {
        return dirDbEntry;
    }

    public boolean hasExcludedDirs() {
        return !excludedDirs.isEmpty();
    }

    public Set<CacheDirectory> getExcludedDirs() {
        return excludedDirs;
    }

    public InternalCacheDir getCacheItemDir() {
        return cacheItemDir;
    }

    public String toString() {
        return getDisplayName();
    }

    public PackageStats getPackageStats() {
        return stats;
    }

    /**
     * The caller supplies the timestamp. Unlike the observer path, this marks the item as
     * evaluated.
     */
    public void setPackageStats(PackageStats packageStats, long currentTimeMillis) {
        this.stats = packageStats;
        lastEvalTime = currentTimeMillis;
        evaluated = true;
        cacheItemDir.setSize(getStatsCacheSize());
    }

    public boolean isEvaluated() {
        return evaluated;
    }

}
