/*
 * Reads stored NetStat rows from the NetStatDatabase and groups them by pid. It calls deleteStats
 * for those pids with startTime as the end time, then merges each group into a single record with
 * NetStat.add. The result maps package name to NetworkInfo. Everything runs in one Room
 * transaction, and any exception returns an empty map.
 */
package com.avast.android.appinfo.usedresources.netstat

import com.avast.analytics.proto.blob.appinfo.NetworkInfo
import com.avast.android.appinfo.usedresources.netstat.db.NetStatDatabase
import java.util.concurrent.Callable
import ua.ixrorex.ams.pro.messages.AppInfoResources
import ua.ixrorex.ams.pro.messages.NetStat

internal class NetStatManagerDefault(val database: NetStatDatabase) : NetStatSource {

    override fun getNetworkStats(startTime: Long): Map<String, NetworkInfo> {
        AppInfoResources.logger.debug("NetStatManagerDefault: Fetching stats from database...")
        return database.runInTransaction(Callable {
            try {
                val dao = database.dao
                val result = mutableMapOf<Int, MutableList<NetStat>>()
                dao.getStats(startTime = startTime)
                    .forEach {
                        // A group list is created only when its first row is added, so the later
                        // reduce never runs on an empty list.
                        result.getOrPut(it.pid) { mutableListOf() }
                            .add(it)
                    }
                // The deletion runs inside the same transaction as the read, so it covers exactly
                // the pids just grouped.
                dao.deleteStats(pids = result.keys, endTime = startTime)
                // When several pids merge to the same package name, associate keeps the entry for
                // the last one.
                result.values
                    .map { netStats ->
                        netStats.reduce { acc, netStat ->
                            acc.add(netStat)
                        }
                    }
                    .onEach { AppInfoResources.logger.debug(it.toString()) }
                    .associate { it.packageName to it.buildNetworkInfo() }
            } catch (e: Exception) {
                AppInfoResources.logger.error(e, "NetStatManagerApi23: Failed to fetch data.")
                emptyMap()
            }
        })
    }

    private fun NetStat.buildNetworkInfo(): NetworkInfo =
        NetworkInfo.Builder()
            .mobile_out(this.mobileOut)
            .mobile_in(this.mobileIn)
            .wifi_out(this.wifiOut)
            .wifi_in(this.wifiIn)
            .build()
}
