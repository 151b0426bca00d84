/*
 * Collects only app items that have a directory database entry, and overrides onItemFound to
 * ignore plain cache entries.
 */
package ua.ixrorex.ams.pro.messages;

public class SelectedItemScanner extends ItemCollector {

	@Override
	public void onAppItemFound(final AppStorageItem item) {
		if (item.hasDirDbEntry()) {
			addItem(item);
		}
	}

	@Override
	public void onItemFound(CacheEntry entry) {

	}

}
