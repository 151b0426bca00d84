/*
 * Supplies an account type and a list of account names, and is also a Tagged type.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.List;

public interface AccountsProvider extends Tagged {

	String getAccountType();

	List<String> getAccountNames();

}
