package ua.ixrorex.ams.pro.messages;

/**
 * Notifies when power save mode changes.
 */
public final class PowerSaveStateChangedEvent {
	/**
	 * Set once in the constructor; the event carries no other state.
	 */
	private final boolean mActivated;

	/**
	 * Creates new instance of {@link PowerSaveStateChangedEvent}
	 * with defined Activated state specified by argument.
	 *
	 * @param activated true if power save has been activated.
	 */
	public PowerSaveStateChangedEvent(boolean activated) {
		mActivated = activated;
	}

	@Override
	public String toString() {
		return "PowerSaveStateChangedEvent{" +
			"mActivated=" + mActivated +
			'}';
	}
}
