/*
 * Square icon drawables whose side and inner padding come from dimension resources and grow or
 * shrink with one shared scale factor. The static factories read those resources and build either
 * a text label or an image icon. Subclasses paint only in drawContent, inside a square of
 * getIntrinsicWidth() pixels starting at the canvas origin, so callers place an icon by
 * translating the canvas. draw wraps that painting in an offscreen layer when alpha or a color
 * filter is set, so the whole icon fades or tints as one. Sizes are read at draw time, so setScale
 * should run before drawing.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import ua.ixrorex.ams.pro.R;

public abstract class BaseIconDrawable extends Drawable {
    /**
     * Unscaled side length in pixels. Width and height both come from it, so the icon is always
     * square.
     */
    private final int iconSize;

    private final int padding;
    private final Paint paint;
    /**
     * Multiplier applied to both size and padding. It stays 1 until setScale is called.
     */
    private float scale = 1f;

    protected BaseIconDrawable(Size size) {
        iconSize = size.size;
        padding = size.padding;
        paint = createPaint();
    }

    public static BaseIconDrawable createLabel(Resources res, String text) {
        final int iconSize = res.getDimensionPixelSize(R.dimen.feed_size_icon_label);
        final int padding = res.getDimensionPixelSize(R.dimen.feed_size_padding_label);
        final int shadowRadius = res.getDimensionPixelSize(R.dimen.feed_size_shadow_radius_label);
        Size size = new Size(iconSize, padding);
        Drawable background = res.getDrawable(R.drawable.bg_appcount);
        float textSize = res.getDimensionPixelSize(R.dimen.feed_text_size_icon_label);


        // The shadow radius dimension becomes the text drawable's offset, which raises the text
        // baseline by that many pixels.
        return new TextIconDrawable(size, textSize, text, shadowRadius, background);
    }

    /**
     * The three image factories differ only in which size and padding dimensions they read. All of
     * them use the same circle background.
     */
    public static BaseIconDrawable createSmallImage(Resources res, Drawable image) {
        final int iconSize = res.getDimensionPixelSize(R.dimen.feed_size_icon_image_small);
        final int padding = res.getDimensionPixelSize(R.dimen.feed_size_padding_image_small);
        Size size = new Size(iconSize, padding);
        Drawable background = res.getDrawable(R.drawable.running_app_circle);

        return new ImageIconDrawable(size, image, background);
    }

    public static BaseIconDrawable createMediumImage(Resources res, Drawable image) {
        final int iconSize = res.getDimensionPixelSize(R.dimen.feed_size_icon_image_medium);
        final int padding = res.getDimensionPixelSize(R.dimen.feed_size_padding_image_medium);
        Size size = new Size(iconSize, padding);
        Drawable background = res.getDrawable(R.drawable.running_app_circle);

        return new ImageIconDrawable(size, image, background);
    }

    public static BaseIconDrawable createLargeImage(Resources res, Drawable image) {
        final int iconSize = res.getDimensionPixelSize(R.dimen.feed_size_icon_image_large);
        final int padding = res.getDimensionPixelSize(R.dimen.feed_size_padding_image_large);
        Size size = new Size(iconSize, padding);
        Drawable background = res.getDrawable(R.drawable.running_app_circle);

        return new ImageIconDrawable(size, image, background);
    }


    private Paint createPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        return paint;
    }

    @Override
    public void draw(Canvas canvas) {
        // Alpha and filter are stored only on this paint, so they take effect when the saved layer
        // is composited through it. With full opacity and no filter, the layer is skipped and no
        // offscreen buffer is allocated.
        if (paint.getAlpha() < 255 || paint.getColorFilter() != null) {
            int count = canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG);
            drawContent(canvas);
            canvas.restoreToCount(count);
        } else {
            drawContent(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public int getIntrinsicWidth() {
        // The cast truncates: an iconSize of 45 at scale 1.5 gives 67.5, reported as 67.
        return (int) (iconSize * scale);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (iconSize * scale);
    }

    /**
     * Padding is scaled and truncated the same way: 6 at scale 1.5 gives 9.
     */
    protected int getPadding() {
        return (int) (padding * scale);
    }

    public float getScale() {
        return scale;
    }

    protected abstract void drawContent(Canvas canvas);

    /**
     * Plain holder that carries the unscaled side and padding from a factory into the constructor.
     */
    static class Size {
        int size;
        int padding;

        public Size(int size, int padding) {
            this.size = size;
            this.padding = padding;
        }
    }
}
