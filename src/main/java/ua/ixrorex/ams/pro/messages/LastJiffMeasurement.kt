/*
 * Immutable last-seen jiffy reading for a package and pid, tagged with boot time. Only the jiffy
 * and boot-time fields have no default.
 */
package ua.ixrorex.ams.pro.messages

data class LastJiffMeasurement(
    val id: Int = 0,
    val packageName: String = "",
    val pid: Int = 0,
    val processJiffies: Long,
    val totalJiffies: Long,
    val bootTime: Long,
) {
    override fun toString(): String {
        return "LastJiffMeasurement(id=$id, packageName=$packageName, pid=$pid, processJiffies=$processJiffies, totalJiffies=$totalJiffies, bootTime=$bootTime)"
    }

    companion object
}
