/*
 * Draws a speed gauge on top of SegmentedView: progress lights segments 3, 4, 5, 6, 7 and 0 in
 * that order, with segments 1 and 2 hidden, and rotates a tinted pointer drawable over a
 * 270-degree arc. setProgress updates the segments, while onDraw reads the same progress to place
 * the pointer. Progress survives recreation in a Bundle that wraps the superclass state.
 */
package com.avast.android.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.util.Property;

import ua.ixrorex.ams.pro.messages.ResourceColors;
import ua.ixrorex.ams.pro.messages.Resources2;
import ua.ixrorex.ams.pro.messages.ResourceUtils;

public class SpeedGauge extends SegmentedView {

    /**
     * Wraps getProgress and setProgress so an ObjectAnimator can animate the gauge through this
     * Property rather than by a name lookup.
     */
    public static final Property<SpeedGauge, Float> progressProperty = new Property<SpeedGauge, Float>(
            Float.class, "progress") {
        @Override
        public Float get(SpeedGauge object) {
            return object.getProgress();
        }

        @Override
        public void set(SpeedGauge object, Float value) {
            object.setProgress(value);
        }
    };

    private static final String BUNDLE_PROGRESS = "speed_gauge_progress";
    private static final String BUNDLE_SUPER_STATE = "speed_gauge_super";

    /**
     * Segment ids in the order they light up as progress rises; the length, 6, is the number of
     * steps.
     */
    private static final int[] segmentIds = new int[] { 3, 4, 5, 6, 7, 0 };

    private float progress;
    private Drawable pointerDrawable;

    public SpeedGauge(Context context) {
        this(context, null);
    }

    public SpeedGauge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedGauge(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupPointer(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SpeedGauge(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupPointer(context);
    }

    /**
     * Segments 1 and 2 are not in segmentIds, so they are hidden once here. Wrapping with
     * DrawableCompat lets the tint work on older platform versions.
     */
    private void setupPointer(Context context) {

        setSegmentHidden(1, true);
        setSegmentHidden(2, true);

        pointerDrawable = ResourceUtils.getDrawable(context.getResources(), Resources2.Drawables2.ui_img_speedmeter_pointer, getContext().getTheme());
        pointerDrawable = DrawableCompat.wrap(pointerDrawable);

        // a primary color other than the default needs a mutated drawable
        if (getPrimaryColor() != ResourceColors.getColor(getResources(), Resources2.Colors.ui_progress_default_primary_color)) {
            pointerDrawable.mutate(); // keeps the tint from affecting other users of the same drawable
        }

        DrawableCompat.setTint(pointerDrawable, getPrimaryColor());
    }

    @Override
    public void setPrimaryColor(int newColor) {
        super.setPrimaryColor(newColor);

        // a primary color other than the default needs a mutated drawable
        if (newColor != ResourceColors.getColor(getResources(), Resources2.Colors.ui_progress_default_primary_color)) {
            pointerDrawable.mutate(); // keeps the tint from affecting other users of the same drawable
        }

        DrawableCompat.setTint(pointerDrawable, getPrimaryColor());
    }

    /**
     * Changes under 0.001 are ignored. The lit count is floor(progress × 6), plus one for any
     * progress above 0.001 unless all six are lit: 0.5 gives 3 then 4 (ids 3 to 6), 0.01 gives 0
     * then 1 (id 3), 1.0 gives 6, and 0 gives none. Progress starts at 0, so setProgress(0) on a
     * new view does nothing.
     */
    public void setProgress(float progress) {
        if (Math.abs(this.progress - progress) > 0.001f) {
            this.progress = progress;

            int activeSegments = (int) (this.progress * segmentIds.length);

            if (activeSegments < segmentIds.length && this.progress > 0.001f) {
                activeSegments++;
            }

            for (int i = 0; i < segmentIds.length; i++) {
                setSegmentActive(segmentIds[i], i < activeSegments);
            }

            invalidate();
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_SUPER_STATE, super.onSaveInstanceState());
        bundle.putFloat(BUNDLE_PROGRESS, progress);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {

        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // Progress is assigned directly, not through setProgress, so this method neither
            // updates segments nor invalidates.
            progress = bundle.getFloat(BUNDLE_PROGRESS);
            state = bundle.getParcelable(BUNDLE_SUPER_STATE);
        }

        super.onRestoreInstanceState(state);
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // restrict bounds to square
        int size = Math.min(w, h);

        // Example: w 200 and h 100 give size 100 and bounds (50, 0, 150, 100), a centered square,
        // so rotating about the view center spins the pointer in place.
        int x = (w - size) / 2;
        int y = (h - size) / 2;

        pointerDrawable.setBounds(x, y, x + size, y + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();

        // The pointer sweeps 270 degrees from -135: progress 0 gives -135, 0.5 gives 0 and 1 gives
        // 135; save and restore confine the rotation to the pointer.
        float middleDegree = 135;
        float relativeDegree = 270 * progress;

        float degrees = -middleDegree + relativeDegree;
        canvas.rotate(degrees, getWidth() / 2f, getHeight() / 2f);

        pointerDrawable.draw(canvas);

        canvas.restore();
    }
}
