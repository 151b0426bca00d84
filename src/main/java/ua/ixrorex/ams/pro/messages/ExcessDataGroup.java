package ua.ixrorex.ams.pro.messages;

/**
 * Group handles visibility of an App Item that has visible excess data.
 */
public class ExcessDataGroup extends ItemCollector {

	@Override
	public void onAppItemFound(AppStorageItem item) {
		long cacheSize = item.getCacheDirsSize() - item.getStatsCacheSize();

		if (cacheSize > 0)
			addItem(new VisibleCacheItem(item));
	}
}
