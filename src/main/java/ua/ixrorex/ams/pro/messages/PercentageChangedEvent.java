package ua.ixrorex.ams.pro.messages;

public class PercentageChangedEvent {
	private BatteryInfo4 percentage;

	public PercentageChangedEvent(BatteryInfo4 mPercentage) {
		percentage = mPercentage;
	}

	public BatteryInfo4 getPercentage() {
		return percentage;
	}

	@Override
	public String toString() {
		// Dereferences percentage, so a null BatteryInfo4 throws NullPointerException here.
		return "PercentageChangedEvent{" + "percentage=" + percentage.getPercentage() +  '}';
	}
}
