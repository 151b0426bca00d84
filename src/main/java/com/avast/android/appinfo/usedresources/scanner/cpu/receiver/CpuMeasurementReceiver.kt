/*
 * Turns the measurement alarm broadcast into a call to the measurement service, passing on whether
 * to reschedule.
 */
package com.avast.android.appinfo.usedresources.scanner.cpu.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.avast.android.appinfo.usedresources.scanner.cpu.service.CpuMeasurementIntentService

/**
 * A receiver that reacts on scheduled CPU measurements and lets the intent service do the work.
 */
class CpuMeasurementReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Null arguments or any other action end the call silently.
        if (context == null || intent == null || intent.action != CPU_MEASUREMENT_INTENT_ACTION) return

        // The default is true, the opposite of the service's own default. A broadcast that lacks
        // the extra therefore still keeps the periodic chain running.
        val scheduleNext = intent.getBooleanExtra(EXTRA_SCHEDULE_NEXT, true)
        CpuMeasurementIntentService.requestMeasurement(context, scheduleNext)
    }

    companion object {
        internal const val EXTRA_SCHEDULE_NEXT = "schedule_next"
    }
}

/**
 * Must equal the action that the scheduler sets on its PendingIntent.
 */
private const val CPU_MEASUREMENT_INTENT_ACTION = "com.avast.android.appinfo.action.CPU_MEASURE"
