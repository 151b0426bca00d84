/*
 * Minimal read and write contract for a single string value.
 */
package ua.ixrorex.ams.pro.messages;

public interface ProtectionsStore {
	void setValue(String value);
	String getValue();
}
