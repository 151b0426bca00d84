/*
 * Holds one CPU sample for a process: pid, package, the process's own jiffies and the system-wide
 * total at sampling time. Equality and hashing are hand-written over all four fields.
 */
package ua.ixrorex.ams.pro.messages

class CpuMeasurement2(
    val pid: Int,
    val packageName: String,
    val processJiffies: Long,
    val totalJiffies: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CpuMeasurement2) return false

        if (pid != other.pid) return false
        if (packageName != other.packageName) return false
        if (processJiffies != other.processJiffies) return false
        if (totalJiffies != other.totalJiffies) return false

        return true
    }

    /**
     * Each field is folded in with the usual 31 multiplier, so objects that are equal under equals
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = pid
        result = 31 * result + packageName.hashCode()
        result = 31 * result + processJiffies.hashCode()
        result = 31 * result + totalJiffies.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed name is CpuMeasurement, not the class name.
        return "CpuMeasurement(pid=$pid, packageName=$packageName, processJiffies=$processJiffies, totalJiffies=$totalJiffies)"
    }
}
