/*
 * Returns true when newOne is non-null and not equal to oldOne, or when newOne is null and oldOne
 * has elements.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.List;

public final class ListChanges {

	public static boolean isListChanged(List oldOne, List newOne) {
		if (null != newOne)
			return !newOne.equals(oldOne);
		else
			return oldOne != null && !oldOne.isEmpty();
	}

}
