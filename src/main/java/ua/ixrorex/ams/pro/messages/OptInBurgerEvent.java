/*
 * Opt-in charging screen event; its template differs from the opt-out and charging-state templates
 * only in the last element, 0.
 */
package ua.ixrorex.ams.pro.messages;

/**
 * Charging screen opted in, #0.
 */
public class OptInBurgerEvent extends ChargingScreenBurgerEvent {
	private static final int[] template = new int[] {48, 1, 0};

	// Public Methods ////////////////////////////////////////////////////////////////////////////////////////////////

	public OptInBurgerEvent(ChargingState chargingState) {
		super(template, chargingState);
	}
}
