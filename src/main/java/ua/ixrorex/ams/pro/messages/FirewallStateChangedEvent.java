/*
 * Immutable event carrying whether the firewall is now enabled, with a toString that prints that
 * flag.
 */
package ua.ixrorex.ams.pro.messages;

public class FirewallStateChangedEvent {

	private final boolean mEnabled;

	public FirewallStateChangedEvent(final boolean enabled) {
		mEnabled = enabled;
	}

	public boolean isEnabled() {
		return mEnabled;
	}

	@Override
	public String toString() {
		return "FirewallStateChangedEvent{" +
				"mEnabled=" + mEnabled +
				'}';
	}
}
