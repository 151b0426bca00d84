/*
 * Maps the plug codes from BatteryManager to enum values through a SparseArray filled once in the
 * static block; any code not in the table comes back as UNKNOWN, e.g. -1 gives UNKNOWN and 0 gives
 * UNPLUGGED. isPowerSourcePlugged is true only for AC, USB and wireless, so UNKNOWN and UNPLUGGED
 * both count as not plugged.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.BatteryManager;
import android.util.SparseArray;

import java.util.EnumSet;

public enum PowerSource2 {
	UNKNOWN(-1), UNPLUGGED(0), PLUGGED_AC(BatteryManager.BATTERY_PLUGGED_AC), PLUGGED_USB(BatteryManager.BATTERY_PLUGGED_USB),
	PLUGGED_WIRELESS(BatteryManager.BATTERY_PLUGGED_WIRELESS);

	private static SparseArray<PowerSource2> BY_POWER_SOURCE = new SparseArray<PowerSource2>(5);

	static {
		for (PowerSource2 powerSource : EnumSet.allOf(PowerSource2.class)) {
			BY_POWER_SOURCE.put(powerSource.mPowerSource, powerSource);
		}
	}

	private int mPowerSource;

	PowerSource2(int powerSource) {
		mPowerSource = powerSource;
	}

	public static PowerSource2 getByPowerSource(int powerSource) {
		PowerSource2 value = BY_POWER_SOURCE.get(powerSource);
		return value != null ? value : UNKNOWN;
	}

	public boolean isPowerSourcePlugged() {
		return mPowerSource == PLUGGED_AC.mPowerSource || mPowerSource == PLUGGED_USB.mPowerSource || mPowerSource == PLUGGED_WIRELESS.mPowerSource;
	}
}
