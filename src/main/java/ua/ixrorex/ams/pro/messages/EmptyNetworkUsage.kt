/*
 * NetworkUsageProvider that reports nothing: byte totals are always -1, meaning unknown, and the
 * subscriber list and per-UID map are always empty, whatever arguments are passed.
 */
package ua.ixrorex.ams.pro.messages

class EmptyNetworkUsage : NetworkUsageProvider {

    companion object {
        // convention to indicate a value as unknown
        private const val UNKNOWN_BYTES = -1L
    }

    override fun getTotalBytes(networkType: Int, startTime: Long, endTime: Long) = UNKNOWN_BYTES

    override fun getPackageBytes(networkType: Int, startTime: Long, endTime: Long, packageName: String) =
        UNKNOWN_BYTES

    override fun getSubscriberIds(networkType: Int) = emptyList<String>()

    override fun getBytesByUid(networkType: Int, startTime: Long, endTime: Long) = emptyMap<Int, Long>()
}
