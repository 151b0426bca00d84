/*
 * Draws a centered, tinted icon on top of what BaseProgressCircle draws. The icon comes from the
 * uiProgressViewIcon attribute or from setIconDrawable and is wrapped so it can take the primary
 * color as a tint. updateIconBounds re-boxes it whenever the view size or iconScale changes, and
 * onDraw paints it after the base drawing.
 */
package com.avast.android.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;

import ua.ixrorex.ams.pro.messages.ColorResolver;
import ua.ixrorex.ams.pro.messages.DrawableUtils;
import ua.ixrorex.ams.pro.messages.Resources2;

public class IconProgressCircle extends BaseProgressCircle {

    private Drawable iconDrawable;
    private int iconWidth;
    private int iconHeight;
    /**
     * Multiplier on the icon's base size before it is fitted; it stays 1 unless the attribute or
     * setIconScale changes it.
     */
    private float iconScale;

    public IconProgressCircle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // It is assigned after super, so it is 1 when readAttributes runs.
        iconScale = 1;
        readAttributes(context, attrs, defStyle, 0);
    }

    @TargetApi(21)
    public IconProgressCircle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        iconScale = 1;
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    public IconProgressCircle(Context context) {
        this(context, null);
    }

    public IconProgressCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        final TypedArray typedArray = context.obtainStyledAttributes(
				attrs, Resources2.Styleable.UI_ProgressView, defStyle, defStyleRes);

        final int id = typedArray.getResourceId(Resources2.Styleable.UI_ProgressView_uiProgressViewIcon, -1);
        if (id != -1) {
            // The icon is set before iconScale is read. During construction the size is still
            // zero, so the bounds are computed later in onSizeChanged with the final scale.
            setIconDrawableResource(id);
        }
        iconScale = typedArray.getFloat(Resources2.Styleable.UI_ProgressView_uiProgressViewIconScale, iconScale);

        typedArray.recycle();
    }

    public void setIconScale(float scale) {
        iconScale = scale;
        if (iconDrawable != null) {
            updateIconBounds(getWidth(), getHeight());
            invalidate();
        }
    }

    /**
     * Centers the scaled icon and shrinks it, keeping its aspect ratio, to fit within 75% of the
     * shorter view side. Example: a 100x80 view with a 48x48 icon at scale 2 gives 96x96; allowed
     * is 60, the factor is 0.625, so the icon is 60x60 with bounds (20,10,80,70). Nothing changes
     * while either size is zero.
     */
    private void updateIconBounds(int width, int height) {
        if (width > 0 && height > 0) {
        	final int size = Math.min(width, height);

            int drawableWidth = (int) (iconScale * iconWidth);
            int drawableHeight = (int) (iconScale * iconHeight);

            int allowed = (int) (size * 0.75f);

            float scale = 1f;

            if (drawableWidth > allowed || drawableHeight > allowed) {
                scale = Math.min((float) allowed / (float) drawableWidth,
                        (float) allowed / (float) drawableHeight);
            }

            // The compound assignment truncates the result back to int.
            drawableWidth *= scale;
            drawableHeight *= scale;

            final int halfWidth = (int) (drawableWidth / 2f);
            final int halfHeight = (int) (drawableHeight / 2f);

            iconDrawable.setBounds(width / 2 - halfWidth, height / 2 - halfHeight, width / 2 + halfWidth, height / 2 + halfHeight);
        }
    }

    public void setIconDrawable(Drawable icon) {
    	if (icon != null) {
            // Bounds already set on the drawable take priority over its intrinsic size as the base
            // size.
            final Rect originalBounds = icon.getBounds();
            if (originalBounds != null && originalBounds.width() > 0 && originalBounds.height() > 0) {
                iconWidth = originalBounds.width();
                iconHeight = originalBounds.height();
            } else {
                iconWidth = icon.getIntrinsicWidth();
                iconHeight = icon.getIntrinsicHeight();
            }

            iconDrawable = DrawableCompat.wrap(icon);

            final int color = getPrimaryColor();
            // mutate is applied only for a non-default color, so that tint does not spread to
            // other drawables sharing the resource's state.
            if (color != ColorResolver.getColor(getResources(), Resources2.Colors.ui_progress_default_primary_color)) {
                iconDrawable.mutate();
            }
            DrawableCompat.setTint(iconDrawable, color);
            updateIconBounds(getWidth(), getHeight());
        } else {
        	iconDrawable = null;
        }

        invalidate();
    }

    public void setIconDrawableResource(int resId) {
        setIconDrawable(DrawableUtils.getDrawable(getContext(), resId));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (iconDrawable != null) {
            updateIconBounds(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (iconDrawable != null) {
        	iconDrawable.draw(canvas);
        }
    }
}
