/*
 * Event with no payload; its toString label reads AppLockingOverlayActivityBackPressedEvent, not
 * the class name.
 */
package ua.ixrorex.ams.pro.messages;

public class AppLockingOverlayBackPressedEvent {
	public AppLockingOverlayBackPressedEvent() {
	}

	@Override
	public String toString() {
		return "AppLockingOverlayActivityBackPressedEvent{" +
				'}';
	}
}
