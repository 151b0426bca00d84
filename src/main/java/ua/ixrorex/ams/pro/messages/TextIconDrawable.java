/*
 * Label icon that draws a background over the icon square and a bold white string centered on it,
 * with the baseline raised by a fixed offset. For example, in a 40 px icon with text bounds 20 by
 * 14 and offset 2, x is 10 plus 10 = 20 and the baseline y is 7 plus 20 minus 2 = 25.
 */
package ua.ixrorex.ams.pro.messages;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class TextIconDrawable extends BaseIconDrawable {
    private final String text;
    private final float textSize;
    private final Paint paint2;
    private final Drawable background;
    private final int offset;

    public TextIconDrawable(BaseIconDrawable.Size size, float textSize, String text, int offset, Drawable background) {
        super(size);

        this.textSize = textSize;
        // Must come after textSize is assigned, because createPaint reads it. The text size is
        // fixed here as textSize times getScale(), which is still 1 during construction.
        paint2 = createPaint();
        this.text = text;
        this.background = background;
        this.offset = offset;
    }

    /**
     * A separate private helper from the base class's one. This paint is used only for the text,
     * not for alpha or filters.
     */
    private Paint createPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setColor(Color.WHITE);
        paint.setTextSize(this.textSize * getScale());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        return paint;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // text vertical center is that height
        Rect bounds = new Rect();
        // Measures the string's pixel bounds. Half of them offsets the drawn position, since
        // center alignment already centers horizontally on x.
        paint2.getTextBounds(text, 0, text.length(), bounds);
        int centerY = bounds.height() / 2;
        int centerX = bounds.width() / 2;

        background.setBounds(0, 0, getIntrinsicWidth(), getIntrinsicWidth());
        background.draw(canvas);

        canvas.drawText(text, centerX + (getIntrinsicWidth() - bounds.width()) / 2, centerY + getIntrinsicHeight() / 2 - offset, paint2);
    }
}
