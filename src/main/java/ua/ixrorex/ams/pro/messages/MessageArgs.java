/*
 * Serializable dialog arguments holding one text resource id.
 */
package ua.ixrorex.ams.pro.messages;

public class MessageArgs extends DialogArgs {
	private static final long serialVersionUID = 4L;

	private int mText;

	public MessageArgs(int text) {
		mText = text;
	}
}
