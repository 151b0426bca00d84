/*
 * Fetches storage sizes for one package. On Android O and newer it uses StorageStatsManager and
 * returns StorageStatsApi26. On older releases it uses the package-size observer and returns
 * StorageStatsLegacy. Either path returns null when any exception is thrown, so a failure and an
 * absent result look the same to callers.
 */
package ua.ixrorex.ams.pro.messages

import android.annotation.TargetApi
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.content.pm.PackageStats
import android.os.Build
import android.os.Process
import android.os.RemoteException
import android.os.storage.StorageManager
import com.avast.android.dagger.Application
import java.lang.reflect.Method
import java.util.concurrent.Semaphore
import javax.inject.Inject

class StorageStatsFetcher @Inject constructor(@Application private val context: Context) {

    /**
     * The semaphore starts with no permits, so each legacy query waits for one release from its
     * observer callback.
     */
    private val semaphore = Semaphore(0)

    fun queryStats(packageName: String): PackageStorageStats? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        queryStorageStatsApi26(packageName)
    } else {
        queryPackageSizeLegacy(packageName)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun queryStorageStatsApi26(packageName: String): StorageStatsApi26? {
        val storageStatsManager = context.getSystemService(StorageStatsManager::class.java)
        return try {
            // Queries the default volume for the current user. A missing service yields null.
            storageStatsManager?.queryStatsForPackage(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle())?.let {
                // The platform's appBytes value is stored as codeBytes.
                StorageStatsApi26(it.appBytes, it.dataBytes, it.cacheBytes)
            }
        } catch (exception: Exception) {
            null
        }
    }

    // Hidden pre-Oreo API, reached via reflection; the observer callback is awaited on the semaphore
    private fun queryPackageSizeLegacy(packageName: String): StorageStatsLegacy? = try {
        val packageMethod: Method = PackageManager::class.java.getMethod(
            "getPackageSizeInfo",
            String::class.java,
            IPackageStatsObserver::class.java
        )
        var result: StorageStatsLegacy? = null
        packageMethod.invoke(context.packageManager, packageName, object : IPackageStatsObserver.Stub() {
            @Throws(RemoteException::class)
            override fun onGetStatsCompleted(pStats: PackageStats?, succeeded: Boolean) {
                // A null PackageStats leaves result null, but the semaphore is still released so
                // the waiting caller resumes.
                result = pStats?.let {
                    StorageStatsLegacy(it.codeSize, it.dataSize, it.cacheSize,
                            it.externalCodeSize, it.externalDataSize, it.externalCacheSize,
                            it.externalMediaSize, it.externalObbSize)
                }
                semaphore.release()
            }
        })
        // Blocks until onGetStatsCompleted releases a permit, then returns whatever the callback
        // stored.
        semaphore.acquire()
        result
    } catch (ignored: Exception) {
        null
    }
}
