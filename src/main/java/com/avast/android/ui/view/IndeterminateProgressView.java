/*
 * Animates SegmentedView as a spinner by lighting one segment at a time, stepping through segments
 * 0 to 7 every 100 ms, and draws an optional centered, tinted icon. A tick is posted only while
 * the view is running, attached and has nothing already scheduled. Attaching and start() post a
 * tick, while detaching and stop() remove it. running starts true, so the animation begins as soon
 * as the view is attached.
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

public class IndeterminateProgressView extends SegmentedView {

    /**
     * Each tick switches off the lit segment, advances modulo 8 and lights the next, so a full
     * cycle takes 800 ms. scheduled is cleared first so that scheduleFrame can post the next tick.
     */
    private final Runnable frameUpdater = new Runnable() {
        @Override
        public void run() {
            scheduled = false;
            setSegmentActive(currentFrame, false);
            currentFrame = (currentFrame + 1) % 8;
            setSegmentActive(currentFrame, true);
            scheduleFrame();
        }
    };

    private Drawable iconDrawable;
    private int iconWidth;
    private int iconHeight;

    /**
     * attached, scheduled and running together gate scheduleFrame; scheduled prevents a second
     * post when start or attach happens while a tick is pending.
     */
    private boolean attached;
    private boolean scheduled;
    private boolean running = true;
    private float iconScale;
    /**
     * Index of the lit segment, kept across stop and start so the animation resumes from the next
     * segment. The first tick turns off 0 and lights 1.
     */
    private int currentFrame;

    public IndeterminateProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        iconScale = 1f;
        readAttributes(context, attrs, defStyle, 0);
    }

    @TargetApi(21)
    public IndeterminateProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        iconScale = 1f;
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    public IndeterminateProgressView(Context context) {
        this(context, null);
    }

    public IndeterminateProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        final TypedArray typedArray = context.obtainStyledAttributes(
				attrs, Resources2.Styleable.UI_ProgressView, defStyle, defStyleRes);

        final int id = typedArray.getResourceId(Resources2.Styleable.UI_ProgressView_uiProgressViewIcon, -1);
        if (id != -1) {
            setIconDrawableResource(id);
        }
        // At construction the icon is added with scale 1, and its bounds are recomputed in
        // onSizeChanged once the view has a size.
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

    public void setIconDrawable(Drawable icon) {
    	if (icon != null) {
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
    public void setPrimaryColor(int color) {
        super.setPrimaryColor(color);
        if (iconDrawable != null) {
            // Re-tints an existing icon on each color change; mutate is applied only for a
            // non-default color so the tint does not reach other drawables sharing its state.
            if (color != ColorResolver.getColor(getResources(), Resources2.Colors.ui_progress_default_primary_color)) {
                iconDrawable.mutate();
            }
            DrawableCompat.setTint(iconDrawable, getPrimaryColor());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (iconDrawable != null) {
            updateIconBounds(w, h);
        }
    }

    /**
     * Shrinks the scaled icon, keeping its aspect ratio, to at most 75% of the shorter side and
     * centers it; nothing changes while either size is zero.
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

            drawableWidth *= scale;
            drawableHeight *= scale;

            final int halfWidth = (int) (drawableWidth / 2f);
            final int halfHeight = (int) (drawableHeight / 2f);

            iconDrawable.setBounds(width / 2 - halfWidth, height / 2 - halfHeight, width / 2 + halfWidth, height / 2 + halfHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (iconDrawable != null) {
        	iconDrawable.draw(canvas);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Attaching resumes the animation unless stop was called.
        scheduleFrame();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        unscheduleFrame();
    }

    public void start() {
        running = true;
        scheduleFrame();
    }

    /**
     * Does nothing unless the view is running and attached and no tick is already pending.
     */
    private void scheduleFrame() {
        if (running && attached && !scheduled) {
            postDelayed(frameUpdater, 100);
            scheduled = true;
        }
    }

    public void stop() {
        running = false;
        unscheduleFrame();
    }

    /**
     * Removes any pending tick and switches off the current segment, so no segment stays lit while
     * the view is stopped or detached.
     */
    private void unscheduleFrame() {
        removeCallbacks(frameUpdater);
        scheduled = false;
        setSegmentActive(currentFrame, false);
    }
}
