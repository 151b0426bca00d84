package ua.ixrorex.ams.pro.messages

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

object BatteryHelper {
    fun readBatteryState(context: Context): BatteryState {
        // With a null receiver this only returns the sticky battery intent.
        val batteryIntent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        return if (batteryIntent != null) {
            val level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            BatteryState(
                status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN),
                level = ((level / scale.toFloat()) * 100).toInt(),
            )
        } else BatteryState(BatteryManager.BATTERY_STATUS_UNKNOWN, 0)
    }

    /**
     * Maps the status to the stored battery code; unknown statuses map to 0.
     */
    fun mapEventType(status: Int): Long = when (status) {
        BatteryManager.BATTERY_STATUS_CHARGING -> 1L
        BatteryManager.BATTERY_STATUS_DISCHARGING -> 2L
        BatteryManager.BATTERY_STATUS_FULL -> 3L
        BatteryManager.BATTERY_STATUS_NOT_CHARGING -> 4L
        else -> 0L
    }
}
