package ua.ixrorex.ams.pro.messages

/**
 * The count and total-time queries accept a null packageName.
 */
interface UsageDao {
    fun clearUsage()

    fun getUsageCount(packageName: String?): Long

    fun getTotalUsageTime(packageName: String?, timeFrom: Long, timeTo: Long): Long

    fun getPackageNames(since: Long): Set<String>

    fun getAggregatedUsage(timeFrom: Long, timeTo: Long): Map<Long, List<AggregatedUsageStats>>
}
