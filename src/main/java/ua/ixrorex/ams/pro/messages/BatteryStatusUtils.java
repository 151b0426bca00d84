package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.charging.receiver.BatteryMonitorReceiver;

public class BatteryStatusUtils {
    /**
     * Gets current battery status.
     *
     * @param context Application context.
     * @return current status.
     */
    public static BatteryInfo4 getBatteryStatus(final Context context) {
        return BatteryMonitorReceiver.getBatteryStatus(context);
    }


    /**
     * Checks if a plugged-in state represents a plugged power source (AC, USB or wireless).
     *
     * @param batteryInfo BatteryInfo to check.
     * @return True if battery is plugged, False otherwise.
     */
    public static boolean isPluggedIn(BatteryInfo4 batteryInfo) {
        PowerSource3 ps = batteryInfo.getPowerSource();
        // Any other PowerSource3 value, or null, yields false; a null batteryInfo throws
        // NullPointerException.
        return ps == PowerSource3.PLUGGED_AC || ps == PowerSource3.PLUGGED_USB || ps == PowerSource3.PLUGGED_WIRELESS;
    }

    /**
     * Checks if the device is plugged in.
     *
     * @param context Application context.
     * @return true if the device is plugged in, false otherwise.
     */
    public static boolean isDevicePluggedIn(final Context context) {
        // Reads a fresh battery status on every call and caches nothing, so repeated checks repeat
        // the query.
        return isPluggedIn(getBatteryStatus(context));
    }
}
