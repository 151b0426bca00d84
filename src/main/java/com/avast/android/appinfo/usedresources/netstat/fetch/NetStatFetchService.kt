/*
 * Collects per-uid network byte counters on devices below Android M and stores them as rows
 * through the injected dao. schedule sets a repeating alarm that starts this service every five
 * minutes. Each run injects its dependencies, maps installed packages to uids, reads counters via
 * TrafficStatsReader, and merges them with the rows already stored under a minute-floored
 * timestamp. Rows go into an update list or an insert list depending on which of two dao query
 * results already holds the uid. Both lists are written in one transaction after rows older than
 * 30 days are pruned.
 */
package com.avast.android.appinfo.usedresources.netstat.fetch

import android.app.AlarmManager
import android.app.IntentService
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.SystemClock
import android.util.SparseArray
import com.avast.android.appinfo.usedresources.dagger.ComponentHolder
import com.avast.android.appinfo.usedresources.netstat.PackageUidMapper
import com.avast.android.appinfo.usedresources.netstat.db.NetStatDatabase
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ua.ixrorex.ams.pro.messages.AppInfoResources
import ua.ixrorex.ams.pro.messages.ApplicationInfoLookup
import ua.ixrorex.ams.pro.messages.NetStat
import ua.ixrorex.ams.pro.messages.NetStatDao

class NetStatFetchService : IntentService("NetStatFetchService") {

    @Inject
    lateinit var dao : NetStatDao

    @Inject
    lateinit var database : NetStatDatabase

