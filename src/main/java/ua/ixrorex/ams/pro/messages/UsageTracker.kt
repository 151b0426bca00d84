package ua.ixrorex.ams.pro.messages

/**
 * Each call stores one or two usage rows in the repository.
 */
interface UsageTracker {
    fun reportSnapshot()
    fun reportUsageEvent(eventType: Long)
    fun reportPackageUsage(packageName: String)
    fun processPackage(packageName: String, isSystem: Boolean)
    fun reportScreenState(isScreenOn: Boolean)
}
