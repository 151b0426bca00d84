/*
 * Fills the asset from a native ad image: its URI becomes the URL (empty when null), and its
 * drawable's intrinsic size becomes the dimensions, or -1 for both when there is no drawable.
 */
package ua.ixrorex.ams.pro.messages;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public class NativeAdImage extends ImageAsset {


    public NativeAdImage(NativeAd.Image image) {
        Uri uri = image.getUri();
        url = uri != null ? uri.toString() : "";
        Drawable drawable = image.getDrawable();
        if (drawable != null) {
            width = drawable.getIntrinsicWidth();
            height = drawable.getIntrinsicHeight();
        } else {
            width = -1;
            height = -1;
        }
    }


}
