/*
 * Status gradient background that shows the colours StatusColors gives for a level and can move to
 * another level's colours. The level field holds the committed level. transitionTo either applies
 * the new colours at once, or sets them as end colours and runs a 700 ms ValueAnimator that feeds
 * progress from 0 to 1 into the base class. When that animation ends, the target becomes the
 * committed level, its colours become the start colours and progress returns to 0.
 */
package com.avast.android.mobilesecurity.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.Resources;

import ua.ixrorex.ams.pro.messages.GradientBackground;

public class AnimatedStatusDrawable extends GradientBackground {
    private ValueAnimator animator;

    private final Resources.Theme theme;

    private int level;
    /**
     * Level being animated towards; it is only meaningful while animator is non-null.
     */
    private int targetLevel;

    public AnimatedStatusDrawable(Resources.Theme theme, int level) {
        this.theme = theme;

        this.level = level;
        applyColors(this.level);
    }

    public void transitionTo(int level, boolean animate) {
        // nothing to do
        if (animator != null && targetLevel == level
                || animator == null && this.level == level) {
            return;
        }

        // Cancelling a running animator calls its cancel listener, which records the old target as
        // the committed level before the new transition starts.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        if (!animate) {
            this.level = level;
            applyColors(level);
            setProgress(0f);
        } else {
            targetLevel = level;

            // A non-zero progress means the colours are mid-blend, so the blend computed at that
            // point becomes the new start and progress restarts at 0.
            if (getProgress() != 0f) {
                setStartColors(computeColors());
                setProgress(0f);
            }
            applyTargetColors(targetLevel);

            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    setProgress(value);
                }
            });

            animator.setDuration(700L);

            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    AnimatedStatusDrawable.this.level = targetLevel;
                    applyColors(AnimatedStatusDrawable.this.level);
                    setProgress(0f);
                    animator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    AnimatedStatusDrawable.this.level = targetLevel;
                    animator = null;
                }
            });

            animator.start();
        }
    }

    private void applyColors(int level) {
        setStartColors(
                StatusColors.gradientStartColor(theme, level),
                StatusColors.gradientCenterColor(theme, level),
                StatusColors.gradientEndColor(theme, level)
        );
    }

    private void applyTargetColors(int level) {
        setEndColors(
                StatusColors.gradientStartColor(theme, level),
                StatusColors.gradientCenterColor(theme, level),
                StatusColors.gradientEndColor(theme, level)
        );
    }
}
