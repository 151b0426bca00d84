package com.avast.android.cleanercore.scanner;

import ua.ixrorex.ams.pro.messages.CacheEntry;
import ua.ixrorex.ams.pro.messages.ScannerBase;
import ua.ixrorex.ams.pro.messages.ScannerModule;

/**
 * ScanObserver - listener interface for junk Scanner.
 */
public interface ScanObserver extends ScannerBase {

	/**
	 * Called when the scanning starts.
	 */
	void onScanStarted();

	/**
	 * Called when a scan item is found
	 */
	void onItemFound(CacheEntry item, ScannerModule task);

	/**
	 * Called when the scan is finished.
	 */
	void onScanFinished();

	/**
	 * Called when the scan fails
	 */
	void onScanFailed();

	/**
	 * Called when the scan is reset.
	 */
	void onScanReset();
}
