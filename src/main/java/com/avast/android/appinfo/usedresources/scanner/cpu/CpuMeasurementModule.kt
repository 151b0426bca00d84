/*
 * Wires the CPU measurement storage into Dagger: one Room database per component, plus its two
 * DAOs taken from that same database.
 */
package com.avast.android.appinfo.usedresources.scanner.cpu

import android.content.Context
import androidx.room.Room

import com.avast.android.appinfo.usedresources.scanner.cpu.db.CpuMeasurementDatabase
import com.avast.android.dagger.Application

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ua.ixrorex.ams.pro.messages.JiffMeasurementDao
import ua.ixrorex.ams.pro.messages.LastJiffMeasurementDao

@Module
internal class CpuMeasurementModule {



    /**
     * Builds the Room database stored in the file "cpumeasurement.db". As a singleton, every
     * injection shares this one instance.
     */
    @Provides
    @Singleton
    fun provideCpuMeasurementDatabase(@Application context: Context): CpuMeasurementDatabase {
        return Room.databaseBuilder(
            context,
            CpuMeasurementDatabase::class.java,
            "cpumeasurement.db"
        )
            .build()
    }

    /**
     * Takes the DAO from the singleton database, so injected DAOs and the database's own accessors
     * use the same storage.
     */
    @Provides
    @Singleton
    fun provideJiffMeasurementDao(database: CpuMeasurementDatabase): JiffMeasurementDao {
        return database.jiffMeasurementDao()
    }

    @Provides
    @Singleton
    fun provideLastJiffMeasurementDao(database: CpuMeasurementDatabase): LastJiffMeasurementDao {
        return database.lastJiffMeasurementDao()
    }
}
