/*
 * Reports the size and free space of internal and external storage from StatFs, and combines them
 * into totals and a free-space percentage. It also builds other packages' obb, cache and files
 * paths by rewriting this app's own directory paths. The external root and this app's own paths
 * are looked up lazily on first use and kept in fields, so later calls reuse them. It also sums
 * whole directory trees, and asks the package manager through reflection to free storage.
 */
package ua.ixrorex.ams.pro.messages;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import eu.inmite.android.fw.DebugLog;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Stack;

/**
 * Class to get information about file system of the device/phone.
 */
public class DeviceStorageManager implements IService {

    /**
     * Null until getExternalStorageRoot first runs. After that it is never reassigned, so a
     * storage change after the first call is not picked up.
     */
    private File storageRoot;
    /**
     * This field and the next two hold absolute paths of this app's own directories, captured on
     * the first successful lookup. They serve as templates in which this app's package name is
     * swapped for another one.
     */
    private String obbPath;
    private String externalCachePath;
    private String externalFilesPath;

    private Context context;
    private PackageManager packageManager;

    public DeviceStorageManager(Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
    }

    @TargetApi(18)
    public long getInternalTotalSize() {
        // Internal storage is measured on the data partition.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            long blockSize = stat.getBlockSizeLong();
            long totalBlocks = stat.getBlockCountLong();
            return (blockSize * totalBlocks);
        } else {
            int blockSize = stat.getBlockSize();
            int totalBlocks = stat.getBlockCount();
            // The block size is cast to long before multiplying so the product cannot overflow
            // int. For example, 4096-byte blocks times 1,000,000 blocks is 4,096,000,000, which is
            // above the int maximum.
            return ((long) blockSize * totalBlocks);
        }
    }

    @TargetApi(18)
    public long getInternalFreeSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            long blockSize = stat.getBlockSizeLong();
            // Available blocks count only the space usable by apps, not blocks reserved by the
            // file system.
            long availableBlocks = stat.getAvailableBlocksLong();
            return (blockSize * availableBlocks);
        } else {
            int blockSize = stat.getBlockSize();
            int availableBlocks = stat.getAvailableBlocks();
            return ((long) blockSize * availableBlocks);
        }
    }

    @TargetApi(18)
    public long getExternalTotalSize() {

        StatFs stat;

        // Returns 0 when external storage is not mounted or its root is missing, so the sums in
        // getTotalSpace add nothing for it. A read-only mount still counts as mounted.
        if (isExternalStorageMounted() && getExternalStorageRoot().getAbsoluteFile().exists()) {
            stat = new StatFs(getExternalStorageRoot().getAbsolutePath());
        } else {
            return 0;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            long blockSize = stat.getBlockSizeLong();
            long totalBlocks = stat.getBlockCountLong();
            return (blockSize * totalBlocks);
        } else {
            int blockSize = stat.getBlockSize();
            int totalBlocks = stat.getBlockCount();
            return ((long) blockSize * totalBlocks);
        }
    }

    @TargetApi(18)
    public long getExternalFreeSize() {

        // Any exception while reading the external volume is logged and turned into 0 free bytes.
        try {
            StatFs stat;

            if (isExternalStorageMounted() && getExternalStorageRoot().getAbsoluteFile().exists()) {
                stat = new StatFs(getExternalStorageRoot().getAbsolutePath());
            } else {
                return 0;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                long blockSize = stat.getBlockSizeLong();
                long availableBlocks = stat.getAvailableBlocksLong();
                return (blockSize * availableBlocks);
            } else {
                int blockSize = stat.getBlockSize();
                int availableBlocks = stat.getAvailableBlocks();
                return ((long) blockSize * availableBlocks);
            }
        } catch (Exception e) {
            DebugLog.c("DeviceStorageManager.getExternalStorageFreeSpace() failed", e);
            return 0;
        }
    }

    public long getTotalSpace() {
        long size = getInternalTotalSize();
        // Emulated external storage is backed by the internal data partition, so adding it would
        // count the same space twice. Only a separate external volume is added.
        if (!isExternalEmulated()) {
            size += getExternalTotalSize();
        }
        return size;
    }

    public long getFreeSpace() {
        long size = getInternalFreeSize();
        if (!isExternalEmulated()) {
            size += getExternalFreeSize();
        }
        return size;
    }

    /**
     * Returns the root of external storage, preferring /storage/emmc/ when it exists
     */
    public File getExternalStorageRoot() {
        // Resolved once. The eMMC check below runs only on this first call.
        if (storageRoot == null) {
            storageRoot = Environment.getExternalStorageDirectory();

            // secondary eMMC storage, if present
            File emmcStorage = FileUtils2.createFile("/storage/emmc/");
            // A secondary eMMC mount at /storage/emmc/ replaces the primary external directory
            // whenever that folder exists.
            if (emmcStorage.exists()) {
                storageRoot = emmcStorage;

            }

        }
        return storageRoot;
    }

    public File getObbDirFor(String packageName) {

        // use Obb path used by this apk
        if (obbPath == null && context.getObbDir() != null) {
            obbPath = context.getObbDir().getAbsolutePath();
        }

        if (obbPath != null) {
            // change the package name in Obb path
            File result = FileUtils2.createFile(obbPath.replace(context.getPackageName(), packageName));
            // The rewritten path is returned only if it exists. Otherwise the fallback under the
            // external root is returned without checking that it exists.
            if (result.exists()) {
                return result;
            }
        }

        // fallback
        return FileUtils2.createFile(getExternalStorageRoot(), "/Android/obb/" + packageName + "/");
    }

    public File getExternalCacheDirFor(String packageName) {
        // Apps Cache (Apps on external storage) - path: Android/data/<app package name>/cache
        File resultCacheDir = getCacheDirFor(packageName);
        // getCacheDirFor returns null when this app's external cache directory is unavailable, and
        // the fallback path is used instead.
        if (resultCacheDir != null && resultCacheDir.exists()) {
            return resultCacheDir;
        } else {
            // try fallback in case
            return FileUtils2.createFile(getExternalStorageRoot(), "/Android/data/" + packageName + "/cache/");
        }
    }

    private File getCacheDirFor(String packageName) {
        if (externalCachePath == null) {
            // The path is cached only after a non-null result, so a failed lookup is retried on
            // the next call.
            File cacheDir = context.getExternalCacheDir();
            if (cacheDir != null) {
                externalCachePath = cacheDir.getAbsolutePath();
            } else {
                // Unable to get cache dir
                return null;
            }
        }
        // change the package name in cache path
        return FileUtils2.createFile(externalCachePath.replace(context.getPackageName(), packageName));
    }

    public File getFilesDirFor(String packageName) {
        if (externalFilesPath == null) {
            // Unlike getExternalCacheDirFor, a null here is returned straight to the caller with
            // no fallback path.
            File filesDir = context.getExternalFilesDir(null);
            if (filesDir != null) {
                externalFilesPath = filesDir.getAbsolutePath();
            } else {
                // Unable to get files dir
                return null;
            }
        }
        // change the package name in files path
        return FileUtils2.createFile(externalFilesPath.replace(context.getPackageName(), packageName));
    }

    public long getDirectorySize(File folder) {

        // Returns 0 for null, missing or non-directory input, which includes a plain file.
        if (folder == null || !folder.exists() || !folder.isDirectory()) {
            // incompatible or corrupted folder
            return 0;
        }

        long length = 0;

        // iterative traversal using a stack of directories
        Stack<File> dirs = new Stack<>();
        // The walk uses an explicit stack, so a deeply nested tree cannot exhaust the call stack.
        dirs.add(folder);
        while (dirs.size() > 0) {
            File[] files = dirs.pop().listFiles();
            // listFiles returns null for an unreadable directory, so that subtree adds 0.
            if (files == null) {
                // directory could not be listed
                continue;
            }
            for (File file : files) {
                if (file.isDirectory()) {
                    dirs.push(file);
                } else {
                    // Only file lengths are summed; directory entries add nothing themselves.
                    length += file.length();
                }
            }
        }
        return length;
    }

    public boolean isExternalStorageMounted() {
        String storageState = Environment.getExternalStorageState();
        // A read-only mount counts as mounted because its sizes can still be read.
        return Environment.MEDIA_MOUNTED.equals(storageState) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(storageState);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public boolean isExternalEmulated() {
        // The && short-circuits, so isExternalStorageEmulated is only called on Honeycomb or
        // later. Older devices always get false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Environment.isExternalStorageEmulated();
    }

    /**
     * Asks the package manager, through reflection, to free as much storage as it can,
     * which clears the caches of installed apps.
     */
    public void clearAppCache(IPackageDataObserver.Stub observer) {
        try {
            // Looks up the method by its (long, IPackageDataObserver) signature. If it is absent,
            // the exception is caught below and nothing else happens.
            Method freeStorageMethod = packageManager.getClass().getMethod("freeStorageAndNotify", new Class[]{
                    Long.TYPE, IPackageDataObserver.class
            });
            // Requests nearly the whole internal partition's size, so the package manager frees as
            // much app cache as it can. It reports the outcome to the observer.
            freeStorageMethod.invoke(packageManager, getInternalTotalSize() - 1, observer);
        } catch (Exception e) {
            DebugLog.c("DeviceStorageManager.clearAppsCache() failed", e);
        }
    }

    public int getFreeSpacePercentage() {
        long totalSize = getTotalSpace();
        long freeSize = getFreeSpace();
        // Free and total use the same rule for emulated storage, so both sides of the ratio cover
        // the same volumes.
        return PercentCalculator.percentage(freeSize, totalSize);
    }
}
