package com.avast.android.mobilesecurity.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

public class ViewAnimationUtils {
    public static void fadeIn(final View view) {
        // The cast picks the duration overload, since a bare null would match both fadeIn(View,
        // ...) variants.
        fadeIn(view, (Long) null);
    }

    /**
     * Skips views that are already visible and opaque, so repeated calls do not restart from
     * transparent.
     */
    public static void fadeIn(final View view, Long duration) {
        // Only animate when the view is hidden or not fully opaque
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() < 1f) {
            fadeInAnimated(view, null, duration);
        }
    }

    /**
     * Fade in using the default view animator
     */
    public static void fadeInDefault(final View view) {
        // Unlike fadeIn(View), this always restarts from alpha 0, even when the view is already
        // shown.
        fadeIn(view, (AnimatorListenerAdapter) null);
    }

    public static void fadeIn(final View view, final AnimatorListenerAdapter listener) {
        fadeInAnimated(view, listener, null);
    }

    public static void fadeInAnimated(final View view, final AnimatorListenerAdapter listener, Long duration) {
        // Forces the start state so the fade always begins from fully transparent.
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);

        ViewPropertyAnimator animator = view.animate().alpha(1f).setInterpolator(new AccelerateInterpolator());
        // A null duration keeps the animator's default.
        if (duration != null) {
            animator.setDuration(duration);
        }
        // view.animate() returns the same animator for a view, so this listener replaces one set
        // by any earlier fade on it.
        animator.setListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also arrives after a cancel. The flag keeps a cancelled fade from
                // forcing alpha or notifying the caller.
                if (cancelled) {
                    return;
                }

                view.setAlpha(1f);
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
                // A cancelled fade-in leaves the view VISIBLE but fully transparent.
                view.setAlpha(0f);
            }
        });

        animator.start();
    }

    /**
     * @param view the view to be animated
     * @return true if the view was visible and the animation was started
     */
    public static boolean fadeOut(final View view) {
        return fadeOut(view, View.GONE, null);
    }

    public static boolean fadeOut(final View view, int endAction) {
        return fadeOut(view, endAction, null);
    }

    public static boolean fadeOut(final View view, final AnimatorListenerAdapter listener) {
        return fadeOut(view, View.GONE, listener);
    }

    public static boolean fadeOut(final View view, final int endAction,
        final AnimatorListenerAdapter listener) {
        return fadeOutAnimated(view, endAction, listener, null);
    }

    /**
     * @param view the view to be animated
     * @param endAction the end action which has impact on the view visibility after the animation finishes
     * (between View.VISIBLE, View.INVISIBLE, View.GONE)
     * @param listener optional listener
     * @param duration duration of the animation, if null use the default duration of the animation
     * @return true if the view was visible and the animation was started
     */
    public static boolean fadeOutAnimated(final View view, final int endAction,
        final AnimatorListenerAdapter listener, Long duration) {
        // INVISIBLE or GONE views are not animated: the method returns false and never calls the
        // listener.
        if (view.getVisibility() == View.VISIBLE) {
            view.setAlpha(1f);

            ViewPropertyAnimator animator = view.animate().alpha(0f).setInterpolator(new AccelerateInterpolator());
            if (duration != null) {
                animator.setDuration(duration);
            }
            animator.setListener(new AnimatorListenerAdapter() {
                private boolean cancelled;

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (cancelled) {
                        return;
                    }

                    // Alpha returns to 1 after hiding, so a later plain setVisibility(VISIBLE)
                    // shows the view opaque.
                    view.setVisibility(endAction);
                    view.setAlpha(1f);
                    if (listener != null) {
                        listener.onAnimationEnd(animation);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                    // A cancelled fade-out leaves the view visible and opaque, and skips endAction
                    // and the listener.
                    view.setAlpha(1f);
                }
            });
            animator.start();

            return true;
        }

        return false;
    }

    /**
     * Cancel the animation started with this utility class
     */
    public static void cancelAnimation(View view) {
        // Triggers onAnimationCancel on the listeners installed above.
        view.animate().cancel();
    }

    /**
     * Animates the group's children as they are added, removed, shown or hidden.
     */
    public static void enableAnimations(ViewGroup group) {
        group.setLayoutTransition(new LayoutTransition());
    }
}
