/*
 * Event with no payload; toString yields just the class name and empty braces.
 */
package ua.ixrorex.ams.pro.messages;

public class AppLockingMigrationDoneEvent {

	@Override
	public String toString() {
		return "AppLockingMigrationDoneEvent{" +
				'}';
	}
}
