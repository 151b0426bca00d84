/*
 * Queries the media store for JPEG, PNG and GIF images with a positive size, most recently
 * modified first, keeps rows whose file exists as SelectableImage objects, and posts the list on
 * the event bus inside a ListHolder. initLoader must be called first: it restores a list written
 * by saveState, or, when there is none, starts loader 0, whose callbacks build the list. A loaded
 * list is published only on the first load or when its paths differ from the previous load.
 * refresh reposts the current list, and getSelectedPaths reads selection flags set on these same
 * objects.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.avast.android.dagger.Application;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImageListPresenter implements LoaderManager.LoaderCallbacks<Cursor> {

    private final static String[] projection = {MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.ImageColumns.SIZE,
            MediaStore.Images.Media.MINI_THUMB_MAGIC,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATE_MODIFIED};
    /**
     * Filter built from projection indices: the size column must be above zero and the MIME type
     * must equal one of three placeholders, which are filled from mimeTypes in order.
     */
    private final static String selection = projection[2] + ">0 AND (" + projection[1] + "=? OR " + projection[1] + "=? OR " + projection[1] + "=?)";
    private final static String[] mimeTypes = new String[]{"image/jpeg", "image/png", "image/gif"};

    private Context context;
    private EventBus eventBus;
    private List<SelectableImage> images;
    /**
     * Last list published from the loader, compared with each new load. It is not written to or
     * read from the saved bundle.
     */
    private List<SelectableImage> previousImages;

    @Inject
    public ImageListPresenter(@Application Context context, EventBus eventBus) {
        this.context = context;
        this.eventBus = eventBus;
    }

    public void initLoader(LoaderManager supportLoaderManager, Bundle savedInstanceState) {
        // A restored list means the loader is never started below; the unchecked cast expects
        // whatever saveState stored.
        if (savedInstanceState != null)
            images = (List<SelectableImage>) savedInstanceState.getSerializable("imagesKey");

        if (images == null)
            supportLoaderManager.initLoader(0, null, this);
    }

    public void refresh() {
        if (images != null)
            publishImages();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Only id 0, the one initLoader starts, gets a loader; any other id gets null.
        if (id != 0) {
            return null;
        }
        return new CursorLoader(
                context,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                mimeTypes,
                projection[5] + " DESC"
        );
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        ArrayList<SelectableImage> list = new ArrayList<>();

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID));

                // Rows with an empty path, or whose file is gone from disk, are dropped even
                // though the media store still lists them.
                if (isValidImage(path)) {
                    list.add(new SelectableImage(path, id));
                }

            } while (cursor.moveToNext());
        }

        // On the first load previousImages is null, so even an empty list is posted. Later loads
        // with the same paths in the same order compare equal item by item, because equals checks
        // only the path. Then nothing is posted, and the existing objects keep their selection
        // flags.
        if (isInitialLoad(list) || !isSameImages(previousImages, list)) {
            previousImages = list;
            images = list;
            publishImages();
        }
    }

    public ArrayList<String> getSelectedPaths() {
        ArrayList<String> selectedImages = new ArrayList<>();
        if (images == null)
            return selectedImages;

        for (SelectableImage image : images) {
            // Paths are checked again because files may have been deleted since the list was
            // loaded.
            if (image.isSelected() && isValidImage(image.mPath))
                selectedImages.add(image.mPath);
        }

        return selectedImages;
    }

    public void saveState(Bundle outState) {
        outState.putSerializable("imagesKey", (Serializable) images);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    private boolean isValidImage(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    private void publishImages() {
        eventBus.post(new ListHolder(images));
    }

    private boolean isInitialLoad(ArrayList<SelectableImage> newList) {
        return previousImages == null && newList != null;
    }

    private boolean isSameImages(List<SelectableImage> currentList, List<SelectableImage> newList) {
        if (currentList == null || newList == null || currentList.size() != newList.size())
            return false;

        for (int i = 0; i < currentList.size(); i++) {
            if (!currentList.get(i).equals(newList.get(i)))
                return false;
        }

        return true;
    }

}
