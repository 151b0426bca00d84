/*
 * Mutable traffic counters for one uid, pid and package at a timestamp, split into mobile and
 * Wi-Fi in each direction, plus a sent flag.
 */
package ua.ixrorex.ams.pro.messages

data class NetStat(
    var uid: Int = 0,
    var pid: Int = 0,
    var packageName: String = "",
    var mobileIn: Long = 0,
    var mobileOut: Long = 0,
    var wifiIn: Long = 0,
    var wifiOut: Long = 0,
    var timestamp: Long = 0,
    var sent: Boolean = false,
) {

    /**
     * Mutates the receiver and returns it for chaining, touching only the four counters. Example:
     * mobileIn 500 minus 200 leaves 300, and a larger other gives a negative value.
     */
    fun subtract(other: NetStat): NetStat = apply {
        mobileIn -= other.mobileIn
        mobileOut -= other.mobileOut
        wifiIn -= other.wifiIn
        wifiOut -= other.wifiOut
    }

    fun add(other: NetStat): NetStat = apply {
        mobileIn += other.mobileIn
        mobileOut += other.mobileOut
        wifiIn += other.wifiIn
        wifiOut += other.wifiOut
    }

    override fun toString(): String =
        "NetStat(mobile_out=${mobileOut.formatBytes()}, mobile_in=${mobileIn.formatBytes()}, " +
            "wifi_out=${wifiOut.formatBytes()}, wifi_in=${wifiIn.formatBytes()}) for package: '$packageName'"

    companion object {
        // empty
    }
}
