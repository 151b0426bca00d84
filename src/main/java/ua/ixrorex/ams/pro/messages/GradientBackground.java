/*
 * Drawable that fills its canvas with a three-color vertical linear gradient. Each color slot is
 * blended between a start set and an end set according to a progress value. Every setter compares
 * before storing and rebuilds the shader only on a real change. The rebuild also runs when the
 * bounds change and then invalidates, so each progress step taken by an animator triggers a
 * redraw.
 */
package ua.ixrorex.ams.pro.messages;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class GradientBackground extends Drawable {

    private final int[] startColors = new int[3];
    private final int[] endColors = new int[3];
    private final Paint paint = new Paint();
    private float progress;
    private int originY = 0;
    private int originX = 0;

    @Override
    public void draw(Canvas canvas) {
        // drawPaint covers the whole clip, not just the bounds; CLAMP repeats the end colors past
        // the ends of the gradient line.
        canvas.drawPaint(paint);

    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        updateShader();
    }

    /**
     * Alpha and color filters are ignored, and getOpacity reports OPAQUE whatever colors are
     * given.
     */
    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    public void setStartColors(int c1, int c2, int c3) {
        if (startColors[0] != c1 || startColors[1] != c2 || startColors[2] != c3) {
            startColors[0] = c1;
            startColors[1] = c2;
            startColors[2] = c3;
            updateShader();
        }
    }

    /**
     * The array needs at least three entries: shorter arrays throw ArrayIndexOutOfBoundsException,
     * and extra entries are ignored.
     */
    public void setStartColors(int[] cs) {
        setStartColors(cs[0], cs[1], cs[2]);
    }

    public void setEndColors(int c1, int c2, int c3) {
        if (endColors[0] != c1 || endColors[1] != c2 || endColors[2] != c3) {
            endColors[0] = c1;
            endColors[1] = c2;
            endColors[2] = c3;
            updateShader();
        }
    }

    public void setEndColors(int[] cs) {
        setEndColors(cs[0], cs[1], cs[2]);
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            updateShader();
        }
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Returns a new array on each call; each slot blends the end and start color of the same index
     * by the current progress.
     */
    public int[] computeColors() {
        int[] colors = new int[3];
        for (int i = 0; i < 3; i++) {
            colors[i] = AnimationUtils.blendColors(endColors[i], startColors[i], progress);
        }
        return colors;
    }

    /**
     * The origin shifts the whole gradient line, so (0, 10) moves both of its ends 10 pixels down.
     */
    public void setOrigin(int x, int y) {
        if (x != originX || y != originY) {
            originX = x;
            originY = y;
            updateShader();
        }
    }

    private void updateShader() {
        Rect bounds = getBounds();
        int[] colors = computeColors();
        // Runs bottom to top along the left edge, offset by the origin: colors[0] sits at the
        // bottom and colors[2] at the top. The stops are evenly spaced because positions is null.
        LinearGradient linearGradient = new LinearGradient(
                bounds.left + originX,
                bounds.bottom + originY,
                bounds.left + originX,
                bounds.top + originY,
                colors, null, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        invalidateSelf();
    }
}
