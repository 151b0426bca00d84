package ua.ixrorex.ams.pro.messages;

/**
 * Sent every time App locking feature is enabled or disabled.
 */

public class AppLockingEnabledChangedEvent {

	/**
	 * True when app locking was just enabled, false when disabled.
	 */
	private boolean mEnabled;

	public AppLockingEnabledChangedEvent(final boolean enabled) {
		mEnabled = enabled;
	}

	@Override
	public String toString() {
		return "AppLockingEnabledChangedEvent{" +
				"mEnabled=" + mEnabled +
				'}';
	}
}
