/*
 * Collects media files in locked directories and any document or archive file; because && binds
 * tighter than ||, the nomedia name check applies only to the media branch.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.cleanercore.scanner.FileExtensions;

public class MediaFolderGroup extends GenericItemCollector<FileItem> {

	@Override
	public void onItemFound(CacheEntry item) {
		if (item instanceof FileItem) {
			FileItem file = ((FileItem) item);
			if (!file.nameEquals("nomedia") && isUnusedMedia(file) || file.nameMatchesAny(FileExtensions.DOCUMENT_EXTENSIONS, FileExtensions.ARCHIVE_EXTENSIONS)) {
				addItem(file);
			}
		}
	}

	private boolean isUnusedMedia(FileItem file) {
		return file.getParentDir().isLocked() && file.nameMatchesAny(FileExtensions.VIDEO_EXTENSIONS, FileExtensions.IMAGE_EXTENSIONS, FileExtensions.AUDIO_EXTENSIONS);
	}
}
