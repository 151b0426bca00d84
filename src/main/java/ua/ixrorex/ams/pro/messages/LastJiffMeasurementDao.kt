/*
 * Storage contract for LastJiffMeasurement rows: paged read, batch insert and wiping all rows.
 * Each call may throw SQLiteException.
 */
package ua.ixrorex.ams.pro.messages

import android.database.sqlite.SQLiteException

interface LastJiffMeasurementDao {

    @Throws(SQLiteException::class)
    fun getLastJiffMeasurements(pageSize: Long): List<LastJiffMeasurement>

    @Throws(SQLiteException::class)
    fun deleteAll()

    @Throws(SQLiteException::class)
    fun insert(lastJiffMeasurements: List<LastJiffMeasurement>)
}
