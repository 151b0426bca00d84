/*
 * Collects SimpleAppItem apps, which the storage model creates for leftover directories, and
 * re-evaluates their cache dirs when an apps scan starts.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.cleanercore.scanner.Scanner2;

public class UninstalledAppsGroup extends ItemCollector {

	@Override
	public void onAppItemFound(AppStorageItem item) {
		if (item instanceof SimpleAppItem)
			addItem(item);
	}

	@Override
	public void onScanStart(Scanner2.ScanType type) {
		if (type == Scanner2.ScanType.APPS)
			for (AppStorageItem i : getItems())
				i.evaluateCacheDirs();
	}
}
