/*
 * Maps integer battery status codes to enum constants through a SparseArray; getByBatteryStatus
 * returns UNKNOWN for any code missing from the table, such as the -1 default.
 */
package ua.ixrorex.ams.pro.messages;

import android.util.SparseArray;

import java.util.EnumSet;

public enum BatteryStatus2
{
	CHARGING(2),
	DISCHARGING(3),
	FULL(5),
	NOT_CHARGING(4),
	UNKNOWN(1);

	private int mBatteryManagerStatus;

	private static SparseArray<BatteryStatus2> BY_STATUS = new SparseArray<>(5);

	BatteryStatus2(int batteryManagerStatus)
	{
		mBatteryManagerStatus = batteryManagerStatus;
	}

	public static BatteryStatus2 getByBatteryStatus(int batteryStatus)
	{
		BatteryStatus2 status = BY_STATUS.get(batteryStatus);
		if (status != null)
		{
			return status;
		}
		else
		{
			return UNKNOWN;
		}
	}

	/**
	 * This block runs after every constant is built and after BY_STATUS is initialized, so the
	 * table is complete before any lookup.
	 */
	static
	{
		for (BatteryStatus2 batteryStatus : EnumSet.allOf(BatteryStatus2.class))
		{
			BY_STATUS.put(batteryStatus.mBatteryManagerStatus, batteryStatus);
		}
	}
}
