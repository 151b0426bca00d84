package com.avast.android.appinfo.appusage.db

import ua.ixrorex.ams.pro.messages.AppUsage
import ua.ixrorex.ams.pro.messages.dkd
import ua.ixrorex.ams.pro.messages.dko

interface AppUsageRepository {
    fun observeLatestAppUsage(): dkd<AppUsage>

    fun insertAppUsage(appUsage: AppUsage): dko<Long>

    /**
     * The shown implementation also trims the stored table to the returned rows.
     */
    fun getAppUsages(): dko<List<AppUsage>>
}
