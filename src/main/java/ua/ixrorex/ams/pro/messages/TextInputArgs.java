/*
 * Serializable dialog arguments holding a hint resource id and a multiline flag; the one-argument
 * constructor makes the field single-line.
 */
package ua.ixrorex.ams.pro.messages;

public class TextInputArgs extends DialogArgs {
	private static final long serialVersionUID = 1;

	private int mHint;
	private boolean mMultiline;

	public TextInputArgs(int hint, boolean multiline) {
		mHint = hint;
		mMultiline = multiline;
	}

	public TextInputArgs(int hint) {
		this(hint, false);
	}
}
