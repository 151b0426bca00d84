/*
 * Shows vault images in ImageViews, first from MemoryImageCache and otherwise by having
 * VaultManager3 decode them on its image executor. A cache key is the item's originFilePath plus
 * "_thumbnail" or "_expanded", so a thumbnail and the larger image of one file are cached
 * separately. Every image is applied through the view's post, so bitmaps that arrive on the
 * executor thread are set on the view's own thread.
 */
package ua.ixrorex.ams.pro.messages;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ThumbnailLoader {

    private VaultManager3 vault;

    public ThumbnailLoader(VaultManager3 vault) {
        this.vault = vault;
    }

    public void showThumbnail(ImageView target, VaultItem2 item, int placeholder) {
        if (!loadFromCache(target, item, placeholder, true)) {
            loadThumbnail(target, item, placeholder);
        }
    }

    public void showFullImage(ImageView target, VaultItem2 item, int placeholder) {
        if (!loadFromCache(target, item, placeholder, false)) {
            loadFull(target, item, placeholder);
        }
    }

    /**
     * On a cache miss, the placeholder (if one is given) is shown while the image loads. Returns
     * whether a cached bitmap was found.
     */
    private boolean loadFromCache(ImageView target, VaultItem2 item, int placeholder, boolean thumbnail) {
        boolean result = false;
        String postFix = thumbnail ? "_thumbnail" : "_expanded";
        final String key = item.originFilePath + postFix;
        Bitmap cached = MemoryImageCache.getInstance().get(key);
        if (cached != null) {
            result = true;
            setImage(target, cached, placeholder);
        } else {
            setImage(target, (Bitmap) null, placeholder);
        }
        return result;
    }

    private void loadThumbnail(final ImageView target, VaultItem2 item, final int placeholder) {
        vault.loadThumbnail(item, createCallback(target, placeholder));
    }

    private void loadFull(ImageView target, VaultItem2 item, final int placeholder) {
        vault.loadFullImage(item, createCallback(target, placeholder));
    }

    private ThumbnailCallback createCallback(final ImageView target, final int placeholder) {
        return new ThumbnailCallback() {
            @Override
            public void onLoaded(VaultItem2 item, Bitmap thumbnail, boolean isThumbnail) {
                // The key is rebuilt from the callback's isThumbnail flag, which gives the same
                // suffix loadFromCache used for that request.
                String postFix = isThumbnail ? "_thumbnail" : "_expanded";
                final String key = item.originFilePath + postFix;
                MemoryImageCache.getInstance().put(key, thumbnail);
                setImage(target, thumbnail, placeholder);
            }

            @Override
            public void onLoadFailed(VaultItem2 item) {
                setImage(target, (Bitmap) null, placeholder);
            }
        };
    }

    /**
     * A null view is ignored. A null bitmap falls back to the placeholder only when its resource
     * id is positive, so 0 leaves the view's current image in place.
     */
    private void setImage(final ImageView target, final Bitmap bitmap, final int placeholder) {
        if (target != null) {
            target.post(new Runnable() {
                @Override
                public void run() {
                    if (bitmap != null) {
                        target.setImageBitmap(bitmap);
                    } else if (placeholder > 0) {
                        target.setImageResource(placeholder);
                    }
                }
            });
        }
    }
}
