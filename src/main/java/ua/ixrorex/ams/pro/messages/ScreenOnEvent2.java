/*
 * Stateless marker event for screen on; toString returns fixed text.
 */
package ua.ixrorex.ams.pro.messages;

public class ScreenOnEvent2 {
	@Override
	public String toString() {
		return "ScreenOnEvent{}";
	}
}
