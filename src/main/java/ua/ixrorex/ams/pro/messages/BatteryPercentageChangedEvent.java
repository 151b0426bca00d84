/*
 * Event carrying a BatteryInfo3 to bus subscribers such as
 * BatteryChangeManager.batteryPercentageChanged, which reads its level and forwards it to
 * listeners.
 */
package ua.ixrorex.ams.pro.messages;

public class BatteryPercentageChangedEvent {
	private final BatteryInfo3 batteryInfo;

	public BatteryPercentageChangedEvent(BatteryInfo3 batteryInfo) {
		this.batteryInfo = batteryInfo;
	}

	public BatteryInfo3 getBatteryInfo() {
		return batteryInfo;
	}

	@Override
	public String toString() {
		return "BatteryPercentageChangedEvent{" +
				"mBatteryInfo=" + batteryInfo +
				'}';
	}
}
