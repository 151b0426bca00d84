/*
 * Draws a quarter-ellipse badge in a top corner of its bounds, with the given icon inside:
 * top-left normally, top-right when the feed_is_rtl resource is true. onBoundsChange builds the
 * background path and the icon rectangle from the new size, and draw paints the path, then the
 * icon, so draw depends on bounds having been set. The intrinsic size starts at 45 dp and then
 * tracks the last bounds.
 */
package com.avast.android.feed.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.avast.android.feed.R;

import ua.ixrorex.ams.pro.messages.DisplayUtils;

public class IconBadgeDrawable extends Drawable {
    private int intrinsicHeight;
    private int intrinsicWidth;
    private boolean rtl;
    private final int color;
    private Paint paint;
    private Path backgroundPath;
    private final Drawable icon;
    private Rect iconBounds;

    public IconBadgeDrawable(int color, Context context, Drawable icon) {
        // Both start at 45 dp; after the first bounds change, getIntrinsicWidth and
        // getIntrinsicHeight report the bounds size.
        intrinsicWidth = DisplayUtils.dpToPx(context, 45);
        intrinsicHeight = DisplayUtils.dpToPx(context, 45);
        this.color = color;
        this.icon = icon;
        rtl = context.getResources().getBoolean(R.bool.feed_is_rtl);
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.intrinsicWidth = bounds.width();
        this.intrinsicHeight = bounds.height();
        backgroundPath = new Path();
        RectF arcRect = new RectF();
        // Left to right, the arc's oval is centered on the top-left corner; right to left, it is
        // centered on (width, 0), the top-right corner.
        if (!rtl) {
            arcRect.set(-intrinsicWidth, -intrinsicHeight, intrinsicWidth, intrinsicHeight);
        } else {
            arcRect.set(0, -intrinsicHeight, intrinsicWidth * 2, intrinsicHeight);
        }
        if (!rtl) {
            // Tracing from (0,0): right to (width, 0), then a 90° clockwise arc down to (0,
            // height), then back to the origin. The result is a quarter ellipse filling the
            // top-left corner.
            backgroundPath.lineTo(intrinsicWidth, 0);
            backgroundPath.arcTo(arcRect, 0, 90);
            backgroundPath.lineTo(0, 0);
        } else {
            // Tracing from (0,0): to (width, 0), then down to (width, height), then an arc from
            // 90° to 180° that ends back at (0, 0). The result is a quarter ellipse filling the
            // top-right corner.
            backgroundPath.lineTo(intrinsicWidth, 0);
            backgroundPath.lineTo(intrinsicWidth, intrinsicHeight);
            backgroundPath.arcTo(arcRect, 90, 90);
        }
        backgroundPath.close();
        if (!rtl) {
            // The icon spans 2/9 to 2/3.5 of each side. Example: 45 px bounds give 10 and 25.71,
            // rounded to the rectangle (10, 10, 26, 26).
            iconBounds = new Rect(Math.round((2.0f * intrinsicWidth) / 9.0f), Math.round((2.0f * intrinsicHeight) / 9.0f),
                    Math.round((2.0f * intrinsicWidth) / 3.5f), Math.round((2.0f * intrinsicHeight) / 3.5f));
        } else {
            // Mirrors the left-to-right rectangle horizontally: with 45 px bounds, left is 45 -
            // 25.71 ≈ 19 and right is 45 - 10 = 35.
            iconBounds = new Rect(Math.round(intrinsicWidth - ((2.0f * intrinsicWidth) / 3.5f)), Math.round((2.0f * intrinsicHeight) / 9.0f),
                    Math.round(intrinsicWidth - ((2.0f * intrinsicWidth) / 9.0f)), Math.round((2.0f * intrinsicHeight) / 3.5f));
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(backgroundPath, paint);
        // The bounds are set on the shared icon at every draw, so bounds set on it elsewhere are
        // overwritten before it paints.
        icon.setBounds(iconBounds);
        icon.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because only the curved corner region is painted.
        return PixelFormat.TRANSLUCENT;
    }
}
