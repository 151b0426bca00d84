/*
 * Contract for storing BatteryChange records. Every operation reports storage problems as the
 * checked BatteryChangeStorageException nested below.
 */
package com.avast.android.battery.internal.storage;

import java.util.List;

import ua.ixrorex.ams.pro.messages.BatteryChange;

public interface BatteryChangeStorage
{
	List<BatteryChange> getBatteryChanges() throws BatteryChangeStorageException;

	void addBatteryChanges(List<BatteryChange> batteryChanges) throws BatteryChangeStorageException;

	void addBatteryChange(BatteryChange batteryChange) throws BatteryChangeStorageException;

	class BatteryChangeStorageException extends Exception
	{
		public BatteryChangeStorageException(String message, Throwable cause)
		{
			super(message, cause);
		}

		/**
		 * Wraps a low-level cause under a fixed generic message; use the two-argument form when
		 * the failure needs a specific description.
		 */
		public BatteryChangeStorageException(Throwable cause)
		{
			super("Cannot access BatteryChange storage.", cause);
		}
	}
}
