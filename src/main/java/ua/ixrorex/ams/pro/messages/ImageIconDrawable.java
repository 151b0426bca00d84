/*
 * Draws a background stretched over the full icon square, then the image inset by the scaled
 * padding on every side. Both are sized from the intrinsic dimensions rather than getBounds(). For
 * example, a 60 px icon with 6 px padding puts the image at 6 to 54 on both axes.
 */
package ua.ixrorex.ams.pro.messages;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class ImageIconDrawable extends BaseIconDrawable {
    private final Drawable image;
    private Drawable background;

    public ImageIconDrawable(BaseIconDrawable.Size size, Drawable image, Drawable background) {
        super(size);
        this.image = image;
        this.background = background;
    }


    @Override
    protected void drawContent(Canvas canvas) {
        final int width = getIntrinsicWidth();
        final int height = getIntrinsicHeight();
        int p = getPadding();

        image.setBounds(p, p, width - p, height - p);

        background.setBounds(0, 0, width, height);
        background.draw(canvas);

        image.draw(canvas);
    }
}
