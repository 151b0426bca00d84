package ua.ixrorex.ams.pro.messages;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Modules collect cache item results of a single type while scanning
 * Only one ScannerModule entry type permitted
 */
public abstract class GenericItemCollector<T extends CacheEntry> extends ScannerModule<T> {

	private final Set<String> names = new HashSet<>();
	private final Set<T> items = new LinkedHashSet<>();

	public long getTotalSize() {
		long size = 0;

		synchronized (items) {
			for (T item : items) {
				size += item.getDeletableSize();
			}
		}

		return size;
	}

	@Override
	public Set<T> getItems() {
		synchronized (items) {
			return new LinkedHashSet<>(items);
		}
	}

	/**
	 * Used to add entry items
	 */
	protected final void addItem(final T item) {
		if (item == null) {
			return;
		}

		if (item instanceof CacheDirectory) {
			CacheDirectory dir = (CacheDirectory) item;

			if (dir.getRule() == null) {
				dir.setRule(this);
			}
		}

		synchronized (items) {
			items.add(item);
		}

		eu.inmite.android.fw.a.a(com.avast.android.cleanercore.scanner.ScanObserver.class).onItemFound(item, this);
	}

	/**
	 * Used to add names
	 *
	 * @param name name to add
	 */
	protected void addName(String name) {
		names.add(name);
	}

	public Set<String> getNames() {
		return names;
	}

	@Override
	public void removeItem(final CacheEntry item) {
		synchronized (items) {
			items.remove(item);
		}
	}

}
