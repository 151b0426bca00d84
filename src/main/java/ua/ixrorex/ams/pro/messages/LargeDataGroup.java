package ua.ixrorex.ams.pro.messages;

/**
 * Group handles App Items that have large invisible cache directories and it makes a HiddenCache item out of it.
 */
public class LargeDataGroup extends ItemCollector {
	@Override
	public void onAppItemFound(AppStorageItem item) {
		long cacheSize = item.getStatsCacheSize();

		// 40 * 1024 = 40960; a value of exactly 40960 is not collected.
		if (cacheSize > 40 * 1024)
			addItem(new HiddenCacheItem(item));
	}
}
