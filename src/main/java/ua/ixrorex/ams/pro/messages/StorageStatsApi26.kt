/*
 * Holds the code, data and cache byte counts of a package from StorageStatsManager.
 */
package ua.ixrorex.ams.pro.messages

data class StorageStatsApi26(val codeBytes: Long, val dataBytes: Long, val cacheBytes: Long) : PackageStorageStats() {

    override fun toString(): String =
        "StorageStatsItemApi26(codeBytes=$codeBytes, dataBytes=$dataBytes, cacheBytes=$cacheBytes)"
}
