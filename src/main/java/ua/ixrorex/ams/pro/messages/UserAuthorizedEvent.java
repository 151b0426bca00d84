/*
 * Event with no payload; toString yields only the class name and empty braces.
 */
package ua.ixrorex.ams.pro.messages;

public class UserAuthorizedEvent {

	@Override
	public String toString() {
		return "UserAuthorizedEvent{" +
				'}';
	}
}
