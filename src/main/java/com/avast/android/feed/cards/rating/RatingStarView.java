package com.avast.android.feed.cards.rating;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.avast.android.feed.R;

/**
 * One star of the rating overlay, brought into view with a bounce.
 */
public class RatingStarView extends FrameLayout {

    private ImageView starImage;

    public RatingStarView(Context context) {
        super(context);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RatingStarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        starImage = (ImageView) findViewById(R.id.img_star);
    }

    /**
     * Start a bounce animation of the star.
     *
     * @param duration Duration of the animation in millis.
     * @param startDelay Start delay in millis.
     * @param listener AnimatorListener to be called after animation ends. Can be null.
     */
    public void startAnimation(int duration, int startDelay, Animator.AnimatorListener listener) {
        // Scale animates from its current value to 0.7 and alpha to 1. Alpha finishes within the
        // first 50 ms.
        ObjectAnimator scaleAnimX = ObjectAnimator.ofFloat(starImage, View.SCALE_X, 0.7f).setDuration(duration);
        ObjectAnimator scaleAnimY = ObjectAnimator.ofFloat(starImage, View.SCALE_Y, 0.7f).setDuration(duration);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(starImage, View.ALPHA, 1.0f).setDuration(50);

        // A tension of 15 makes the star overshoot 0.7 sharply before settling.
        scaleAnimX.setInterpolator(new OvershootInterpolator(15f));
        scaleAnimY.setInterpolator(new OvershootInterpolator(15f));

        if (listener != null) {
            // Attached to the X scale only, so the listener fires once per star. X and Y share the
            // same duration, so they end together.
            scaleAnimX.addListener(listener);
        }

        AnimatorSet animSet = new AnimatorSet();
        animSet.play(scaleAnimX).with(scaleAnimY).with(alphaAnim);
        // The delay applies to the whole set, so all three animators start together after it.
        animSet.setStartDelay(startDelay);
        animSet.start();
    }

    /**
     * Start animation with no delay and with no finish listener.
     *
     * @see #startAnimation(int, int, Animator.AnimatorListener)
     */
    public void startAnimation(int duration) {
        startAnimation(duration, 0, null);
    }

    /**
     * Start animation with no finish listener.
     *
     * @see #startAnimation(int, int, Animator.AnimatorListener)
     */
    public void startAnimation(int duration, int startDelay) {
        startAnimation(duration, startDelay, null);
    }
}
