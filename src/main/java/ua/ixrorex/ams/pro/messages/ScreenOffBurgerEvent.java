package ua.ixrorex.ams.pro.messages;

/**
 * Screen off, #0.
 */
public class ScreenOffBurgerEvent extends ChargingScreenBurgerEvent {
	/**
	 * Differs from the other templates only in the final element, 0.
	 */
	private static final int[] template = new int[] {48, 1, 0};

	// Public Methods ////////////////////////////////////////////////////////////////////////////////////////////////

	public ScreenOffBurgerEvent(ChargingState chargingState) {
		super(template, chargingState);
	}
}
