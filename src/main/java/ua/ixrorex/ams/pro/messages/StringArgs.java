/*
 * Serializable dialog arguments holding one string value.
 */
package ua.ixrorex.ams.pro.messages;

public class StringArgs extends DialogArgs {

	private String mValue;

	public StringArgs(String value) {
		mValue = value;
	}
}
