package com.avast.android.feed.cards.rating;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Class with static utility methods to be used with overlays in cards.
 */
public class OverlayUtil {

    private OverlayUtil() {}

    /**
     * Does nothing when the view is not shown, for example when it is already removed. Removal is
     * synchronous rather than deferred.
     */
    public static void removeViewFromWindowManager(View view) {
        WindowManager windowManager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (view.isShown()) {
            windowManager.removeViewImmediate(view);
        }
    }

    /**
     * Animate specified view with circular reveal.
     *
     * @param view     View to apply animation to.
     * @param centerX  Start coordinate x.
     * @param centerY  Start coordinate y.
     * @param duration Duration of the animation in millis.
     */
    public static void animateViewWithCircularReveal(View view, int centerX, int centerY, int duration) {
        // The radius grows from 0 to the larger side of the view. For example, a 1080x1920 view
        // ends at radius 1920. The view must already be laid out, otherwise the end radius is 0.
        Animator anim = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0.0f, Math.max(view.getWidth(), view.getHeight()));
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(duration);
        anim.start();
    }
}
