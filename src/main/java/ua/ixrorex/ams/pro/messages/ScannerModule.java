/*
 * Base for scan modules: the scan callbacks have empty bodies, so subclasses override only those
 * they need, while each subclass must return its collected items and support removing one.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Set;

public abstract class ScannerModule<T extends CacheEntry> {

	protected StorageModel scanSettings;

	public void setScanSettings(final StorageModel scanSettings) {
		this.scanSettings = scanSettings;
	}

	public void onScanStart(final com.avast.android.cleanercore.scanner.Scanner2.ScanType type) {}

	public void onAppItemFound(final AppStorageItem item) {}

	public void onItemFound(final CacheEntry item) {}

	public void onResult(final CacheDirectory item) {}

	public abstract Set<T> getItems();

	public abstract void removeItem(final CacheEntry item);

}
