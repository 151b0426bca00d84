/*
 * Loads one image's micro thumbnail from the media store on a background thread, using a shared
 * in-memory cache keyed by image id. When the task completes, it hands the bitmap and the id to a
 * callback.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.provider.MediaStore;

public class ThumbnailLoadTask extends AsyncTask<Bitmap, Void, Bitmap> {

    private Context context;
    private long imageId;
    private ThumbnailCallback callback;

    public interface ThumbnailCallback {
        void onThumbnail(Bitmap bitmap, long imageId);
    }

    public ThumbnailLoadTask(Context context, long imageId, ThumbnailCallback callback) {
        this.context = context;
        this.imageId = imageId;
        this.callback = callback;
    }

    @Override
    protected Bitmap doInBackground(Bitmap... params) {
        return loadThumbnail(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        deliverResult(bitmap);
    }

    protected Bitmap loadThumbnail(Bitmap... params) {

        ImageCache cache = MemoryImageCache.getInstance();
        Bitmap thumb = cache.get(imageId);

        if (thumb == null) {
            // On a cache miss the bitmap is fetched; only non-null results are cached, so a failed
            // load is tried again next time.
            thumb = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), imageId, MediaStore.Images.Thumbnails.MICRO_KIND, null);
            if (thumb != null) {
                cache.put(imageId, thumb);
            }
        }

        return thumb;
    }

    protected void deliverResult(Bitmap bitmap) {
        // Nothing is delivered when no thumbnail was found.
        if (callback != null && bitmap != null) {
            callback.onThumbnail(bitmap, imageId);
        }
    }

}
