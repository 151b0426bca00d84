/*
 * Immutable holder for one string, which may be null.
 */
package ua.ixrorex.ams.pro.messages;

public class TextValue {
	private final String text;

	public TextValue(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
