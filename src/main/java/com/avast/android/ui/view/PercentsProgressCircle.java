/*
 * Draws the primary progress of BaseProgressCircle as a whole percentage in the middle of the
 * view. It shows a large number followed by a smaller percent sign, both in the primary color and
 * a bold font, scaled to the view's shorter side.
 */
package com.avast.android.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import ua.ixrorex.ams.pro.messages.DisplayUtils;
import ua.ixrorex.ams.pro.messages.Resources2;
import ua.ixrorex.ams.pro.messages.ResourceColors2;

public class PercentsProgressCircle extends BaseProgressCircle {

	private final Paint textPaint;
	private final float percentTextSize;
	private final float symbolTextSize;

    public PercentsProgressCircle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        textPaint = new Paint();
        percentTextSize = DisplayUtils.dpToPx(context, 48);
        symbolTextSize = DisplayUtils.dpToPx(context, 24);

        init(context);
    }

    @TargetApi(21)
    public PercentsProgressCircle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    	textPaint = new Paint();
        percentTextSize = DisplayUtils.dpToPx(context, 48);
        symbolTextSize = DisplayUtils.dpToPx(context, 24);

        init(context);
    }

    public PercentsProgressCircle(Context context) {
        this(context, null);
    }

    public PercentsProgressCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        textPaint.setAntiAlias(true);
        textPaint.setColor(getPrimaryColor());
        textPaint.setTypeface(ResourceColors2.getFont(context, Resources2.Fonts.font_family_bold));
    }

    @Override
    public void setPrimaryColor(int color) {
        super.setPrimaryColor(color);
        textPaint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final String text = String.valueOf(toPercentValue(getPrimaryProgress()));

        final float size = Math.min(getWidth(), getHeight());
        // Text sizes scale by the shorter side over referenceSize, so a view half that size uses
        // 24 dp and 12 dp.
        final float textSize = (size / (float) referenceSize) * percentTextSize;
        final float symbolSize = (size / (float) referenceSize) * symbolTextSize;

        // Each text size must be set before its measureText; the percent sign is measured first so
        // the number and sign can be centered as one unit.
        textPaint.setTextSize(symbolSize);
        final float symbolTextWidth = textPaint.measureText("%");

        textPaint.setTextSize(textSize);
        final float percentageWidth = textPaint.measureText(text);
        final float percentageHeight = textPaint.ascent() + textPaint.descent();
        final float startX = getWidth() / 2f - (symbolTextWidth + percentageWidth) / 2f;
        // ascent is negative and descent positive, so subtracting half their sum lowers the
        // baseline to center the glyphs vertically: ascent -40 and descent 10 put the baseline 15
        // px below center.
        final float startY = getHeight() / 2f - percentageHeight / 2f;

        canvas.drawText(text, startX, startY, textPaint);

        textPaint.setTextSize(symbolSize);
        // Drawn on the same baseline, immediately after the number.
        canvas.drawText("%", startX + percentageWidth, startY, textPaint);
    }

    /**
     * Progress is capped at 0.99 and truncated, so values of 1 or more show 99 and 0.257 shows 25.
     */
    private int toPercentValue(float primaryProgress) {
        return (int) ((primaryProgress > 0.99f ? 0.99f : primaryProgress) * 100f);
    }
}
