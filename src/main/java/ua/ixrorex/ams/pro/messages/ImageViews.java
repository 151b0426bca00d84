/*
 * Sets a drawable on an image view by calling setImageDrawable directly.
 */
package ua.ixrorex.ams.pro.messages;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViews {
    public static void setDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
