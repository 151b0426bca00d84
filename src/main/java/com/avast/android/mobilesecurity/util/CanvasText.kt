package com.avast.android.mobilesecurity.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

/**
 * Draws text centered vertically and horizontally to [Canvas] using given [textBounds], [x] and [drawingArea].
 */
fun Canvas.drawTextCentered(paint: Paint, text: String, textBounds: Rect, x: Float, drawingArea: RectF) {
    val y = drawingArea.top
    val height = drawingArea.bottom - drawingArea.top

    // textBounds is overwritten with the measured bounds of text.
    paint.getTextBounds(text, 0, text.length, textBounds)
    // ascent is negative, so subtracting half of descent + ascent moves the baseline down until
    // the glyphs' middle sits at the area's vertical center. Horizontally, the bounds' center
    // lands on x.
    drawText(text, x - textBounds.exactCenterX(),
            y + (height / 2f - (paint.descent() + paint.ascent()) / 2f),
            paint)
}

/**
 * Draws text centered vertically and right aligned to [Canvas] using given [textBounds] and [drawingArea].
 */
fun Canvas.drawTextRightAligned(paint: Paint, text: String, textBounds: Rect, drawingArea: RectF) {
    val y = drawingArea.top
    val x = drawingArea.right
    val height = drawingArea.bottom - drawingArea.top

    paint.getTextBounds(text, 0, text.length, textBounds)
    // Right edge of the text lands on drawingArea.right, using the measured width.
    drawText(text, x - textBounds.width(),
            y + (height / 2f - (paint.descent() + paint.ascent()) / 2f),
            paint)
}
