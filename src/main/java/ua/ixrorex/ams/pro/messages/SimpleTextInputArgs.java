/*
 * Text input dialog arguments for a single-line field with the given hint.
 */
package ua.ixrorex.ams.pro.messages;

public class SimpleTextInputArgs extends TextInputArgs {

	private static final long serialVersionUID = 2L;

	public SimpleTextInputArgs(final int hint) {
		super(hint);
	}
}
