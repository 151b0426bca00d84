/*
 * Bus event carrying the new PowerSource2; BatteryChangeManager reads it to set its plugged flag
 * and passes it on to power-source listeners.
 */
package ua.ixrorex.ams.pro.messages;

public class PowerSourceChangedEvent {
	private final PowerSource2 powerSource;

	public PowerSourceChangedEvent(PowerSource2 powerSource) {
		this.powerSource = powerSource;
	}

	public PowerSource2 getPowerSource() {
		return this.powerSource;
	}

	@Override
	public String toString() {
		return "PowerSourceChangedEvent{" +
				"mPowerSourceType=" + powerSource +
				'}';
	}
}
