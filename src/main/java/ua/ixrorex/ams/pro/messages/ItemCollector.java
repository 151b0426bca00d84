/*
 * Collects the app storage items found during a scan, in insertion order, and locks on the set
 * itself for every access. addItem ignores null, adds the item and then reports it to a
 * ScanObserver outside the lock. getItems returns a copy, so callers can iterate while scanning
 * goes on. removeItem ignores anything that is not an AppStorageItem.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ItemCollector extends ScannerModule {

	private final Set<AppStorageItem> items = new LinkedHashSet<>();

	public ItemCollector() {
		super();
	}

	public long getTotalSize() {
		long size = 0;

		synchronized (items) {
			for (var item : items) {
				size += item.getDeletableSize();
			}
		}

		return size;
	}

	@Override
	public Set<AppStorageItem> getItems() {
		synchronized (items) {
			return new LinkedHashSet<>(items);
		}
	}

	/**
	 * Used to add entry items
	 */
	protected void addItem(final AppStorageItem item) {
		if (item == null) {
			return;
		}

		synchronized (items) {
			items.add(item);
		}

		eu.inmite.android.fw.a.a(com.avast.android.cleanercore.scanner.ScanObserver.class).onItemFound(item, this);
	}

	@Override
	public void removeItem(final CacheEntry item) {
		if (item instanceof AppStorageItem) {
			synchronized (items) {
				items.remove(item);
			}
		}
	}

}
