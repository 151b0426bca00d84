/*
 * Measures per-package CPU usage in the background. It reads the current per-process jiffy
 * counters, subtracts the last snapshot saved during the same boot, turns each process's jiffy
 * delta into a share of elapsed wall time, and adds per-package totals to the database.
 * Dependencies are injected on the first intent. Each run then writes its totals, a new raw
 * snapshot and a timestamp together. The finally step re-arms the alarm when the intent asks for
 * it, which forms a repeating chain with the scheduler and receiver. Rows are keyed by boot time
 * rounded to the minute, so counters from an earlier boot are never compared with current ones.
 */
package com.avast.android.appinfo.usedresources.scanner.cpu.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteException
import android.os.SystemClock
import androidx.collection.ArrayMap

import com.avast.android.appinfo.usedresources.dagger.ComponentHolder
import com.avast.android.appinfo.usedresources.scanner.cpu.CpuMeasurementScheduler
import com.avast.android.appinfo.usedresources.scanner.cpu.db.CpuMeasurementDatabase
import com.avast.android.appinfo.usedresources.scanner.cpu.receiver.CpuMeasurementReceiver

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ua.ixrorex.ams.pro.messages.AppInfoResources
import ua.ixrorex.ams.pro.messages.JiffMeasurement
import ua.ixrorex.ams.pro.messages.JiffMeasurementDao
import ua.ixrorex.ams.pro.messages.LastJiffMeasurement
import ua.ixrorex.ams.pro.messages.LastJiffMeasurementDao
import ua.ixrorex.ams.pro.messages.ProcessCpuScanner
import ua.ixrorex.ams.pro.messages.UsedResourcesStore

/**
 * A service that handles CPU measurements.
 */
internal class CpuMeasurementIntentService : IntentService("CpuMeasurementIntentService") {

    /**
     * Set once injection succeeds, so later intents on the same service instance skip injection.
     */
    private var measurementInjected = false

    @Inject
    lateinit var cpuMeasurementDatabase: CpuMeasurementDatabase

    @Inject
    lateinit var cpuMeasurementProvider: ProcessCpuScanner

    @Inject
    lateinit var settings: UsedResourcesStore

    @Inject
    lateinit var jiffMeasurementDao: JiffMeasurementDao

    @Inject
    lateinit var lastJiffMeasurementDao: LastJiffMeasurementDao

