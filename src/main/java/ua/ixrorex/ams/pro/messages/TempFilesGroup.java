/*
 * Collects video files that are outside locked directories and not named nomedia; onItemFound
 * tests with isUnusedCache before casting.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.cleanercore.scanner.FileExtensions;

public class TempFilesGroup extends GenericItemCollector<FileItem> {

	@Override
	public void onItemFound(CacheEntry item) {
		if (isUnusedCache(item)) {
			addItem((FileItem) item);
		}
	}

	private static boolean isUnusedCache(CacheEntry fs) {
		if (fs instanceof FileItem) {
			FileItem file = ((FileItem) fs);
			return !file.isInLockedDir() && !file.nameEquals("nomedia") && file.nameMatches(FileExtensions.VIDEO_EXTENSIONS);
		}
		return false;
	}
}
