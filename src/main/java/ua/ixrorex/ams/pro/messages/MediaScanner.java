/*
 * Collects file entries whose names match the audio extensions, leaving out files in locked
 * directories and any named nomedia; non-FileItem entries are ignored.
 */
package ua.ixrorex.ams.pro.messages;

public class MediaScanner extends GenericItemCollector<FileItem> {

    @Override
    public void onItemFound(final CacheEntry item) {
        if (isMediaCandidate(item)) {
            addItem((FileItem) item);
        }
    }

    private static boolean isMediaCandidate(final CacheEntry item) {
        if (item instanceof FileItem) {
            FileItem fileItem = (FileItem) item;

            return !fileItem.isInLockedDir() && !fileItem.nameEquals("nomedia") && fileItem.nameMatches(com.avast.android.cleanercore.scanner.FileExtensions.AUDIO_EXTENSIONS);
        }

        return false;
    }
}
