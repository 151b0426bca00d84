/*
 * Contract for reading and writing app usage records, with each operation returned as an RxJava
 * Single.
 */
package com.avast.android.appinfo.appusage.db

import ua.ixrorex.ams.pro.messages.AppUsage
import io.reactivex.Single

interface AppUsageRepository {
    fun observeLatestAppUsage(): Single<AppUsage>

    fun insertAppUsage(appUsage: AppUsage): Single<Long>

    fun getAppUsages(): Single<List<AppUsage>>
}
