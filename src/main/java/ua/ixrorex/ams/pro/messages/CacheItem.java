/*
 * Represents a slice of an app's cache as a set of CacheDirectory roots, sized by summing those
 * directories. Package and label come from the wrapped app. Cache-dir queries, cache clearing and
 * exclusion are delegated to that app, so excluding the app also zeroes this item's deletable
 * size.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache items are pieces of {@link AppStorageItem} cache directories.
 */
public abstract class CacheItem extends AppStorageItem {

	private final AppStorageItem appItem;
	/**
	 * A concurrent set, so directories can be added while others iterate it; getCacheRoots hands
	 * out this live set.
	 */
	private final Set<CacheDirectory> cacheItems = Collections.newSetFromMap(new ConcurrentHashMap<CacheDirectory, Boolean>());

	public CacheItem(AppStorageItem appItem) {
		super(appItem.getPackageName(), appItem.getLabel(), true);
		this.appItem = appItem;
	}

	@Override
	public String getDisplayName() {
		return "cache_item_" + appItem.getPackageName() + "_" + getPath();
	}

	protected void addCacheItem(CacheDirectory dir) {
		cacheItems.add(dir);
	}

	@Override
	public Set<CacheDirectory> getCacheRoots() {
		return cacheItems;
	}

	@Override
	public long getSize() {
		long sum = 0;
		for (CacheDirectory cd : cacheItems) {
			sum += cd.getSize();
		}
		return sum;
	}

	@Override
	public long getDeletableSize() {
		if (appItem.isExcluded() || isExcluded())
			return 0L;
		long sum = 0;
		for (CacheDirectory cd : cacheItems) {
			sum += cd.getDeletableSize();
		}
		return sum;
	}

	@Override
	public Set<CacheDirectory> getExternalCacheDirs() {
		return appItem.getExternalCacheDirs();
	}

	@Override
	public long getCacheDirsSize() {
		return appItem.getCacheDirsSize();
	}

	@Override
	public void clearCache() {
		appItem.clearCache();
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		// Each selection change also clears the wrapped app's cache through clearCache.
		clearCache();
	}

	@Override
	public boolean isExcluded() {
		return super.isExcluded() || appItem.isExcluded();
	}

	/** @return {@link AppStorageItem#getCacheRoots()}. */
	@Override
	public Collection getCacheDirCollection() {
		return getCacheRoots();
	}
}
