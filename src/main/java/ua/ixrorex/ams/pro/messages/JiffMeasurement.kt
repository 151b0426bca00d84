/*
 * Mutable jiffy sample for a package, with timing data and a sent flag; every field has a default.
 */
package ua.ixrorex.ams.pro.messages

data class JiffMeasurement(
    var id: Int = 0,
    var packageName: String = "",
    var processJiffies: Long = 0,
    var totalJiffies: Long = 0,
    var processTime: Long = 0,
    var bootTime: Long = 0,
    var sent: Boolean = false,
) {
    companion object
}
