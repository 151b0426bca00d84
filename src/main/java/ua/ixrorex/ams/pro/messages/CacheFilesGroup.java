/*
 * Collects image files that lie outside locked directories and are not named nomedia; onItemFound
 * applies the static isCacheFile test before casting.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.cleanercore.scanner.FileExtensions;

public class CacheFilesGroup extends GenericItemCollector<FileItem> {

	@Override
	public void onItemFound(CacheEntry item) {
		if (isCacheFile(item))
			addItem((FileItem) item);
	}

	public static boolean isCacheFile(CacheEntry item) {
		if (item instanceof FileItem) {
			FileItem file = ((FileItem) item);
			return !file.isInLockedDir() && !file.nameEquals("nomedia") && file.nameMatches(FileExtensions.IMAGE_EXTENSIONS);
		}
		return false;
	}
}