    /**
     * Runs on the IntentService worker thread, one intent at a time.
     */
    override fun onHandleIntent(intent: Intent?) {
        if (AppInfoResources.isDebugEnabled()) AppInfoResources.cpu.debug("CpuMeasurementIntentService: onHandleWork")

        // inject dependencies unless already done
        if (!measurementInjected && !injectDependencies()) {
            if (AppInfoResources.isDebugEnabled()) AppInfoResources.cpu.debug("CpuMeasurementIntentService: Dependency injection failed during measurement.")
            // This return and the one below come before the try, so the finally block does not run
            // and no next measurement is scheduled on these paths.
            return
        }

        val last = cpuMeasurementProvider.getProcessUsages()
        if (last.isEmpty()) {
            AppInfoResources.cpu.warn("CpuMeasurementIntentService: Can't measure CPU usage.")
            return
        }

        // Wall-clock time of this run. It is stored later as "LastCpuMeasurement" and used to
        // compute the next interval.
        val currentTime = System.currentTimeMillis()
        // This is the boot time rounded down to the minute. All rows written since boot share this
        // bootTime.
        val currentMeasuredTimestamp = currentMinute
        try {
            // Only snapshot rows tagged with the current boot minute are read, so after a reboot
            // the baseline is empty and the raw counters count in full.
            val storedLast: List<LastJiffMeasurement> = lastJiffMeasurementDao.getLastJiffMeasurements(currentMeasuredTimestamp)

            // Elapsed time runs from the last stored run if that run happened after this boot, and
            // otherwise from boot. The default of -1 always selects boot. For example, boot at
            // 120,000, last run at 900,000 and now at 960,000 gives 60,000 ms.
            val storedLastSystemUpTime = settings.getLong("LastCpuMeasurement", -1)
            val timeInterval =
                if (storedLastSystemUpTime >= currentMeasuredTimestamp) currentTime - storedLastSystemUpTime
                else currentTime - currentMeasuredTimestamp

            // Total system jiffies since the last snapshot, taken from the last element of each
            // list. With no snapshot the baseline is 0, so the whole counter since boot is used.
            val storedLastTotalJiffies = storedLast.lastOrNull()?.totalJiffies ?: 0L
            val difference = last.last().totalJiffies - storedLastTotalJiffies

            // Existing per-package rows for this boot, indexed by package so each package is
            // either updated or inserted, never duplicated.
            val measurements = jiffMeasurementDao.getJiffMeasurements(currentMeasuredTimestamp)

            val measurementsByApp = measurements.associateBy { it.packageName }
            val insertMeasurements = mutableListOf<JiffMeasurement>() // new ones to insert
            val updateMeasurements = mutableListOf<JiffMeasurement>() // old ones to update

            // sum up jiffies and CPU time of all processes per package
            val lastMediated = ArrayMap<String, JiffMeasurement>()
            for (usage in last) {
                val packageName = usage.packageName
                // The baseline must match both pid and package. A new or restarted process has no
                // match, so its whole counter counts as its delta.
                val storedLastOfProcess = storedLast.firstOrNull { stored -> stored.pid == usage.pid && stored.packageName == usage.packageName }
                val processJiffies = if (storedLastOfProcess != null) {
                    usage.processJiffies - storedLastOfProcess.processJiffies
                } else {
                    usage.processJiffies
                }
                // Converts the jiffy share into milliseconds of the interval. For example, 50
                // process jiffies out of 200 total over 60,000 ms gives 15,000.
                val processTime = proportionalShare(processJiffies, difference, timeInterval)

                // Adds to the package's running sum, starting from zero for the first process
                // seen.
                val (summedJiffies, summedTime) = lastMediated[packageName]?.let { it.processJiffies to it.processTime }
                    ?: (0L to 0L)
                lastMediated[packageName] = JiffMeasurement(
                    packageName = packageName,
                    processJiffies = summedJiffies + processJiffies,
                    processTime = summedTime + processTime
                )
            }


            // Turns the per-package sums into inserts for packages new to this boot and updates
            // for packages that already have a row.
            for ((app, entry) in lastMediated) {

                val measurement = measurementsByApp[app]
                if (measurement == null) {
                    // should be inserted
                    insertMeasurements += JiffMeasurement(
                        packageName = app,
                        processJiffies = entry.processJiffies,
                        totalJiffies = difference,
                        processTime = entry.processTime,
                        bootTime = currentMeasuredTimestamp
                    )
                } else {
                    // should be updated
                    updateMeasurements += measurement.copy(
                        processJiffies = measurement.processJiffies + entry.processJiffies,
                        totalJiffies = measurement.totalJiffies + difference,
                        processTime = measurement.processTime + entry.processTime,
                    )
                }
            }

            // The raw counters, not the deltas, become the next run's baseline.
            val lastMeasurements: List<LastJiffMeasurement>
                    = last.map {
                LastJiffMeasurement(
                    packageName = it.packageName,
                    pid = it.pid,
                    processJiffies = it.processJiffies,
                    totalJiffies = it.totalJiffies,
                    bootTime = currentMeasuredTimestamp)
            }

            // store to database
            storeResults(insertMeasurements, updateMeasurements, currentTime, lastMeasurements)
        } catch (e: SQLiteException) {
            // Read errors end the computation. Write errors are caught inside storeResults and do
            // not reach this block.
            AppInfoResources.cpu.warn("CpuMeasurementIntentService: Can't read/write CPU usage.")
        } finally {
            // schedule next measurement if requested
            scheduleNextIfRequested(intent)
        }
    }

    /**
     * Injects all necessary dependencies.
     *
     * @return false if injection failed, true otherwise
     */
    private fun injectDependencies(): Boolean {
        // Returns false if no component is available or the inject call gives null, and in that
        // case leaves the flag unset so the next intent tries again.
        ComponentHolder.getComponent()?.injectCpuMeasurementIntentService(this)
            ?.let {
                measurementInjected = true
            } ?: return false

        return true
    }

