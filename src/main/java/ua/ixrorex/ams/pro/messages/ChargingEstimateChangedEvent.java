/*
 * Immutable event carrying a remaining charging time as a boxed Long, which may be null; toString
 * then prints null.
 */
package ua.ixrorex.ams.pro.messages;

public class ChargingEstimateChangedEvent {
	private final Long mChargingRemainingTime;

	public ChargingEstimateChangedEvent(Long chargingRemainingTime) {
		mChargingRemainingTime = chargingRemainingTime;
	}

	public Long getChargingRemainingTime() {
		return mChargingRemainingTime;
	}

	@Override
	public String toString() {
		return "ChargingEstimateChangedEvent(mChargingRemainingTime=" + mChargingRemainingTime + ")";
	}
}
