/*
 * Runs periodic CPU measurements through AlarmManager, and only on API levels up to M. An alarm
 * sends a broadcast to CpuMeasurementReceiver with a "schedule next" flag set to true. The
 * receiver starts the intent service, and once a measurement finishes the service calls
 * scheduleMeasurement again, which keeps the chain going. Every alarm uses the same PendingIntent,
 * so a new schedule replaces the old one and cancelMeasurement removes it.
 */
package com.avast.android.appinfo.usedresources.scanner.cpu

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import com.avast.android.appinfo.usedresources.scanner.cpu.receiver.CpuMeasurementReceiver
import com.avast.android.appinfo.usedresources.scanner.cpu.service.CpuMeasurementIntentService

import ua.ixrorex.ams.pro.messages.AppInfoResources

/**
 * Schedules [CpuMeasurementIntentService] leveraging [AlarmManager].
 */
internal object CpuMeasurementScheduler {

    @JvmStatic
    fun isSupported(): Boolean {
        // True only on Marshmallow (API 23) and older, and every entry point here checks it first.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.M
    }

    @JvmStatic
    fun startMeasurement(context: Context) {
        if ( isSupported() ) {
            // Runs a measurement at once without re-arming the alarm, because the service's flag
            // defaults to false.
            CpuMeasurementIntentService.requestMeasurement(context)
        } else {
            AppInfoResources.scheduler.debug("CPU measurement not supported. No need to measure now.")
        }
    }
    /**
     * Schedules CPU measurements.
     */
    @JvmStatic
    fun scheduleMeasurement(context: Context, timeMillis: Long = System.currentTimeMillis()) {
        if ( isSupported() ) {
            // A null or mismatched system service is skipped quietly by the safe cast and the let
            // below.
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            try {
                alarmManager?.let {
                    setAlarm(it, timeMillis, createPendingIntent(context))
                }
            } catch (e: Exception) {
                AppInfoResources.scheduler.warn(e,"Failed to schedule CPU measurement.")
            }
        } else {
            AppInfoResources.scheduler.debug("CPU measurement not supported. No need to schedule.")
        }
    }

    /**
     * Schedules CPU measurements to be started as soon as possible.
     */
    @JvmStatic
    fun scheduleNow(context: Context) {
        scheduleMeasurement(context)
    }

    /**
     * Cancels previously scheduled CPU measurements.
     */
    @JvmStatic
    fun cancelMeasurement(context: Context) {
        AppInfoResources.alarm.debug("Cancelling alarm for CPU measurement.")
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        alarmManager?.cancel(createPendingIntent(context))
    }

    /**
     * Creates a pending intent to start CPU measurement.
     */
    private fun createPendingIntent(context: Context): PendingIntent {
        // The action has to equal the receiver's own private constant, or onReceive ignores the
        // broadcast.
        val intent = Intent(context, CpuMeasurementReceiver::class.java).also {
            it.action = CPU_MEASUREMENT_INTENT_ACTION
            it.putExtra(CpuMeasurementReceiver.EXTRA_SCHEDULE_NEXT, true)
        }
        // Request code 0 together with FLAG_UPDATE_CURRENT gives the same PendingIntent identity
        // on every call. A later alarm therefore overwrites the earlier one, and cancel can match
        // it.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Schedules delayed execution. Uses exact scheduling if available.
     */
    private fun setAlarm(alarmManager: AlarmManager, timeMillis: Long, pendingIntent: PendingIntent) {
        // RTC uses wall-clock time and does not wake the device, so a due alarm waits until the
        // device is next awake.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC, timeMillis, pendingIntent)
        } else {
            //noinspection deprecation
            alarmManager.set(AlarmManager.RTC, timeMillis, pendingIntent)
        }
    }
}

/**
 * Duplicated as a private constant in the receiver's file, so both values must stay identical.
 */
private const val CPU_MEASUREMENT_INTENT_ACTION = "com.avast.android.appinfo.action.CPU_MEASURE"
