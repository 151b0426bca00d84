/*
 * NetStat storage: batch insert, reads by start time or by sent flag with paging, update, and
 * deletion by pids or by age.
 */
package ua.ixrorex.ams.pro.messages

interface NetStatDao {
    fun insert(netStats: List<NetStat>)

    fun getStats(startTime: Long): List<NetStat>

    fun getStatsFiltered(pageSize: Long, sent: Boolean): List<NetStat>

    fun update(list: List<NetStat>)

    fun deleteStats(pids: Set<Int>, endTime: Long)

    fun deleteBefore(timestamp: Long)
}
