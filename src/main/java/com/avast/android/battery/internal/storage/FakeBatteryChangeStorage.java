/*
 * A BatteryChangeStorage that stores nothing: reads always return an empty list, and both add
 * methods silently discard their input. It can be injected where persistence is not wanted.
 */
package com.avast.android.battery.internal.storage;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.BatteryChange;

import static ua.ixrorex.ams.pro.messages.AppLog.LOG;

public class FakeBatteryChangeStorage implements BatteryChangeStorage
{
	@Inject
	public FakeBatteryChangeStorage()
	{
		LOG.debug("selected BatteryChangeStorage is FakeBatteryChangeStorage");
	}

	@Override
	public List<BatteryChange> getBatteryChanges() throws BatteryChangeStorageException
	{
		// Returns a shared immutable empty list, so callers must not try to add to the result.
		return Collections.emptyList();
	}

	@Override
	public void addBatteryChanges(List<BatteryChange> newBatteryChange) throws BatteryChangeStorageException {
        //nothing to do in FakeBatteryChangeStorage
    }

    @Override
    public void addBatteryChange(BatteryChange batteryChange) throws BatteryChangeStorageException
	{
        //nothing to do in FakeBatteryChangeStorage
    }
}
