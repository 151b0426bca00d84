/*
 * Removes a gallery copy of a file, both from disk and from the MediaStore index.
 * removeFromGallery reads the newest image row and hashes that file and the given file with
 * FileHasher. Only when the two SHA-1 digests match does it delete the gallery file, drop its
 * MediaStore entry through removeMediaEntry, and ask the media scanner to rescan the path.
 * removeMediaEntry turns the path into a Files content URI with findMediaUri, then updates and
 * deletes that row.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class MediaStoreHelper {

    private Context context;

    public MediaStoreHelper(Context context) {
        this.context = context;
    }

    /**
     * Only the first cursor row is compared, so no older image is searched. The result is 1 when
     * that image matched and is still gone after its entry is removed, otherwise 0.
     */
    public int removeFromGallery(File originFile) {
        int mediaRemoved = 0;

        FileHasher hasher = new FileHasher();


        String[] projection = new String[] {
                MediaStore.Images.ImageColumns.DATA
        };

        // Sorting by _ID descending puts the most recently inserted image row first.
        Cursor imageCursor = context.getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.ImageColumns._ID + " DESC");
        // An empty result makes moveToFirst false, so a gallery with no images returns 0.
        if (imageCursor.moveToFirst()) {
            String path = imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            File file = new File(path);
            byte[] galleryHash = null;
            byte[] originHash = null;
            try {
                // Hashing a gallery path that no longer exists throws and is caught below, so the
                // count stays 0.
                galleryHash = hasher.computeSha1(file);
                originHash = hasher.computeSha1(originFile);
            boolean hashMatches = hasher.digestsMatch(galleryHash, originHash);

            if (hashMatches) {
                file.delete();
                // The MediaStore entry is removed only after the file itself is confirmed gone,
                // and it is counted only if the file stays gone.
                if (!file.exists()) {
                    removeMediaEntry(file);
                    if (!file.exists()) {
                        mediaRemoved++;
                    }
                }
                // The scan broadcast is sent whenever the hashes matched, even if the delete
                // failed.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
            } catch (Exception ex) {
                // Any exception is passed to the provider's b method and nothing is counted.
                VaultManager2.getProvider().b(ex.getMessage());
            }
        }
        imageCursor.close();
        return mediaRemoved;
    }
    /**
     * Finds the Files table row whose DATA column equals the path. A URI is built only when
     * exactly one row matches, so zero or several matches return null. Errors are passed to the
     * provider's c method and also give null.
     */
    private Uri findMediaUri(Context context, String path)
    {
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[] { MediaStore.MediaColumns._ID },
                MediaStore.MediaColumns.DATA + "=?",
                new String[] { path },
                null);
        Uri uri = null;
        try
        {
            if (cursor.getCount() == 1)
            {
                cursor.moveToFirst();
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                uri = MediaStore.Files.getContentUri("external", id);
            }

        }
        catch (Exception e) {
            VaultManager2.getProvider().c(e.getMessage());
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return uri;
    }
    /**
     * Before the row is deleted, its MEDIA_TYPE is set to the playlist type. The method returns 1
     * when the file still exists on disk afterwards, and 0 when it does not or when any step
     * throws.
     */
    public int removeMediaEntry(File fileToRemove) {
        try {
            int deletedEntryCount = 0;
            MediaStoreHelper mediahelper = new MediaStoreHelper(context);
            Uri uriToRemove = mediahelper.findMediaUri(context, fileToRemove.getAbsolutePath());
            if (uriToRemove != null) {
                ContentResolver contentResolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_PLAYLIST);
                contentResolver.update(uriToRemove, values, null, null);
                contentResolver.delete(uriToRemove, null, null);
            }

            if (fileToRemove.exists()) {
                deletedEntryCount += 1;
            }
            return deletedEntryCount;
        } catch (Exception e) {
            return 0;
        }
    }
}
