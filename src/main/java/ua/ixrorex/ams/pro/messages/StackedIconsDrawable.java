/*
 * Composes a poster from four app images of decreasing size plus an app-count label, each centered
 * at a position read from dimension resources. A bounds change derives one scale from the new
 * width against the default poster width and pushes it into every icon, so sizes and positions
 * change together. draw paints back to front, which puts the largest image and the label on top.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.R;

public class StackedIconsDrawable extends Drawable {
    private final List<BaseIconDrawable> icons = new ArrayList<>(4);
    private final Resources resources;

    private int width = -1;
    private int height = -1;
    private float scale = 1f;
    private final BaseIconDrawable countIcon;

    public StackedIconsDrawable(Resources resources, List<Drawable> imageList, int appCount) {
        this.resources = resources;

        // Only the first four images are used. A shorter list is rejected before any icon is
        // built.
        if (imageList.size() < 4) {
            throw new IllegalArgumentException("Too few icons provided in imageList");
        }

        icons.add(BaseIconDrawable.createLargeImage(resources, imageList.get(0)));
        icons.add(BaseIconDrawable.createMediumImage(resources, imageList.get(1)));
        icons.add(BaseIconDrawable.createSmallImage(resources, imageList.get(2)));
        icons.add(BaseIconDrawable.createSmallImage(resources, imageList.get(3)));

        countIcon = BaseIconDrawable.createLabel(resources, String.valueOf(appCount));

        // Until the bounds change, the intrinsic size is the unscaled poster size.
        width = this.resources.getDimensionPixelSize(R.dimen.feed_poster_width);
        height = this.resources.getDimensionPixelSize(R.dimen.feed_poster_height);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        int defWidth = resources.getDimensionPixelSize(R.dimen.feed_poster_width);
        // Example: a default width of 300 and bounds 450 wide give scale 1.5. Width becomes 450
        // and height becomes 1.5 times the default height.
        scale = (float) bounds.width() / defWidth;
        width = (int) (defWidth * scale);
        height = (int) (resources.getDimensionPixelSize(R.dimen.feed_poster_height) * scale);

        for (BaseIconDrawable icon : icons) {
            icon.setScale(scale);
        }
        countIcon.setScale(scale);
    }

    @Override
    public void draw(Canvas canvas) {
        // Order is fourth to first, then the label, so later icons cover earlier ones where they
        // overlap.
        drawIcon(canvas, icons.get(3), R.dimen.feed_fourth_icon_x, R.dimen.feed_fourth_icon_y);
        drawIcon(canvas, icons.get(2), R.dimen.feed_third_icon_x, R.dimen.feed_third_icon_y);
        drawIcon(canvas, icons.get(1), R.dimen.feed_second_icon_x, R.dimen.feed_second_icon_y);
        drawIcon(canvas, icons.get(0), R.dimen.feed_first_icon_x, R.dimen.feed_first_icon_y);

        drawIcon(canvas, countIcon, R.dimen.feed_count_icon_x, R.dimen.feed_count_icon_y);
    }

    /**
     * Turns the scaled center from resources into a top-left corner using the icon's already
     * scaled intrinsic size. For example, center x 100 at scale 1.5 is 150; subtracting half of a
     * 60 px icon gives left 120. The canvas is shifted back afterwards so each icon starts from
     * the same origin.
     */
    private void drawIcon(Canvas canvas, Drawable icon, int xRes, int yRes) {
        int cy = (int) (resources.getDimensionPixelSize(yRes) * scale);
        int cx = (int) (resources.getDimensionPixelSize(xRes) * scale);
        int heightHalf = icon.getIntrinsicHeight() / 2;
        int widthHalf = icon.getIntrinsicWidth() / 2;
        int top = cy - heightHalf;
        int left = cx - widthHalf;

        canvas.translate(left, top);
        icon.draw(canvas);
        canvas.translate(-left, -top);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicHeight() {
        return  height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }
}
