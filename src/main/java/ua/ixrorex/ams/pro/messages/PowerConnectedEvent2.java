/*
 * Event recording which power source was connected; the value can be read only through toString,
 * as the class has no getter.
 */
package ua.ixrorex.ams.pro.messages;

public class PowerConnectedEvent2 {
	private PowerSource3 mPowerSourceType;

	public PowerConnectedEvent2(PowerSource3 mPowerSourceType) {
		this.mPowerSourceType = mPowerSourceType;
	}

	@Override
	public String toString() {
		return "PowerConnectedEvent{" + "mPowerSourceType=" + mPowerSourceType + '}';
	}
}
