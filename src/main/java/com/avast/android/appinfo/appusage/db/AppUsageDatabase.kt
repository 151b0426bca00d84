/*
 * Room database base class that exposes two DAOs: one for app usage records and one for usage
 * stats events.
 */
package com.avast.android.appinfo.appusage.db

import ua.ixrorex.ams.pro.messages.AppUsageDao
import ua.ixrorex.ams.pro.messages.AppUsageStatsDao
import androidx.room.RoomDatabase

abstract class AppUsageDatabase : RoomDatabase() {
    abstract fun getAppUsageDao(): AppUsageDao
    abstract fun getAppEventDao(): AppUsageStatsDao

    companion object
}
