/*
 * Draws a diagonal ribbon across one top corner of its bounds: a filled four-sided band in the
 * given color, with a black shadowed line along its outer edge. The constructor sets up the paints
 * and picks the corner. onBoundsChange rebuilds both paths from the new size, and draw only paints
 * them. The stroke is drawn first, so the fill covers the half of the line that overlaps the band.
 */
package com.avast.android.feed.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.avast.android.feed.R;

import ua.ixrorex.ams.pro.messages.DisplayUtils;

/**
 * Ribbon drawable used for displaying an overlay ribbon in the corner.
 */
public class CornerRibbonDrawable extends Drawable {
    /**
     * Start at 90 by 72 dp, but onBoundsChange replaces them with the bounds size minus the stroke
     * width.
     */
    private int width;
    private int height;
    private final int color;
    private Paint fillPaint;
    private Paint strokePaint;
    private Path fillPath;
    private Path strokePath;
    private boolean rtl;
    private final Context context;
    private int strokeWidth;
    private boolean flipped = true;

    public CornerRibbonDrawable(int color, Context context, boolean flip) {
        width = DisplayUtils.dpToPx(context, 90);
        height = DisplayUtils.dpToPx(context, 72);
        this.color = color;
        rtl = context.getResources().getBoolean(R.bool.feed_is_rtl);
        this.context = context;
        // True when exactly one of rtl and flip is true: with rtl false and flip true the ribbon
        // goes top-left, but with both true it goes top-right.
        this.flipped = rtl != flip;
        strokeWidth = DisplayUtils.dpToPx(this.context, 1);
        fillPaint = new Paint();
        fillPaint.setColor(this.color);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokePaint = new Paint();
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setShadowLayer(DisplayUtils.dpToPx(this.context, strokeWidth), 0, 0, Color.BLACK);
        fillPath = new Path();
        strokePath = new Path();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Example: bounds 100 by 80 px with a 2 px stroke give width 98 and height 78, so the
        // outer edge ends one stroke width short of the right and bottom.
        width = bounds.width() - strokeWidth;
        height = bounds.height() - strokeWidth;
        fillPath = new Path();
        strokePath = new Path();
        // The flipped band sits top-left: its outer edge runs from (width, 0) to (0, height), and
        // its inner edge from (0, 27dp) to (33dp, 0).
        if (flipped) {
            fillPath.moveTo(width, 0);
            fillPath.lineTo(0, height);
            fillPath.lineTo(0, DisplayUtils.dpToPx(context, 27));
            fillPath.lineTo(DisplayUtils.dpToPx(context, 33), 0);
            fillPath.close();
            // The line follows the outer edge, moved one stroke width outward, from (width,
            // -strokeWidth) to (-strokeWidth, height).
            strokePath.moveTo(width, -strokeWidth);
            strokePath.lineTo(-strokeWidth, height);
        } else {
            // Mirror image in the top-right corner, measured from bounds.width() rather than
            // width, so the band touches the right edge.
            fillPath.moveTo(strokeWidth, 0);
            fillPath.lineTo(bounds.width(), height);
            fillPath.lineTo(bounds.width(), DisplayUtils.dpToPx(context, 27));
            fillPath.lineTo(bounds.width() - DisplayUtils.dpToPx(context, 33), 0);
            fillPath.close();
            strokePath.moveTo(strokeWidth, -strokeWidth);
            strokePath.lineTo(bounds.width() + strokeWidth, height);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The stroke goes first so that the fill painted next covers its inner half, leaving only
        // the outer edge and its shadow visible.
        canvas.drawPath(strokePath, strokePaint);
        canvas.drawPath(fillPath, fillPaint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
