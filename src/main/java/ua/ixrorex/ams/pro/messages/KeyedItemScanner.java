package ua.ixrorex.ams.pro.messages;

import java.util.HashMap;
import java.util.Map;

public class KeyedItemScanner extends ItemCollector {

	private final Map<String, AppItem2> itemsByKey = new HashMap<>();

	@Override
	public void onAppItemFound(final AppItem2 item) {
		addItem(item);
		itemsByKey.put(item.getPackageName(), item);
	}

}
