/*
 * Implements the repository on top of the app usage DAO of AppUsageDatabase and wraps the blocking
 * DAO calls in RxJava Singles. getAppUsages reads every record, trims the list at the last event
 * that counts, passes the kept part to replaceAll and returns it, all within one Room transaction.
 */
package com.avast.android.appinfo.appusage.db

import ua.ixrorex.ams.pro.messages.AppUsage
import io.reactivex.Single
import java.util.concurrent.Callable

internal class AppUsageRepositoryImpl(private val database: AppUsageDatabase) : AppUsageRepository {

    override fun observeLatestAppUsage(): Single<AppUsage> = database.getAppUsageDao().getLatest()

    /**
     * fromCallable defers the insert until something subscribes, and the Single emits the Long
     * that the DAO returns.
     */
    override fun insertAppUsage(appUsage: AppUsage): Single<Long> = Single.fromCallable {
        database.getAppUsageDao().insert(appUsage)
    }

    /**
     * Method reads app usages from the db and returns those up to the last completed event.
     *
     * @return [List] of [AppUsage]
     */
    override fun getAppUsages(): Single<List<AppUsage>> =
        Single.fromCallable {
            // The read, the trim and the replaceAll all run inside a single transaction, so no
            // other write can come between them.
            database.runInTransaction(Callable {
                database.getAppUsageDao().let { appUsageDao ->
                    val list = appUsageDao.getAll()
                    // indexOfLast returns -1 when no record matches. An event value cannot be in
                    // both sets, so the two indexes are equal only when both are -1, and that case
                    // returns an empty list.
                    val indexLastAppEvent = list.indexOfLast { usage -> usage.event in listOf(1L, 3L, 2L, 4L) }
                    // The value is evaluated lazily and is read only in the first branch, where
                    // indexLastAppEvent is at least 0.
                    val lastAppEvent by lazy { list.getOrNull(indexLastAppEvent) }
                    val indexLastScreenEvent = list.indexOfLast { usage -> usage.event in listOf(7L, 8L, 9L) }
                    when {
                        indexLastAppEvent > indexLastScreenEvent -> {
                            // Worked example: with five records, the last app event at index 3 and
                            // no later screen event, an active record keeps indices 0 to 2 (take
                            // 3); otherwise indices 0 to 3 are kept (take 4).
                            val result = list.take(if (lastAppEvent?.isActive == true) indexLastAppEvent else (indexLastAppEvent + 1))
                            appUsageDao.replaceAll(result)
                            result
                        }
                        indexLastAppEvent < indexLastScreenEvent -> {
                            // When a screen event comes last, the list is kept up to and including
                            // that event.
                            val result = list.take(indexLastScreenEvent + 1)
                            appUsageDao.replaceAll(result)
                            result
                        }
                        else -> emptyList()
                    }
                }
            })
        }
}
