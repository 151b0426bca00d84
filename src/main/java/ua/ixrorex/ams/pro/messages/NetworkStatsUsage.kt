/*
 * Reads per-device and per-UID traffic from NetworkStatsManager for a given network type and time
 * range. Each query first resolves subscriber IDs, which is a single null for Wi-Fi, or one ID per
 * active subscription through a reflective TelephonyManager call. It then queries stats once per
 * ID and adds the results together. Totals fall back to -1 on failure, while the per-UID map keeps
 * whatever was collected before an error. Subclasses may override getSubscriberIds to change which
 * IDs are queried.
 */
package ua.ixrorex.ams.pro.messages

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.RemoteException
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.ArrayMap

import com.avast.android.mobilesecurity.util.PackageUtils


@TargetApi(Build.VERSION_CODES.M)
open class NetworkStatsUsage(private val context: Context) : NetworkUsageProvider {

    companion object {
        // convention to indicate a value as unknown
        private const val UNKNOWN_BYTES = -1L
    }

    /**
     * Resolved once on first use; if the service is missing it stays null, and every query then
     * reports unknown or returns nothing.
     */
    val networkStatsManager: NetworkStatsManager? by lazy {
        context.getSystemService(Context.NETWORK_STATS_SERVICE) as? NetworkStatsManager
    }

    override fun getTotalBytes(networkType: Int, startTime: Long, endTime: Long): Long {
        val statsManager = networkStatsManager
        return if (statsManager != null) {
            try {
                // Sums received plus sent bytes over every subscriber ID, so 100+50 and 20+10 give
                // 180; an empty ID list yields 0, not -1.
                getSubscriberIds(networkType)
                    .map { subscriberId ->
                        statsManager.querySummaryForDevice(networkType, subscriberId, startTime, endTime)
                            .let { it.rxBytes + it.txBytes }
                    }.sum()
            } catch (e: Exception) {
                // A failure in any subscriber query discards the partial sum and reports unknown.
                AppLog.NETWORK.error(e, "Can't load used bytes value.")
                UNKNOWN_BYTES
            }
        } else {
            // Return a special value to indicate failure
            UNKNOWN_BYTES
        }
    }

    /**
     * Returns a list of subscriber IDs. These are typically IMSIs (International Mobile Subscriber Id).
     */
    @SuppressLint("MissingPermission")
    override fun getSubscriberIds(networkType: Int): List<String?> {
        if (networkType == ConnectivityManager.TYPE_WIFI) {
            // null is the correct return value for subscriber id in case of WiFi network
            return listOf(null)
        }

        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val subscriptionManager = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as? SubscriptionManager

        // Both services are needed; without either one, no IDs are returned and callers see 0 or
        // an empty map.
        if (telephonyManager == null || subscriptionManager == null) {
            return emptyList()
        }

        return mutableListOf<String>().apply {
            try {
                // The method is looked up by reflection once and then invoked for each
                // subscription; if the lookup fails, it throws into the catch below.
                val getSubscriberId = TelephonyManager::class.java.getMethod("getSubscriberId", Int::class.java)

                // A null subscription list yields no IDs, and results that are null or not a
                // String are skipped.
                subscriptionManager.activeSubscriptionInfoList?.forEach {
                    (getSubscriberId(telephonyManager, it.subscriptionId) as? String)?.let { subscriberId ->
                        add(subscriberId)
                    }
                }
            } catch (e: Exception) {
                // IDs added before the failure are still returned.
                AppLog.NETWORK.error(e, "Can't obtain subscriber id.")
            }
        }
    }

    /**
     * Returns the amount of bytes used by the package in the specified interval.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override fun getPackageBytes(networkType: Int, startTime: Long, endTime: Long, packageName: String): Long {
        // If the package is unknown, the lookup failure propagates to the caller, as the @Throws
        // declaration states.
        val uid = PackageUtils.getPackageInfo(context, packageName).applicationInfo!!.uid

        // Builds the whole per-UID map only to read one UID from it; a UID with no traffic bucket
        // gets -1 rather than 0.
        return getBytesByUid(networkType, startTime, endTime)[uid]
            ?: UNKNOWN_BYTES // Return a special value to indicate failure
    }

    /**
     * Returns a map of used bytes indexed by UID.
     */
    override fun getBytesByUid(networkType: Int, startTime: Long, endTime: Long): Map<Int, Long> {
        // Keys are UIDs and values are rx+tx totals, summed over all buckets and all subscriber
        // IDs.
        val stats = ArrayMap<Int, Long>()

        try {
            // One bucket is reused for all queried stats
            val bucket = NetworkStats.Bucket()

            // Stats from several subscriptions go into the same map, so a UID active on two SIMs
            // gets one combined total.
            getSubscriberIds(networkType).forEach { subscriberId ->
                querySubscriberStats(networkType, subscriberId, startTime, endTime)?.let { networkStats ->
                    accumulateBuckets(networkStats, bucket, stats)
                    // Closed only after all of its buckets have been read into stats.
                    networkStats.close()
                }
            }
        } catch (e: Exception) {
            // The map is still returned with whatever was added before the error.
            AppLog.NETWORK.error(e, "Can't load stats for device.")
        }

        return stats
    }

    private fun accumulateBuckets(
        networkStats: NetworkStats,
        bucket: NetworkStats.Bucket,
        stats: MutableMap<Int, Long>
    ) {
        while (networkStats.hasNextBucket()) {
            // Overwrites the shared bucket, so its fields must be read before the next call.
            networkStats.getNextBucket(bucket)
            val uid = bucket.uid

            // The first bucket for a UID starts its total and later ones add to it; for example,
            // (5 rx, 3 tx) and then (2, 0) give 10.
            val sum = stats[uid]

            if (sum == null) {
                stats[uid] = bucket.rxBytes + bucket.txBytes
            } else {
                stats[uid] = sum + (bucket.rxBytes + bucket.txBytes)
            }
        }
    }

    @Throws(RemoteException::class, SecurityException::class)
    private fun querySubscriberStats(
        networkType: Int,
        subscriberId: String?,
        startTime: Long,
        endTime: Long
    ): NetworkStats? {
        // A missing service returns null, which the caller's ?.let skips.
        val statsManager = networkStatsManager ?: return null

        return statsManager.querySummary(networkType, subscriberId, startTime, endTime)
    }
}
