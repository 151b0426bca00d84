package ua.ixrorex.ams.pro.messages;

public class PercentageChangedEvent {
	private BatteryInfo4 batteryInfo;

	public PercentageChangedEvent(BatteryInfo4 batteryInfo) {
		this.batteryInfo = batteryInfo;
	}

	public BatteryInfo4 getBatteryInfo() {
		return batteryInfo;
	}

	@Override
	public String toString() {
		// Dereferences batteryInfo, so a null BatteryInfo4 throws NullPointerException here.
		return "PercentageChangedEvent{" + "percentage=" + batteryInfo.getPercentage() +  '}';
	}
}
