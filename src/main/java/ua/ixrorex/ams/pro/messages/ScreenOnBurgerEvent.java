package ua.ixrorex.ams.pro.messages;

/**
 * Screen on, #1.
 */
public class ScreenOnBurgerEvent extends ChargingScreenBurgerEvent {
	/**
	 * Same as the other templates except the final element, 1.
	 */
	private static final int[] template = new int[] {48, 1, 1};

	// Public Methods ////////////////////////////////////////////////////////////////////////////////////////////////

	public ScreenOnBurgerEvent(ChargingState chargingState) {
		super(template, chargingState);
	}
}
