/*
 * Builds per-package traffic totals from the system NetworkStatsManager for the span from
 * startTime to now. It queries one mobile summary for each active subscriber ID and one wifi
 * summary, then sums every bucket per UID into a UidTraffic. Only UIDs that belong to installed
 * packages are kept, and the result maps package name to NetworkInfo. Subscriber IDs are read by
 * reflection, and if that fails only wifi is queried. Any exception during the fetch returns an
 * empty map.
 */
package com.avast.android.appinfo.usedresources.netstat

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.avast.analytics.proto.blob.appinfo.NetworkInfo
import com.avast.android.appinfo.usedresources.netstat.fetch.UidTraffic
import java.lang.reflect.InvocationTargetException
import ua.ixrorex.ams.pro.messages.AppInfoResources
import ua.ixrorex.ams.pro.messages.ApplicationInfoLookup

@TargetApi(Build.VERSION_CODES.M)
internal class NetStatManagerApi23(private val context: Context) : NetStatSource {

    /**
     * The system service is fetched once, when the object is constructed, and is reused by every
     * query.
     */
    private val networkStatsManager = context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager

    /**
     * Queries summary of network usage statistics during given time interval.
     *
     * @param networkType [Int], see values under [ConnectivityManager]
     * @param subscriberId [String], null for wifi
     * @param startTimeInMilliseconds [Long]
     * @param endTimeInMilliseconds [Long]
     *
     * @return [NetworkStats] summary
     */
    private fun querySummary(networkType: Int, subscriberId: String?, startTimeInMilliseconds: Long, endTimeInMilliseconds: Long): NetworkStats =
        networkStatsManager.querySummary(networkType, subscriberId, startTimeInMilliseconds, endTimeInMilliseconds)

    override fun getNetworkStats(startTime: Long): Map<String, NetworkInfo> {
        return try {
            AppInfoResources.logger.debug("NetStatManagerApi23: Fetching stats from system...")
            val end = System.currentTimeMillis()
            val packages = ApplicationInfoLookup.getInstalledPackages(context)
            // Packages that share a UID collapse into a single entry, and the package listed last
            // supplies the name.
            val info = PackageUidMapper.mapUidToPackageName(packages)
            // The list holds (network type, summary) pairs. It has one mobile pair for each
            // subscriber ID and always ends with the wifi pair, so when no IDs are found it
            // contains only wifi.
            val stats = getSubscriberIds().map { ConnectivityManager.TYPE_MOBILE to querySummary(ConnectivityManager.TYPE_MOBILE, it, startTime, end) } + (ConnectivityManager.TYPE_WIFI to querySummary(ConnectivityManager.TYPE_WIFI, null, startTime, end))
            val data = mutableMapOf<Int, UidTraffic>()

            // A single Bucket is reused for every read. getNextBucket overwrites its fields, so
            // each value is consumed by add before the next call.
            val reusedBucket = NetworkStats.Bucket()
            try {
                stats.forEach { (type, networkStat) ->
                    while (networkStat.hasNextBucket() && networkStat.getNextBucket(reusedBucket)) {
                        // Buckets for the same UID are summed into one UidTraffic across all
                        // summaries. The boolean sends the bytes to the mobile counters when the
                        // pair is of mobile type, and to the wifi counters otherwise.
                        data.getOrPut(reusedBucket.uid) { UidTraffic(reusedBucket.uid) }
                            .add(
                                type == ConnectivityManager.TYPE_MOBILE,
                                reusedBucket.txBytes,
                                reusedBucket.rxBytes
                            )
                    }
                }
            } finally {
                // Every summary is closed even when reading buckets throws.
                stats.forEach { it.second.close() }
            }

            // UIDs that are absent from the installed-package map are dropped before logging and
            // conversion.
            val filteredData =
                data.values.filter { info.keys.contains(it.uid) }
                    .onEach { AppInfoResources.logger.debug(it.describe(info[it.uid])) }

            filteredData.associate { info[it.uid].nullToUnknown() to it.buildNetworkInfo() }
        } catch (e: Exception) {
            // A failure anywhere in the fetch, including a failing querySummary, is logged and
            // returns an empty map.
            AppInfoResources.logger.error(e, "NetStatManagerApi23: Failed to fetch data.")
            emptyMap()
        }
    }

    /**
     * Calls getSubscriberId(int) by reflection for each active subscription, and drops null
     * results and results that are not Strings. A missing manager returns an empty list, and any
     * exception is logged and also returns an empty list.
     */
    @SuppressLint("MissingPermission")
    @Suppress("TooGenericExceptionCaught")
    private fun getSubscriberIds(): List<String> {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val subscriptionManager = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager?

        if (telephonyManager == null || subscriptionManager == null) {
            return emptyList()
        }

        try {
            val getSubscriberIdMethod = TelephonyManager::class.java.getMethod("getSubscriberId", Int::class.javaPrimitiveType)
            val subscriptionInfoList = subscriptionManager.activeSubscriptionInfoList
            // A null subscription list makes the !! throw. The generic catch handles that
            // exception, so the method returns an empty list.
            return subscriptionInfoList!!.filterNotNull()
                .map { getSubscriberIdMethod.invoke(telephonyManager, it.subscriptionId) as? String }
                .filterNotNull()
        } catch (e: NoSuchMethodException) {
            AppInfoResources.logger.error(e, "Can't obtain subscriber id.")
        } catch (e: IllegalAccessException) {
            AppInfoResources.logger.error(e, "Can't obtain subscriber id.")
        } catch (e: InvocationTargetException) {
            AppInfoResources.logger.error(e, "Can't obtain subscriber id.")
        } catch (e: Exception) {
            AppInfoResources.logger.error(e, "Can't obtain subscriber id.")
        }

        return emptyList()
    }

    private fun UidTraffic.buildNetworkInfo(): NetworkInfo =
        NetworkInfo.Builder()
            .mobile_out(this.mobileOut)
            .mobile_in(this.mobileIn)
            .wifi_out(this.wifiOut)
            .wifi_in(this.wifiIn)
            .build()

    /**
     * Substitutes "unknown" for a null package name.
     */
    private fun String?.nullToUnknown(): String = if (this == null) "unknown" else this

    companion object
}
