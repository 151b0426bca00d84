/*
 * Draws a ring-shaped progress indicator as three stroked layers. The first is a full background
 * contour circle, then a secondary arc, then a primary arc on top, all fitted into the largest
 * centred square inside the view. Each arc's sweep is its progress times 360 degrees from
 * startAngle, and it is negated when that arc's direction is inverted. Colours, start angle and
 * fixed-stroke mode come from styled attributes at construction, and setters repaint only when a
 * value changes. Primary progress can jump through setPrimaryProgress or glide through
 * animatePrimaryProgress; both progress values survive state save and restore.
 */
package com.avast.android.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import ua.ixrorex.ams.pro.messages.AnimationUtils;
import ua.ixrorex.ams.pro.messages.DisplayUtils;
import ua.ixrorex.ams.pro.messages.ResourceColors;
import ua.ixrorex.ams.pro.messages.Resources2;

public class BaseProgressCircle extends View {

    private final Paint paint = new Paint();
    private final RectF arcBounds = new RectF();
    /**
     * Degrees measured clockwise from east, as Canvas.drawArc expects, so the default of 270
     * starts the arcs at the top.
     */
    private float startAngle = 270.0f; // 0 is EAST, 90 is SOUTH

    /**
     * Stroke width scales against this size unless fixedStrokeWidth is set. A view exactly this
     * size gets the base stroke width.
     */
    protected final float referenceSize = DisplayUtils.dpToPx(getContext(), 168);
    private final float strokeWidthBase = DisplayUtils.dpToPx(getContext(), 12);
    /**
     * Nominally 0 to 1 and not clamped. Canvas.drawArc treats a sweep of 360 degrees or more as a
     * full circle.
     */
    private float primaryProgress;
    private float secondaryProgress;

    private int primaryColor;
    private int secondaryColor;
    private int backgroundContourColor;
    /**
     * When true, the arc's sweep is negated so it grows counter-clockwise from startAngle. These
     * flags are set only through their setters, not from attributes.
     */
    private boolean invertPrimaryArc;
    private boolean invertSecondaryArc;
    private boolean fixedStrokeWidth;

    private AnimationUtils.SmoothValueAnimator primaryAnimator;
    private AnimationUtils.SmoothValueAnimator secondaryAnimator;

    public BaseProgressCircle(Context context) {
        this(context, null);
    }

    public BaseProgressCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initPaint runs first and readAttributes then fills the colour and stroke fields that onDraw
     * reads.
     */
    public BaseProgressCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseProgressCircle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initPaint() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(attrs, Resources2.Styleable.UI_ProgressView, defStyleAttr, defStyleRes);

        Resources res = getResources();
        final int tempPrimary = ResourceColors.resolveColor(res, Resources2.Colors.ui_progress_default_primary_color);
        final int tempSecond = ResourceColors.resolveColor(res, Resources2.Colors.ui_progress_default_secondary_color);

        // getResourceId returns -1 when the attribute is a literal colour or absent. In that case
        // getColor reads the literal or falls back to the library default.
        int primary = array.getResourceId(Resources2.Styleable.UI_ProgressView_uiProgressViewPrimaryColor, -1);
        if (primary != -1) {
            primaryColor = ResourceColors.resolveColor(getResources(), primary);
        } else {
            primaryColor = array.getColor(Resources2.Styleable.UI_ProgressView_uiProgressViewPrimaryColor, tempPrimary);
        }

        int secondary = array.getResourceId(Resources2.Styleable.UI_ProgressView_uiProgressViewSecondaryColor, -1);
        if (secondary != -1) {
            secondaryColor = ResourceColors.resolveColor(getResources(), secondary);
        } else {
            secondaryColor = array.getColor(Resources2.Styleable.UI_ProgressView_uiProgressViewSecondaryColor, tempPrimary);
        }

        int background = array.getResourceId(Resources2.Styleable.UI_ProgressView_uiProgressViewBackgroundContourColor, -1);
        if (background != -1) {
            backgroundContourColor = ResourceColors.resolveColor(getResources(), background);
        } else {
            backgroundContourColor = array.getColor(Resources2.Styleable.UI_ProgressView_uiProgressViewBackgroundContourColor, tempSecond);
        }

        // The start angle keeps its 270 default when the attribute is absent.
        startAngle = array.getFloat(Resources2.Styleable.UI_ProgressView_uiProgressViewStartAngle, startAngle);

        // Accepts either a boolean resource reference or a literal boolean, and defaults to a
        // scaled stroke.
        int id = array.getResourceId(Resources2.Styleable.UI_ProgressView_uiProgressViewFixedStrokeWidth, -1);
        if (id != -1) {
            fixedStrokeWidth = context.getResources().getBoolean(id);
        } else {
            fixedStrokeWidth = array.getBoolean(Resources2.Styleable.UI_ProgressView_uiProgressViewFixedStrokeWidth, false);
        }

