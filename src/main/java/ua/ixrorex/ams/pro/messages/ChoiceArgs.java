/*
 * Serializable dialog arguments holding a title resource id and its own copy of the choice values.
 */
package ua.ixrorex.ams.pro.messages;

public class ChoiceArgs extends DialogArgs {
	private static final long serialVersionUID = 3L;

	private int mTitle;
	private final String[] mValues;

	public ChoiceArgs(int title, String[] values) {
		mTitle = title;
		mValues = values.clone();
	}
}
