/*
 * Event with no payload; toString yields only the class name and empty braces.
 */
package ua.ixrorex.ams.pro.messages;

public class CallBlockingTypeChangedEvent {

	public CallBlockingTypeChangedEvent() {
	}

	@Override
	public String toString() {
		return "CallBlockingTypeChangedEvent{" +
				'}';
	}

}
