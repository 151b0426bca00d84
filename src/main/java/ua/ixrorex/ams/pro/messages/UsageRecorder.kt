package ua.ixrorex.ams.pro.messages

/**
 * Stores how long a package was used.
 */
interface UsageRecorder {
    fun recordUsage(packageName: String, duration: Long)
}
