/*
 * Stateless marker event; only its type and its fixed toString text carry meaning.
 */
package ua.ixrorex.ams.pro.messages;

public class PowerDisconnectedEvent2 {
	@Override
	public String toString() {
		return "PowerDisconnectedEvent}";
	}
}
