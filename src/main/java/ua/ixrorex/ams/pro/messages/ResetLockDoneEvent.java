/*
 * It has no fields, so its type alone carries meaning; toString prints an empty body.
 */
package ua.ixrorex.ams.pro.messages;

public class ResetLockDoneEvent {
	@Override
	public String toString() {
		return "ResetLockDoneEvent{" +
			'}';
	}
}
