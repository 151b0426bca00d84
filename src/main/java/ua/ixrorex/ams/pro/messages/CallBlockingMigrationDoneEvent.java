/*
 * Event with no payload; toString yields only the class name and empty braces.
 */
package ua.ixrorex.ams.pro.messages;

public class CallBlockingMigrationDoneEvent {

	public CallBlockingMigrationDoneEvent() {
	}

	@Override
	public String toString() {
		return "CallBlockingMigrationDoneEvent{" +
				'}';
	}
}
