/*
 * Maps integer plug codes, as read from the battery intent's plugged extra, to enum constants
 * through a SparseArray filled in the static block. The -1 default maps to UNKNOWN directly, and
 * any code missing from the table also returns UNKNOWN.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.BatteryManager;
import android.util.SparseArray;

import java.util.EnumSet;

public enum PowerSource3
{
	UNKNOWN(-1),
	UNPLUGGED(0),
	/**
	 * These values are BatteryManager bit flags, so a code combining two flags matches no single
	 * entry and falls back to UNKNOWN.
	 */
	PLUGGED_AC(BatteryManager.BATTERY_PLUGGED_AC),
	PLUGGED_USB(BatteryManager.BATTERY_PLUGGED_USB),
	PLUGGED_WIRELESS(BatteryManager.BATTERY_PLUGGED_WIRELESS);


	private int mBatteryManagerPowerSource;

	private static SparseArray<PowerSource3> BY_POWER_SOURCE = new SparseArray<>(5);

	PowerSource3(int BatteryManagerPowerSource)
	{
		mBatteryManagerPowerSource = BatteryManagerPowerSource;

	}

	public static PowerSource3 getByPowerSource(int powerSource)
	{
		PowerSource3 source = BY_POWER_SOURCE.get(powerSource);
		if (source != null)
		{
			return source;
		}
		else
		{
			return UNKNOWN;
		}
	}

	/**
	 * Runs after BY_POWER_SOURCE is initialized and every constant exists, so lookups always see
	 * the full table.
	 */
	static
	{
		for (PowerSource3 powerSource : EnumSet.allOf(PowerSource3.class))
		{
			BY_POWER_SOURCE.put(powerSource.mBatteryManagerPowerSource, powerSource);
		}
	}

}
