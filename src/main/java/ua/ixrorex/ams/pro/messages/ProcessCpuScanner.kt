/*
 * Builds CPU jiffy figures for running app processes and services. getProcessUsages reads the
 * total jiffies once and gets the process entries, keyed by pid, from collectProcessEntries. It
 * then reads each process's own jiffies and emits one CpuMeasurement2 for each owning package. A
 * process with no known package gets one measurement named after its trimmed process name. Each
 * stage returns an empty list early when there is nothing to measure.
 */
package ua.ixrorex.ams.pro.messages

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import com.avast.android.appinfo.usedresources.scanner.rating.SystemPackageProcesses
import com.avast.android.dagger.Application
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProcessCpuScanner @Inject constructor(
    @Application private val context: Context,
    private val cpuJiffReader: ProcStatReader,
    private val systemPackageProcesses: SystemPackageProcesses
) {

    fun getProcessUsages(): List<CpuMeasurement2> {
        val totalJiffies = cpuJiffReader.readTotalJiffies()
        // With a zero total there is no baseline, so no measurements are built.
        if (totalJiffies == 0L) return emptyList()
        val processEntries = collectProcessEntries()
        if (processEntries.isEmpty()) return emptyList()

        // Processes reporting zero jiffies are dropped before splitting, and every measurement
        // carries the same total.
        return processEntries.values.map { entry ->
            Triple(entry, cpuJiffReader.readProcessJiffies(entry.pid), totalJiffies)
        }.filter { it.second > 0L }.flatMap { (entry, jiffies, total) ->
            if (entry.packageNames.isNotEmpty()) {
                // A process shared by several packages splits its jiffies evenly between them
                val n = entry.packageNames.size
                // This is integer division: 10 jiffies shared by 3 packages gives 3 to each.
                entry.packageNames.map { pkg ->
                    CpuMeasurement2(entry.pid, pkg, jiffies / n, total)
                }
            } else {
                listOf(CpuMeasurement2(entry.pid, trimProcessName(entry.processName), jiffies, total))
            }
        }
    }

    private fun collectProcessEntries(): Map<Int, ProcessEntry> {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pm = context.packageManager
        val excluded = systemPackageProcesses.getPackages()

        // Processes named in the excluded set are skipped. If two entries share a pid, associate
        // keeps the later one.
        return ActivityManagerUtils.getAppProcessesAndServices(activityManager)
            .filterNot { it.processName in excluded }
            .associate { proc ->
                proc.pid to ProcessEntry(
                    pid = proc.pid,
                    processName = proc.processName,
                    packageNames = getPackageNames(proc.packageName, pm)
                )
            }
    }

    private fun getPackageNames(packageName: String, pm: PackageManager): Array<out String> {
        val applicationInfo = ApplicationInfoLookup.find(context, packageName)
        // The result is empty when the lookup finds nothing, so that process falls back to its
        // process name.
        return applicationInfo?.let { pm.getPackagesForUid(it.uid) }.orEmpty()
    }

    // Drops the ":suffix" part of a private process name
    private fun trimProcessName(processName: String): String {
        val index = processName.indexOf(":")
        // The check index > 0 keeps a name starting with ':' whole, while "com.app:remote" becomes
        // "com.app".
        return if (index > 0) processName.substring(0, index) else processName
    }

    private class ProcessEntry(
        val pid: Int,
        val processName: String,
        val packageNames: Array<out String>
    )
}
