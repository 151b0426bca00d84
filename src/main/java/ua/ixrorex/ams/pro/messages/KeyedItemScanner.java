/*
 * Collects every app item and also stores it in a map keyed by package name, where a later item
 * replaces an earlier one.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.HashMap;
import java.util.Map;

public class KeyedItemScanner extends ItemCollector {

	private final Map<String, AppStorageItem> itemsByKey = new HashMap<>();

	@Override
	public void onAppItemFound(final AppStorageItem item) {
		addItem(item);
		itemsByKey.put(item.getPackageName(), item);
	}

}
