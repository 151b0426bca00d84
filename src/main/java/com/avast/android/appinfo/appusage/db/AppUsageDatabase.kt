package com.avast.android.appinfo.appusage.db

import ua.ixrorex.ams.pro.messages.AppUsageDao
import ua.ixrorex.ams.pro.messages.AppUsageStatsDao
import ua.ixrorex.ams.pro.messages.w

/**
 * Exposes the two DAOs that AppUsageRepositoryImpl reads and rewrites.
 */
abstract class AppUsageDatabase : w() {
    abstract fun getAppUsageDao(): AppUsageDao
    abstract fun getAppEventDao(): AppUsageStatsDao

    companion object
}
