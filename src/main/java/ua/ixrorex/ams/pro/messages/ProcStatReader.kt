/*
 * Reads CPU time in jiffies from procfs: a process's user plus system time, and the system-wide
 * total. Both public methods pass a path and a regex to sumMatchedGroups, which matches only the
 * first line and sums every captured number. It returns 0 when the file can't be read, the line
 * doesn't match, or an IOException occurs, and it logs only while AppInfoResources is enabled.
 */
package ua.ixrorex.ams.pro.messages

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.math.max

class ProcStatReader @Inject constructor() {

    fun readProcessJiffies(pid: Int): Long {
        // pid 0 is treated as no process and returns 0 without touching the filesystem.
        return if (pid == 0) {
            0
        } else {
            // Locale.ENGLISH keeps the pid in ASCII digits whatever the device locale.
            val path = String.format(Locale.ENGLISH, "/proc/%d/stat", pid)
            sumMatchedGroups(path, PROC_TIMES_PATTERN)
        }
    }

    fun readTotalJiffies(): Long {
        return sumMatchedGroups("/proc/stat", CPU_TIMES_PATTERN)
    }

    private fun sumMatchedGroups(path: String, pattern: Pattern): Long {
        return openReader(path)?.use { reader ->
            try {
                val matcher = pattern.matcher(reader.readLine())
                // compute sum of all numeric groups in the match
                val sum = if (matcher.matches() && matcher.groupCount() >= 1) {
                    (1..matcher.groupCount()).sumOf {
                        matcher.group(it).toLong()
                    }
                } else {
                    0L
                }

                // Floors the result at 0, so a negative sum, such as one from Long overflow, is
                // never returned.
                max(sum, 0L)
            } catch (e: IOException) {
                if (AppInfoResources.isEnabled()) {
                    AppInfoResources.cpuResources
                        .error(e, "Cannot get sum (path: $path)")
                }

                0L
            }
        } ?: 0
    }

    private fun openReader(path: String): BufferedReader? {
        val file = File(path)
        // canRead fails fast for a process that has already exited; the open below can still throw
        // FileNotFoundException.
        if (!file.canRead()) {
            return null
        }

        try {
            return BufferedReader(
                InputStreamReader(
                    FileInputStream(file),
                    Charset.defaultCharset(),
                ),
            )
        } catch (e: FileNotFoundException) {
            if (AppInfoResources.isEnabled()) {
                AppInfoResources.cpuResources.error(e, "$path not found.")
            }
        }

        return null
    }

    /**
     * PROC_TIMES_PATTERN skips the pid, the parenthesised name (which must contain no parentheses)
     * and eleven more fields, then captures fields 14 and 15, utime and stime.
     */
    companion object {
        /**
         * Seven fields of the aggregate cpu line are summed, idle and I/O wait included, so the
         * total covers all CPU time. Example: "cpu 10 2 5 80 3 0 0" gives 100.
         */
        private val CPU_TIMES_PATTERN = Pattern.compile(
            "^cpu\\s+" + // skip "cpu"
                "(\\d+)\\s+" + // user mode jiffies
                "(\\d+)\\s+" + // user mode low priority jiffies
                "(\\d+)\\s+" + // kernel mode jiffies
                "(\\d+)\\s+" + // idle tasks jiffies
                "(\\d+)\\s+" + // jiffies I/O wait
                "(\\d+)\\s+" + // jiffies servicing hardware interrupts
                "(\\d+)" + // jiffies servicing interrupts
                "[\\s\\S]*",
        )

        // jiffies = "utime + stime"
        private val PROC_TIMES_PATTERN = Pattern.compile(
            "^\\S+\\s+[(][^()]+[)](?:\\s+\\S+){11}\\s+(\\d+)\\s+(\\d+)[\\s\\S]*",
        )
    }
}
