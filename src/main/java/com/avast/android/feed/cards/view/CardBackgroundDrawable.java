/*
 * Paints only a thin strip along the top edge of the view's bounds, in the
 * feed_card_top_border_background color. The strip is one dp tall, converted to pixels once in the
 * constructor. Each bounds change recomputes the strip rectangle that draw fills.
 */
package com.avast.android.feed.cards.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.avast.android.feed.R;

import ua.ixrorex.ams.pro.messages.DisplayUtils;

public class CardBackgroundDrawable extends Drawable {

    private final Paint paint = new Paint();
    private final Rect bounds = new Rect();
    private final int borderHeight;

    public CardBackgroundDrawable(Context context) {
        this.borderHeight = DisplayUtils.dpToPx(context, 1);
        paint.setColor(context.getResources().getColor(R.color.feed_card_top_border_background));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The strip is the top borderHeight pixels of the new bounds. For example, if dpToPx
        // returns 3, bounds (0,0,1080,300) give a strip of (0,0,1080,3).
        this.bounds.set(bounds.left, bounds.top, bounds.right, bounds.top + borderHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        // Only the 1dp top border strip is drawn, not the whole view
        canvas.drawRect(bounds, paint);
    }

    @Override
    public void setAlpha(int alpha) { }

    @Override
    public void setColorFilter(ColorFilter cf) { }

    /**
     * TRANSLUCENT, because everything below the strip is left undrawn.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
