/*
 * Single-method interface for items that react to a click.
 */
package ua.ixrorex.ams.pro.messages;

public interface Clickable {
	void onClick();
}
