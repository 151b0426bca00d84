/*
 * Sums stored per-package CPU time from a given start time into a map, and removes the rows it
 * reads in the same database transaction.
 */
package com.avast.android.appinfo.usedresources.scanner.cpu

import javax.inject.Inject

import com.avast.android.appinfo.usedresources.scanner.cpu.db.CpuMeasurementDatabase
import ua.ixrorex.ams.pro.messages.AppInfoResources

/**
 * Aggregates stored CPU measurements per package.
 */
internal class CpuMeasurementAggregator @Inject constructor(
    private val database: CpuMeasurementDatabase
) {

    /**
     * Synchronized, so two concurrent fetches cannot both read and delete the same rows.
     */
    @Synchronized
    fun fetchStats(startTime: Long): Map<String, Long> {
        AppInfoResources.cpu.debug("Cpu Measurements Aggregator: Fetching stats from cpuMeasurementDatabase...")

        // On API levels above M no measurements are ever scheduled, so the map is empty without
        // touching the database.
        if (!CpuMeasurementScheduler.isSupported()) {
            AppInfoResources.cpu.debug("Cpu Measurements NOT supported.")
            return emptyMap<String, Long>()
        }

        // The read, the delete and the sum run in one transaction, so the delete matches exactly
        // the rows that were read.
        return database.runInTransaction<Map<String, Long>> {
            return@runInTransaction try {
                val jiffDao = database.jiffMeasurementDao()

                // read CPU measurements since the given time
                val jiffMeasurements = jiffDao.getRecentJiffMeasurements(startTime)

                // Groups the rows by package so that a package with several rows gives one map
                // entry.
                val jiffMeasurementsPerPackage = jiffMeasurements
                    .groupBy { it.packageName }

                // The delete uses the same package set and start time as the query, which consumes
                // the rows just read.
                jiffDao.deleteByPackages(jiffMeasurementsPerPackage.keys, startTime)


                // convert measurements to a CPU usage map [package name -> cpu usage]
                jiffMeasurementsPerPackage.mapValues { entry -> entry.value.sumOf { it.processTime } }
                    .also { cpuUsageMap ->
                        for (entry in cpuUsageMap.entries) {
                            AppInfoResources.cpu.debug("Mapping $entry")
                        }
                    }

            } catch (e: Exception) {
                // Any failure during the read or the delete is logged and turned into an empty
                // map, so callers never see the exception. For example, rows of 100 and 250 for
                // one package would sum to 350.
                AppInfoResources.cpu.warn(e, "Cpu Measurements Aggregator: Failed to fetch data.")
                emptyMap<String, Long>()
            }
        }
    }
}
