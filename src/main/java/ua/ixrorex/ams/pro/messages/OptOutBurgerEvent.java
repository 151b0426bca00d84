/*
 * Opt-out charging screen event; its template differs from the opt-in and charging-state templates
 * only in the last element, 1.
 */
package ua.ixrorex.ams.pro.messages;

/**
 * Charging screen opted out, #1.
 */
public class OptOutBurgerEvent extends ChargingScreenBurgerEvent {
	private static final int[] template = new int[] {48, 1, 1};

	// Public Methods ////////////////////////////////////////////////////////////////////////////////////////////////

	public OptOutBurgerEvent(ChargingState chargingState) {
		super(template, chargingState);
	}
}
