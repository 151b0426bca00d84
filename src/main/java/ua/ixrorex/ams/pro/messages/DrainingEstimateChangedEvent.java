/*
 * Immutable event carrying a remaining draining time as a boxed Long, which may be null; toString
 * then prints null.
 */
package ua.ixrorex.ams.pro.messages;

public class DrainingEstimateChangedEvent {
	private final Long mDrainingRemainingTime;

	public DrainingEstimateChangedEvent(Long drainingRemainingTime) {
		mDrainingRemainingTime = drainingRemainingTime;
	}

	public Long getDrainingRemainingTime() {
		return mDrainingRemainingTime;
	}

	@Override
	public String toString() {
		return "DrainingEstimateChangedEvent(mDrainingRemainingTime=" + mDrainingRemainingTime + ")";
	}
}
