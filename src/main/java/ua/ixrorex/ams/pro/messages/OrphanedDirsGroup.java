/*
 * Collects installed system apps on external storage, skipping SimpleAppItem leftovers.
 */
package ua.ixrorex.ams.pro.messages;

public class OrphanedDirsGroup extends ItemCollector {

	@Override
	public void onAppItemFound(AppStorageItem item) {
		if (!(item instanceof SimpleAppItem) && item.isSystemApp() && item.isOnExternalStorage())
			addItem(item);
	}
}
