/*
 * Room database holding the accumulated per-package jiffy rows and the last raw per-process
 * snapshot.
 */
package com.avast.android.appinfo.usedresources.scanner.cpu.db

import androidx.room.Database
import androidx.room.RoomDatabase

import ua.ixrorex.ams.pro.messages.JiffMeasurement
import ua.ixrorex.ams.pro.messages.JiffMeasurementDao
import ua.ixrorex.ams.pro.messages.LastJiffMeasurement
import ua.ixrorex.ams.pro.messages.LastJiffMeasurementDao

/**
 * Schema version 2 with two entities. No schema is exported.
 */
@Database(
    version = 2,
    entities = [
        JiffMeasurement::class,
        LastJiffMeasurement::class
    ],
    exportSchema = false
)
internal abstract class CpuMeasurementDatabase : RoomDatabase() {

    abstract fun jiffMeasurementDao(): JiffMeasurementDao

    abstract fun lastJiffMeasurementDao(): LastJiffMeasurementDao

    companion object {

    }
}
