/*
 * Event carrying whether call blocking was switched on; toString prints the flag under the label
 * mEnabled.
 */
package ua.ixrorex.ams.pro.messages;

public class CallBlockingEnabledEvent {

	private final boolean enabled;

	public CallBlockingEnabledEvent(final boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public String toString() {
		return "CallBlockingEnabledEvent{" +
				"mEnabled=" + enabled +
				'}';
	}
}
