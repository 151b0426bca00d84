/*
 * Dagger factory kept as a one-value enum; create returns that value, and each get makes a new
 * BatteryInfoHolder.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

public enum BatteryInfoHolderFactory implements Factory<BatteryInfoHolder> {
	INSTANCE;

	private BatteryInfoHolderFactory() {
	}

	@Override
	public BatteryInfoHolder get() {
		return new BatteryInfoHolder();
	}

	public static Factory<BatteryInfoHolder> create() {
		return INSTANCE;
	}
}
