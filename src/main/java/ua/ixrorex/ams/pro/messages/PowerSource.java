/*
 * Maps BatteryManager plug codes to enum constants. -1 is kept as UNKNOWN and 0 as UNPLUGGED.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.BatteryManager;
import android.util.SparseArray;

import java.util.EnumSet;

public enum PowerSource {
    UNKNOWN(-1),
    UNPLUGGED(0),
    PLUGGED_AC(BatteryManager.BATTERY_PLUGGED_AC),
    PLUGGED_USB(BatteryManager.BATTERY_PLUGGED_USB),
    PLUGGED_WIRELESS(BatteryManager.BATTERY_PLUGGED_WIRELESS);

    private int mBatteryManagerPowerSource;

    PowerSource(int batteryManagerPowerSource) {
        mBatteryManagerPowerSource = batteryManagerPowerSource;
    }

    /**
     * Looks the code up in the static map. Any unmapped code falls back to UNKNOWN: 0 gives
     * UNPLUGGED, and 99 gives UNKNOWN.
     */
    public static PowerSource getByPowerSource(int powerSource) {
        PowerSource source = sourcesByValue.get(powerSource);
        if (source != null) {
            return source;
        }

        return UNKNOWN;
    }

    /**
     * Enum constants are created before this field and the static block run, so the loop can see
     * every constant when it fills the map.
     */
    private static SparseArray<PowerSource> sourcesByValue = new SparseArray<>(5);

    static {
        for (PowerSource source : EnumSet.allOf(PowerSource.class)) {
            sourcesByValue.put(source.mBatteryManagerPowerSource, source);
        }
    }
}