    override fun onHandleIntent(intent: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // not used on Android M and newer
            return
        }
        // The dependencies are lateinit, so injection has to happen before any dao use; with no
        // component the run stops silently.
        ComponentHolder.getComponent()?.injectNetStatFetchService(this) ?: return
        var appList = ApplicationInfoLookup.getInstalledPackages(baseContext)
        // A null or empty package list ends the run before any file or API read.
        if (appList.isNullOrEmpty()) {
            return
        }
        var packageMap = PackageUidMapper.mapUidToPackageName(appList)
        // A null result means neither the stats file nor the API fallback produced data, so the
        // run logs it and stores nothing.
        var stats = readTrafficStats(packageMap.keys) ?: run {
            AppInfoResources.netStatsResources.debug("NetStatFetchService: Can't fetch traffic stats.")
            return
        }
        // Wall clock minus time since boot gives the boot moment, which is then floored to a whole
        // minute, so runs within one boot compute the same value while the wall clock is not
        // changed; e.g. boot at 125,000 ms gives 120,000.
        val bootMillis = currentTimeMillis() - SystemClock.elapsedRealtime()
        val currentTime = bootMillis - bootMillis % TimeUnit.MINUTES.toMillis(1) // floor time to minute
        // read current entries
        var currentStatsV4 = dao.getStatsFiltered(currentTime, true)
        var currentStatsV6 = dao.getStatsFiltered(currentTime, false)
        // merge data into new entries
        var insert = ArrayList<NetStat>()
        var update = ArrayList<NetStat>()
        // SparseArray keyed by uid; if two rows share a pid, the one returned last is kept.
        var currentStatsMapV4 = SparseArray<NetStat>(currentStatsV4.size)
        currentStatsV4.forEach {
            currentStatsMapV4.put(it.pid, it)
        }
        var currentStatsMapV6 = SparseArray<NetStat>(currentStatsV6.size)
        currentStatsV6.forEach {
            currentStatsMapV6.put(it.pid, it)
        }
        packageMap.forEach {
            var uid = it.key
            var packageName = it.value
            var latestStats = stats[uid]
            // Uids missing from the counters, or whose four totals are all -1 or below, produce no
            // row.
            if (latestStats != null && !latestStats.isUnset()) {
                // insert or update old entry with new data
                val currentIpV4 = currentStatsMapV4[uid]
                val currentIpV6 = currentStatsMapV6[uid]
                // Neither row exists, so a fresh row with the latest totals goes to the update
                // list.
                if (currentIpV4 == null && currentIpV6 == null) {
                    update.add(NetStat(pid = uid, packageName = packageName, timestamp = currentTime).applyTraffic(latestStats))
                } else if (currentIpV4 == null && currentIpV6 != null) {
                    insert.add(currentIpV6.applyTraffic(latestStats))
                } else if (currentIpV4 != null && currentIpV6 == null) {
                    update.add(NetStat(pid = uid, packageName = packageName, timestamp = currentTime).applyTraffic(latestStats).subtract(currentIpV4))
                } else if (currentIpV4 != null && currentIpV6 != null){
                    insert.add(currentIpV6.applyTraffic(latestStats).subtract(currentIpV4))
                }
            }
        }
        try {
            // Pruning, update and insert run in one Room transaction, so a failure in any step
            // rolls back all three; the exception is only logged.
            database.runInTransaction(Runnable {
                // first delete entries older than 30 days
                dao.deleteBefore(currentTimeMillis() - TimeUnit.DAYS.toMillis(30))
                dao.update(update)
                dao.insert(insert)

                AppInfoResources.netStatsResources.info("NetStatFetchService: Stats stored to database...")
            })
        } catch (error: Exception) {
            AppInfoResources.netStatsResources.info(error, "NetStatFetchService: Cannot update Data Usage entries.")
        }
    }

    private fun currentTimeMillis() : Long = System.currentTimeMillis()

    /**
     * Prefers the parsed stats file and falls back to per-uid TrafficStats only when the file
     * yields no uid. The fallback needs an active connection to choose a mobile or wifi bucket.
     * Returns null when no network qualifies or the fallback is empty.
     */
    private fun readTrafficStats(uidSet: Collection<Int>): SparseArray<UidTraffic>? {
        AppInfoResources.netStatsResources.info("NetStatFetchService: Read stats from file...")
        var trafficStats = TrafficStatsReader.readStats()
        if (trafficStats.size() == 0) {
            AppInfoResources.netStatsResources.info("NetStatFetchService: Read stats from file failed, proceed to read from TrafficStats API")
            val connectivityService =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    ?: return null
            var activeNetwork = connectivityService.activeNetworkInfo
            val connected: Boolean =  activeNetwork?.isConnectedOrConnecting ?: false
            // An active network of any type other than mobile or wifi counts as no network.
            val hasMobile = connected && activeNetwork?.type == ConnectivityManager.TYPE_MOBILE
            val hasWifi = connected && activeNetwork?.type == ConnectivityManager.TYPE_WIFI
            if (!hasMobile && !hasWifi) {
                return null
            }
            // All traffic of each uid lands in a single bucket: mobile if the active network is
            // mobile, otherwise wifi.
            trafficStats = TrafficStatsReader.readStatsForUids(uidSet, hasMobile)
            if (trafficStats.size() == 0) {
                return null
            }
        }
        return trafficStats
    }

    /**
     * Overwrites the four counters on the receiver and returns it, so rows taken from the dao are
     * changed in place.
     */
    private fun NetStat.applyTraffic(statsInfo: UidTraffic): NetStat {
        this.mobileIn = statsInfo.mobileIn
        this.mobileOut = statsInfo.mobileOut
        this.wifiIn = statsInfo.wifiIn
        this.wifiOut = statsInfo.wifiOut
        return this
    }

    companion object {

        /**
         * Repeat period of the alarm set in schedule.
         */
        private val FETCH_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(5)

        @JvmStatic
        fun schedule(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // not used on Android M and newer
                return
            }
            // RTC alarms do not wake the device, so a fetch that falls due while it sleeps waits
            // for the next wake-up.
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            if (alarmManager != null) {
                val now = System.currentTimeMillis()
                val startWhen = now // start now
                AppInfoResources.netStatsResources.info("NetStatFetchService: scheduling periodic fetch: ${Date(startWhen)} and every " +
                        "${FETCH_INTERVAL_MILLIS} millis.")

                // Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent on each
                // call, so scheduling again replaces the existing alarm instead of adding another.
                val pendingIntent = PendingIntent.getService(context, 0,
                        Intent(context, NetStatFetchService::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT)

                alarmManager.setRepeating(
                        AlarmManager.RTC, startWhen, FETCH_INTERVAL_MILLIS,
                        pendingIntent)
            }
        }
    }
}
