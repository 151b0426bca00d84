/*
 * Storage contract for JiffMeasurement rows: batch insert, two paged reads, batch update and
 * deletion by package set or by age. Every method may throw SQLiteException.
 */
package ua.ixrorex.ams.pro.messages

import android.database.sqlite.SQLiteException

interface JiffMeasurementDao {

    @Throws(SQLiteException::class)
    fun insert(jiffMeasurements: List<JiffMeasurement>)

    @Throws(SQLiteException::class)
    fun getJiffMeasurements(pageSize: Long): List<JiffMeasurement>

    @Throws(SQLiteException::class)
    fun getRecentJiffMeasurements(pageSize: Long): List<JiffMeasurement>

    @Throws(SQLiteException::class)
    fun update(list: List<JiffMeasurement>)

    @Throws(SQLiteException::class)
    fun deleteByPackages(packageNames: Set<String>, timestamp: Long)

    @Throws(SQLiteException::class)
    fun deleteBefore(timestamp: Long)
}
