package ua.ixrorex.ams.pro.messages

/**
 * Totals for one package across the queried time window.
 */
data class AggregatedUsageStats(
    val packageName: String,
    val usageCount: Int,
    val usageTime: Long,
    val lastUsage: Long,
)
