/*
 * Builds a per-package map of network bytes that serves as a power-usage figure. getPowerUsage
 * walks the installed apps and asks getPackageDataUsage for each one. Below Android M that reads
 * /proc/uid_stat counters; otherwise it sums Wi-Fi and mobile bytes from the provider over the
 * period set by the billing day. Only positive totals enter the map.
 */
package com.avast.android.mobilesecurity.battery

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import com.avast.android.dagger.Application
import ua.ixrorex.ams.pro.messages.FeatureNames
import ua.ixrorex.ams.pro.messages.DateRanges
import ua.ixrorex.ams.pro.messages.NetworkUsageProvider
import ua.ixrorex.ams.pro.messages.OrderedMap
import ua.ixrorex.ams.pro.messages.Settings2
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import kotlin.math.max

/**
 * Estimates power usage of installed apps from their network data usage,
 * with different implementations for different API versions.
 */
class DataUsagePowerSource(
        @Application private val context: Context,
        private val dataUsageProvider: NetworkUsageProvider,
        private val settings: Settings2,
        ) : PowerUsageSource {

    /**
     * With no installed apps this returns an empty map. Any exception during the walk is logged,
     * and entries already put stay in the result.
     */
    override fun getPowerUsage(): Map<String, Double> {
        val packages = context.packageManager.getInstalledApplications(0)
        return if (packages.isEmpty()) {
            emptyMap()
        } else {
            OrderedMap<String, Double>().apply {
                try {
                    packages.forEach { applicationInfo: ApplicationInfo ->
                        val packageName = applicationInfo.packageName
                        val usage = getPackageDataUsage(packageName, applicationInfo.uid)
                        if (usage > 0) {
                            // getOrElse adds to an existing entry, so a name seen twice is summed;
                            // for example, 300 and then 200 gives 500.0.
                            put(packageName, getOrElse(packageName) { 0.0 } + usage)
                        }
                    }
                } catch (e: Exception) {
                    FeatureNames.batteryUsage.error(e, "Can't get power for API 19+. Current API: " + Build.VERSION.SDK_INT)
                }
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun getPackageDataUsage(packageName: String, uid: Int): Long {
        // Below M the counter is per uid, so apps sharing a uid each report the same total.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            getUidTrafficBytes(uid)
        } else {
            (settings.dataUsage.billingDay).let { billingDay ->
                val startTime = DateRanges.periodStartMillis(billingDay)
                // Both bounds derive from the billing day in settings, so the figure covers that
                // period only.
                val endTime = DateRanges.periodEndMillis(billingDay)
                // The sum is clamped at zero, so a negative provider result never yields negative
                // usage; for example, -5 + 3 gives 0.
                max((dataUsageProvider.getPackageBytes(ConnectivityManager.TYPE_WIFI, startTime, endTime, packageName)
                        + dataUsageProvider.getPackageBytes(ConnectivityManager.TYPE_MOBILE, startTime, endTime, packageName)), 0L)
            }
        }
    }

    /**
     * Reads the received and sent TCP bytes of [uid] from /proc/uid_stat.
     */
    private fun getUidTrafficBytes(uid: Int): Long {
        // list() gives null when the directory is missing or unreadable. In that case, or when the
        // uid has no entry, the result is 0.
        val uidList = File("/proc/uid_stat/").list()
        if (uidList == null || !uidList.contains(uid.toString())) {
            return 0L
        }
        File("/proc/uid_stat/$uid").let { directory ->
            return try {
                val received = BufferedReader(FileReader(File(directory, "tcp_rcv"))).use { rcvBuffer -> rcvBuffer.readLine() }
                val sent = BufferedReader(FileReader(File(directory, "tcp_snd"))).use { sndBuffer -> sndBuffer.readLine() }
                // Received and sent counters are added; for example, 1000 and 250 give 1250.
                received.toLong() + sent.toLong()
            } catch (e: IOException) {
                // A read failure yields 0, so the package is left out of the map.
                0L
            }
        }
    }
}
