/*
 * Collects the two registered directories whole through onResult, tagging each with this rule and
 * ignoring individual files. The collected directories' files are rescanned when a storage scan
 * starts.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.cleanercore.scanner.Scanner2;

public class ThumbnailsCacheGroup extends GenericItemCollector<CacheDirectory> {

	public ThumbnailsCacheGroup() {
		addName("/DCIM/.thumbnails");
		addName("/Pictures/cache");
	}

	@Override
	public void onItemFound(CacheEntry item) {
		// NO NESTED FILES RESOLUTION
	}

	@Override
	public void onScanStart(Scanner2.ScanType type) {
		if (type == Scanner2.ScanType.STORAGE)
            for (CacheDirectory i : getItems())
				i.scanFiles();
	}

	@Override
	public void onResult(CacheDirectory item) {
		item.setRule(this);
		addItem(item);
	}
}
