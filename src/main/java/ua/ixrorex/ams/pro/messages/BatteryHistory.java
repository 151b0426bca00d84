package ua.ixrorex.ams.pro.messages;

/**
 * Records aggregated charging and draining history.
 */
public interface BatteryHistory {
	/**
	 * Times and counts only accumulate; nothing here resets or reads them back.
	 */
	void addDrainingTime(Long time);
	void incrementDrainingCount();

	void addChargingTime(Long time);
	void incrementChargingCount();
}
