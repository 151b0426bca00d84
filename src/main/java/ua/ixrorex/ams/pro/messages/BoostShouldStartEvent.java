/*
 * Event with no fields, so its type is its only content; toString prints an empty body.
 */
package ua.ixrorex.ams.pro.messages;

public class BoostShouldStartEvent {
	@Override
	public String toString() {
		return "BoostShouldStartEvent{"
				+ "}";
	}
}
