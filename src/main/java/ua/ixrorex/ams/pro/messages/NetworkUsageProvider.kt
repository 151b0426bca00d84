package ua.ixrorex.ams.pro.messages

import android.content.pm.PackageManager

/**
 * NetworkStatsUsage passes the times straight to NetworkStatsManager, which expects epoch
 * milliseconds. A null subscriber id stands for Wi-Fi.
 */
interface NetworkUsageProvider {
    /**
     * @param networkType like Mobile or Wifi: see NetworkCapabilities ConnectivityManager.TYPE_MOBILE
     */
    fun getTotalBytes(networkType: Int, startTime: Long, endTime: Long): Long

    /**
     * @param networkType like Mobile or Wifi: see NetworkCapabilities ConnectivityManager.TYPE_MOBILE
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageBytes(networkType: Int, startTime: Long, endTime: Long, packageName: String): Long

    /**
     * @param networkType like Mobile or Wifi: see NetworkCapabilities ConnectivityManager.TYPE_MOBILE
     */
    fun getSubscriberIds(networkType: Int): List<String?>

    /**
     * @param networkType like Mobile or Wifi: see NetworkCapabilities ConnectivityManager.TYPE_MOBILE
     */
    fun getBytesByUid(
        networkType: Int,
        startTime: Long,
        endTime: Long,
    ): Map<Int, Long>
}
