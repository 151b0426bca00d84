/*
 * Draws a filled circular dot over the image and animates it in or out. show() and hide() run a
 * 150 ms animation of progress from its current value toward 1 or 0, and onDraw scales the dot's
 * radius by progress only while that animation runs. Once the animation stops, onDraw draws the
 * full dot or nothing, depending on the shown flag. The optional AnimationEndCallback is notified
 * when an animation finishes normally, or right away when the badge is already in the requested
 * state with nothing animating. A cancelled animation never notifies its callback.
 */
package com.avast.android.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import ua.ixrorex.ams.pro.messages.Resources2;
import ua.ixrorex.ams.pro.messages.ResourceColors;

public class AppWallBadge extends AppCompatImageView {

    /*---------- Members ---------*/

    private final float dotCenterX;
    private final float dotCenterY;
    private final float dotRadius;
    /**
     * Fraction of dotRadius drawn, from 0 to 1. onDraw reads it only while dotAnimator is running;
     * at rest the drawing depends on shown alone.
     */
    private float progress = 0f;
    private final Paint dotPaint = new Paint();
    private ValueAnimator dotAnimator;

    /**
     * Target state, set when an animation starts rather than when it ends. A second show() during
     * a show animation therefore takes the "already showing" branch.
     */
    private boolean shown = false;

    /*---------- Constructors ---------*/

    public AppWallBadge(Context context) {
        this(context, null);
    }

    public AppWallBadge(Context context, AttributeSet attrs) {
        // The default style attribute lets the theme supply the badge's style when the layout
        // gives none.
        this(context, attrs, Resources2.Attr.uiAppWallBadgeStyle);
    }

    public AppWallBadge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotCenterX = context.getResources().getDimension(Resources2.Dimen.ui_app_wall_badge_dot_center_x);
        dotCenterY = context.getResources().getDimension(Resources2.Dimen.ui_app_wall_badge_dot_center_y);
        dotRadius = context.getResources().getDimension(Resources2.Dimen.ui_app_wall_badge_dot_radius);
        dotPaint.setColor(ResourceColors.resolveColor(context.getResources(), Resources2.Colors.ui_bg_app_wall_badge_dot));
        dotPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // For example, progress 0.5 mid-animation draws a circle of half dotRadius at the fixed
        // centre.
        if (dotAnimator != null && dotAnimator.isRunning()) {
            // Dot animation is rendered
            canvas.drawCircle(dotCenterX, dotCenterY, progress * dotRadius, dotPaint);
        } else if (shown) {
            // Render static dot
            canvas.drawCircle(dotCenterX, dotCenterY, dotRadius, dotPaint);
        }
    }

    /*---------- Public methods ---------*/

    public void show(final AnimationEndCallback callback) {
        setShownAnimated(true, callback);
    }

    /**
     * Only the true branch runs from show(). It starts an animation when the state changes and
     * otherwise notifies the callback at once if nothing is animating.
     */
    private void setShownAnimated(boolean value, final AnimationEndCallback callback) {
        if (value) {
            // Showing the icon
            if (shown) {
                // Already showing
                if (dotAnimator == null || !dotAnimator.isRunning()) {
                    // There is no animation, notify
                    if (callback != null) {
                        // If a show animation is still running, this callback is dropped. Only the
                        // callback passed when that animation started is notified, once it
                        // completes.
                        callback.onAnimationDone();
                    }
                }
            } else {
                // Not showing yet -> animate
                shown = true;

                // Cancelling first runs the old listener's cancel and end hooks. The old callback
                // is then suppressed, and the field is cleared before the new animator is stored.
                cancelAnimator();

                // Starting from the current progress lets a reversal continue from the visible
                // radius. For example, a show during a hide at 0.4 animates 0.4 to 1.
                dotAnimator = createProgressAnimator(1.0f, callback);
                dotAnimator.start();
            }
        } else {
            // Showing the icon without animation
            shown = true;
            cancelAnimator();

            progress = 1.0f;
            invalidate();
        }
    }

    public void hide(final AnimationEndCallback callback) {
        setHiddenAnimated(true, callback);
    }

    private void setHiddenAnimated(boolean value, final AnimationEndCallback callback) {
        if (value) {
            // Hiding the icon
            if (!shown) {
                // Already hiding
                if (dotAnimator == null || !dotAnimator.isRunning()) {
                    // There is no animation, notify
                    if (callback != null) {
                        // Mirrors the show case: only an idle badge that is already hidden
                        // notifies immediately.
                        callback.onAnimationDone();
                    }
                }
            } else {
                // Not hidden yet -> animate
                shown = false;

                cancelAnimator();

                dotAnimator = createProgressAnimator(0.0f, callback);
                dotAnimator.start();
            }
        } else {
            // Hiding the icon without animation
            shown = false;
            cancelAnimator();

            progress = 0.0f;
            invalidate();
        }
    }

    /**
     * ValueAnimator.cancel() calls onAnimationCancel and then onAnimationEnd, so no callback
     * fires. The shown flag is left as is, so onDraw afterwards draws either the full dot or
     * nothing.
     */
    public void cancelAnimator() {
        if (dotAnimator != null) {
            dotAnimator.cancel();
            dotAnimator = null;
        }
    }

    private ValueAnimator createProgressAnimator(final float target, final AnimationEndCallback endCallback) {
        // Dot radius animation
        final ValueAnimator animator = ValueAnimator.ofFloat(progress, target);
        // The duration is fixed whatever the distance, so animating from 0.4 to 0 also takes 150
        // ms.
        animator.setDuration(150L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                progress = (float) animator.getAnimatedValue();
                invalidate();
            }
        });

        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
            // Each animator has its own listener, so this flag tracks only this animation's
            // cancellation.
            private boolean cancelled = false;

            @Override
            public void onAnimationStart(Animator animation) {
                // Cancelling state is always reset here.
                cancelled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // We deal differently with normal and cancelled animations
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && endCallback != null) {
                    endCallback.onAnimationDone();
                }
                // Clearing the field makes onDraw fall back to the static shown or hidden
                // rendering. This runs after a cancel as well as after a normal finish.
                dotAnimator = null;
            }
        };

        animator.addListener(listener);
        return animator;
    }

    /**
     * Called on the main thread, either from show() or hide() directly or from the animator's end
     * hook.
     */
    public interface AnimationEndCallback {
        void onAnimationDone();
    }
}
