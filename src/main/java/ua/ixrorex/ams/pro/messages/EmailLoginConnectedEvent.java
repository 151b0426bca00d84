/*
 * Event object with no fields that signals an email login connection; toString returns a fixed
 * label.
 */
package ua.ixrorex.ams.pro.messages;

public class EmailLoginConnectedEvent {

	public EmailLoginConnectedEvent() {
	}


	@Override
	public String toString() {
		return "EmailLoginConnectedEvent{}";
	}
}
