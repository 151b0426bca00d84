/*
 * Single-method interface for objects that can reload their state.
 */
package ua.ixrorex.ams.pro.messages;

public interface Refreshable {
	void refresh();
}
