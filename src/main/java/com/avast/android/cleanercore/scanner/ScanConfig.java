package com.avast.android.cleanercore.scanner;

import java.util.List;

import ua.ixrorex.ams.pro.messages.ScannerBase;
import ua.ixrorex.ams.pro.messages.ScannerModule;

/**
 * Contains definition of groups to be run by the Scanner.
 */
public interface ScanConfig extends ScannerBase {

	/**
	 * ScannerModule groups to be run by the Scanner.
	 */
	List<ScannerModule> getTasks();

	/**
	 * Whether the scanner components are enabled.
	 */
	boolean isEnabled();

	/**
	 * ScannerCache compares this with an app's cache directory size, inclusive.
	 */
	long getSizeThreshold();
	/**
	 * ScannerCache compares this with each app's stored junk timestamp.
	 */
	long getJunkDateCutoff();
	boolean isAutoScanEnabled();

}
