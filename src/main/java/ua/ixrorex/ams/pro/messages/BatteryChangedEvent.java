package ua.ixrorex.ams.pro.messages;

import android.content.Intent;

/**
 * Turns the raw battery broadcast Intent and the library-disabled flag into a BatteryInfo3 when
 * the event is constructed.
 */
public class BatteryChangedEvent {
	private BatteryInfo3 batteryInfo;

	public BatteryChangedEvent(Intent batteryIntent, boolean disabled) {
		batteryInfo = new BatteryInfo3(batteryIntent, disabled);
	}

	public BatteryInfo3 getBatteryInfo() {
		return batteryInfo;
	}

	@Override
	public String toString() {
		return "BatteryChangedEvent{" +
				batteryInfo.toString() +
				'}';
	}
}