        // TypedArray instances are pooled and must be recycled once all reads are done.
        array.recycle();
    }

    /**
     * Sets progress value of circle's primary part.
     *
     * @param progress progress value of primary part of circle from 0 to 1
     */
    public void setPrimaryProgress(float progress) {
        // Keeps a live animator's value in step, so a later animatePrimaryProgress starts from
        // this value rather than a stale one.
        if (primaryAnimator != null) {
            primaryAnimator.setImmediate(progress);
        }

        // Changes of 0.001 or less are ignored to avoid redundant redraws.
        if (Math.abs(primaryProgress - progress) > 0.001f) {
            primaryProgress = progress;
            invalidate();
        }
    }

    /**
     * Sets progress value of secondary part. It is only visible if larger than primary value.
     *
     * @param progress progress value of secondary part of circle from 0 to 1
     */
    public void setSecondaryProgress(float progress) {
        if (secondaryAnimator != null) {
            secondaryAnimator.setImmediate(progress);
        }

        if (Math.abs(secondaryProgress - progress) > 0.001f) {
            secondaryProgress = progress;
            invalidate();
        }
    }

    public void animatePrimaryProgress(float target) {
        if (primaryAnimator == null) {
            // The animator is created on first use. Its listener writes each value into
            // primaryProgress with the same 0.001 threshold.
            primaryAnimator = new AnimationUtils.SmoothValueAnimator(new AnimationUtils.SmoothValueAnimator.ValueListener() {
                @Override
                public void onValueChanged(float newValue) {
                    if (Math.abs(primaryProgress - newValue) > 0.001f) {
                        primaryProgress = newValue;
                        invalidate();
                    }
                }
            });

            // Seeds the new animator with the displayed value so the first animation starts where
            // the circle currently is.
            primaryAnimator.setImmediate(primaryProgress);
        }

        primaryAnimator.animateTo(target);
    }

    /**
     * Returns current progress value of circle's primary part.
     *
     * @return primary progress value of circle from 0 to 1
     */
    public float getPrimaryProgress() {
        return primaryProgress;
    }

    /**
     * Returns current progress value of circle's secondary part.
     *
     * @return secondary progress value of circle from 0 to 1
     */
    public float getSecondaryProgress() {
        return secondaryProgress;
    }

    public void setStartAngle(float startAngle) {
        // Exact float comparison: only a value that differs triggers a redraw.
        if (this.startAngle != startAngle) {
            this.startAngle = startAngle;
            invalidate();
        }
    }

    public void setPrimaryColor(int color) {
        if (primaryColor != color) {
            primaryColor = color;
            invalidate();
        }
    }

    public void setSecondaryColor(int color) {
        if (secondaryColor != color) {
            secondaryColor = color;
            invalidate();
        }
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public void setBackgroundContourColor(int color) {
        if (backgroundContourColor != color) {
            backgroundContourColor = color;
            invalidate();
        }
    }

    public void setInvertPrimaryArcDirection(boolean invert) {
        if (invertPrimaryArc != invert) {
            invertPrimaryArc = invert;
            invalidate();
        }
    }

    public void setInvertSecondaryArcDirection(boolean invert) {
        if (invertSecondaryArc != invert) {
            invertSecondaryArc = invert;
            invalidate();
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // Only the two progress values are saved; colours, angle and animator state are not.
        bundle.putParcelable("base_circle_super", super.onSaveInstanceState());
        bundle.putFloat("base_circle_progress", primaryProgress);
        bundle.putFloat("base_circle_secondary_progress", secondaryProgress);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state that is not this class's Bundle is passed to the superclass unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            primaryProgress = bundle.getFloat("base_circle_progress");
            secondaryProgress = bundle.getFloat("base_circle_secondary_progress");
            state = bundle.getParcelable("base_circle_super");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The smaller side fixes the ring's diameter, so the ring stays circular in non-square
        // views.
        int min = Math.min(getWidth(), getHeight());

        // For example, with the 168 dp reference and 12 dp base, a view whose smaller side is 84
        // dp gets a 6 dp stroke.
        final float strokeWidth = fixedStrokeWidth ? strokeWidthBase : (min / referenceSize) * strokeWidthBase;
        final float halfStroke = strokeWidth / 2f;
        paint.setStrokeWidth(strokeWidth);

        paint.setColor(backgroundContourColor);
        // The radius is reduced by half the stroke because strokes are centred on the path. This
        // keeps the outer edge inside the view.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
                min / 2f - halfStroke, paint);

        // These offsets centre the square. A 300 by 200 px view gives a 200 px square at left 50
        // and top 0, inset by half the stroke on every side.
        int offsetLeft = (getWidth() - min) / 2;
        int offsetTop = (getHeight() - min) / 2;
        arcBounds.set(offsetLeft + halfStroke, offsetTop + halfStroke,
                offsetLeft + min - halfStroke, offsetTop + min - halfStroke);

        // Drawn first so the primary arc covers the overlap. The secondary arc shows only where it
        // extends beyond the primary.
        if (secondaryProgress > 0) {
            paint.setColor(secondaryColor);
            // it is drawn first so it shows only what is in front of primary part
            canvas.drawArc(arcBounds, startAngle, couInverse(secondaryProgress * 360, invertSecondaryArc),
                    false, paint);
        }

        // draw current progress over previous one
        if (primaryProgress > 0) {
            // A sweep of 0.25 × 360 = 90 degrees from the default 270 ends at the right side, or
            // at the left when inverted.
            paint.setColor(primaryColor);
            canvas.drawArc(arcBounds, startAngle, couInverse(primaryProgress * 360, invertPrimaryArc),
                    false, paint);
        }
    }

    /**
     * Turns a positive sweep into a negative one so Canvas.drawArc draws counter-clockwise.
     */
    private float couInverse(float value, boolean inverse) {
        return inverse ? -value : value;
    }
}
