/*
 * Collects only app items that are neither SimpleAppItem instances nor system apps.
 */
package ua.ixrorex.ams.pro.messages;

public class ItemFilterScanner extends ItemCollector {

	@Override
	public void onAppItemFound(final AppStorageItem item) {
		if (!(item instanceof SimpleAppItem) && !item.isSystemApp()) {
			addItem(item);
		}
	}

}
