/*
 * Builds animators that are not yet started: a float ObjectAnimator on a named property, running
 * from 0 to 1 by default, and a color ValueAnimator that reports each frame to a listener.
 */
package com.avast.android.mobilesecurity.util;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public class AnimatorUtils {
    public static ObjectAnimator createObjectAnimator(Object target, String propertyName,
            int duration, int startDelay, TimeInterpolator interpolator) {
        return createObjectAnimator(target, propertyName, duration, startDelay, interpolator, 0f, 1f);
    }

    public static ObjectAnimator createObjectAnimator(Object target, String propertyName, int duration, int startDelay, TimeInterpolator interpolator, float startFactor, float endFactor) {
        ObjectAnimator animator = new ObjectAnimator();

        animator.setTarget(target);
        // The property name is resolved to a setter on the target when the animator starts, so
        // "alpha" needs a setAlpha(float) on the target.
        animator.setPropertyName(propertyName);

        animator.setFloatValues(startFactor, endFactor);

        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(interpolator);

        return animator;
    }

    public static ValueAnimator createArgbAnimator(int startArgb, int endArgb, int duration, int startDelay, TimeInterpolator interpolator, ValueAnimator.AnimatorUpdateListener updateListener) {
        // ArgbEvaluator blends each of the four channels separately, so the listener reads an
        // Integer color from getAnimatedValue on every frame.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), startArgb, endArgb);

        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(updateListener);

        return animator;
    }
}
