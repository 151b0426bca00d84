/*
 * Receives the bitmap decoded for a vault item, or its failure.
 */
package ua.ixrorex.ams.pro.messages;

import android.graphics.Bitmap;

public interface ThumbnailCallback {
    void onLoaded(VaultItem2 item, Bitmap thumbnail, boolean isThumbnail);

    void onLoadFailed(VaultItem2 item);
}