    /**
     * Returns the boot time in ms since Jan 1st, 1970 (epoch), normalized to whole minutes.
     */
    private val currentMinute: Long
        get() {
            // Boot time is wall-clock time minus elapsed realtime. Rounding down to the minute
            // keeps the key steady despite small jitter between the two clock reads. For example,
            // 125,500 minus 5,500 gives 120,000.
            val currentTime = System.currentTimeMillis()

            val bootTime = currentTime - SystemClock.elapsedRealtime()
            return (bootTime - bootTime % TimeUnit.MINUTES.toMillis(1))
        }

    /**
     * Stores measured information into the database.
     */
    private fun storeResults(
        toInsert: List<JiffMeasurement>,
        toUpdate: List<JiffMeasurement>,
        timestamp: Long,
        lastMeasurements: List<LastJiffMeasurement>
    ) {
        // Any failure in the transaction is logged and swallowed, so the caller goes on to
        // reschedule normally.
        try {
            cpuMeasurementDatabase.runInTransaction(Runnable {
                // Removes rows older than 30 days before the run's timestamp before anything new
                // is written.
                jiffMeasurementDao.deleteBefore(
                    timestamp - TimeUnit.DAYS.toMillis(
                        CPU_MAXIMUM_KEEP_TIME_DAYS
                    )
                )

                // Full jiff measurements insert and update
                jiffMeasurementDao.insert(toInsert)
                // Inserts and updates are separate lists, so no row is written twice.
                jiffMeasurementDao.update(toUpdate)

                // Last jiff measurements reset and insert
                lastJiffMeasurementDao.deleteAll()
                // The old snapshot is replaced entirely, leaving only the processes seen in this
                // run.
                lastJiffMeasurementDao.insert(lastMeasurements)

                // Written inside the transaction block and only after the database writes, so the
                // next interval starts from this run.
                settings.putLong("LastCpuMeasurement", timestamp)

                AppInfoResources.cpu.debug("CpuMeasurementIntentService: Stats stored to cpuMeasurementDatabase...")
            })
        } catch (e: Exception) {
            AppInfoResources.cpu.warn(e, "CpuMeasurementIntentService: Cannot update Data Usage entries.")
        }
    }


    /**
     * Schedules next measurement if the given [Intent] indicates it should.
     */
    private fun scheduleNextIfRequested(intent: Intent?) {
        intent?.let {
            // The default is false, so an intent without the extra never reschedules.
            if (it.getBooleanExtra(CpuMeasurementReceiver.EXTRA_SCHEDULE_NEXT, false)) {
                CpuMeasurementScheduler.scheduleMeasurement(this, computeNextScheduleTime())
            }
        }
    }

    private fun computeNextScheduleTime(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        // The interval comes from settings, with the store's default as a fallback.
        val interval = settings.getLong("CpuMeasurementIntervalMillis", UsedResourcesStore.DEFAULT_INTERVAL_MILLIS)
        return currentTimeMillis + interval
    }

    private fun proportionalShare(fraction: Long, total: Long, share: Long): Long {
        // Computes in float, so large values lose precision before the conversion back to Long.
        return (share * (fraction.toFloat() / total)).toLong()
    }

    companion object {

        /**
         * Handles CPU measurement in a background thread. If [scheduleNextTime] is true, next measurement will be
         * scheduled.
         *
         * @param context          Context used to start the intent service.
         * @param scheduleNextTime Specified to indicate this call should also re-schedule the next time this should run.
         */
        fun requestMeasurement(context: Context, scheduleNextTime: Boolean = false) {
            // The schedule flag is always put on the intent, and its default of false means a
            // direct request runs just one measurement.
            context.startService(Intent(context, CpuMeasurementIntentService::class.java).also {
                it.putExtra(
                    CpuMeasurementReceiver.EXTRA_SCHEDULE_NEXT,
                    scheduleNextTime
                )
            })
        }


    }

}

/**
 * How long accumulated rows are kept, measured back from each run's timestamp.
 */
private const val CPU_MAXIMUM_KEEP_TIME_DAYS = 30L
