package ua.ixrorex.ams.pro.messages;

import java.util.List;

/**
 * Number matching, validation and contact lookup used by call blocking.
 */
public interface PhoneNumberHelper {

	/**
	 * Checks if the second number matches the first one, which may contain "." and "*" wildcards.
	 * International prefixes and country codes are optional in the comparison.
	 */
	public boolean numbersMatch(String firstNumber, String secondNumber);

	public boolean isValidNumber(String number);

	public String getContactName(String phoneNumber);

	public List<String> getLookupKeys(String number);
}
