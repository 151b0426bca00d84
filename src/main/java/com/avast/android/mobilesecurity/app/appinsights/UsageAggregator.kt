/*
 * Sums usage time per package across every list in the map, ignoring the Long keys, and returns a
 * read-only copy.
 */
package com.avast.android.mobilesecurity.app.appinsights

import ua.ixrorex.ams.pro.messages.AggregatedUsageStats

object UsageAggregator {

    fun aggregateUsageTime(data: Map<Long, List<AggregatedUsageStats>>): Map<String, Long> {
        val appsUsageTime = mutableMapOf<String, Long>()
        data.entries.forEach { entry ->
            entry.value.forEach {
                // Entries of 10 and 25 for one package give 35, since a missing package starts at
                // 0.
                appsUsageTime[it.packageName] = (appsUsageTime[it.packageName] ?: 0L) + it.usageTime
            }
        }
        return appsUsageTime.toMap()
    }
}
