package ua.ixrorex.ams.pro.messages;

/**
 * Charging, #2.
 */
public class ChargingStateBurgerEvent extends ChargingScreenBurgerEvent {
	/**
	 * The last element distinguishes subclasses: 0 opt-in, 1 opt-out, 2 charging state.
	 */
	private static final int[] template = new int[] {48, 1, 2};

	// Public Methods ////////////////////////////////////////////////////////////////////////////////////////////////

    public ChargingStateBurgerEvent(ChargingState chargingState) {
		super(template, chargingState);
    }
}
