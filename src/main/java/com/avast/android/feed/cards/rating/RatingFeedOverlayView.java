/*
 * Shows a rating overlay that reveals itself from the touch point, fills five stars one after
 * another, then opens the product's store page and asks its listener to close it. init starts the
 * sequence either with the reveal or directly at the stars. Every later step checks isShown, so a
 * removed overlay stops the chain without opening the store.
 */
package com.avast.android.feed.cards.rating;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.avast.android.feed.R;
import com.avast.android.feed.internal.dagger.ComponentHolder;

import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.messages.FeedLog;
import ua.ixrorex.ams.pro.messages.IntentLauncher;

/**
 * Native implementation of rating card overlay.
 */
public class RatingFeedOverlayView extends AbstractRatingOverlayView {

    private LinearLayout contentLayout2;

    private LinearLayout starsContainer;

    List<RatingStarView> stars = new ArrayList<>();

    private String productPackage;

    public RatingFeedOverlayView(Context context) {
        this(context, null);
    }

    public RatingFeedOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so injection runs once per instance; layout preview
     * mode skips it.
     */
    public RatingFeedOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (!isInEditMode()) {
            inject();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RatingFeedOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    protected void inject() {
        // Injection is skipped when no component is set up, which leaves the injected fields null.
        if (ComponentHolder.getInstance() != null) {
            ComponentHolder.getInstance().inject(this);
        }
    }

    @Override
    public void init(boolean showAnimation) {
        if (showAnimation) {
            // Posted so the reveal starts after the view is attached and measured, because the
            // reveal radius uses the content's width and height.
            post(new Runnable() {
                @Override
                public void run() {
                    startAnimation();
                }
            });
        } else if (isShown()) {
            // Without animation the stars start at once, but only when the overlay is already in a
            // window.
            animateStars();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Looks up the same layout_content view the base class holds, typed as LinearLayout here.
        contentLayout2 = (LinearLayout) findViewById(R.id.layout_content);
        starsContainer = (LinearLayout) findViewById(R.id.layout_stars);

        addStarViews();
    }

    /**
     * Start overlay reveal animation and start the stars animation with delay.
     */
    public void startAnimation() {
        // The reveal lasts 800 ms, and the star run is delayed by the same amount even when the
        // reveal was skipped.
        if (isShown()) {
            OverlayUtil.animateViewWithCircularReveal(contentLayout2, mCx, mCy, 800);
        }

        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShown()) {
                    animateStars();
                }
            }
        }, 800); // same duration as the circular reveal animation
    }

    private void animateStars() {
        // Each star after the first starts 200 ms after the previous one, so the five stars start
        // at 0, 200, 400, 600 and 800 ms, each bouncing for 100 ms.
        int delay = 0; // calculate delay for each and every star
        for (int i = 0; i < 5; i++) {
            RatingStarView starView = stars.get(i);
            if (i == 0) {
                starView.startAnimation(100); // simple animation for the first star
            } else {
                delay += 200;
                // Only the last star carries a listener. The store page opens 1500 ms after its
                // bounce ends, about 2400 ms after the stars began.
                if (i == stars.size() - 1) {
                    // add listener to the last star, to know when the whole animation is done and then open product page
                    starView.startAnimation(100, delay, new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {}

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    openProductPackage();
                                }
                            }, 1500); // delay when the user is looking at 5 stars 1500 ms
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {}

                        @Override
                        public void onAnimationRepeat(Animator animation) {}
                    });
                } else {
                    starView.startAnimation(100, delay);
                }
            }
        }
    }

    /**
     * Inflates five star views without attaching them, then adds them in order. animateStars reads
     * them by index, so all five must be present.
     */
    private void addStarViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < 5; i++) {
            RatingStarView ratingStarView = (RatingStarView) inflater.inflate(
                    R.layout.feed_view_rating_star,
                    starsContainer,
                    false
            );
            stars.add(ratingStarView);
            starsContainer.addView(ratingStarView);
        }
    }

    private void openProductPackage() {
        // An empty package is logged and the overlay stays open, since the close callback is never
        // called.
        if (TextUtils.isEmpty(productPackage)) {
            FeedLog.feedLogger.error("RatingCard product package is undefined!");
            return;
        }
        // Only an overlay that is still visible opens the store and closes itself. For CardRating,
        // the close consumes the card and removes the window.
        if (isShown()) {
            IntentLauncher.openPlayStore(getContext(), productPackage, null);

            if (getRatingOverlayListener() != null) {
                // close the overlay
                getRatingOverlayListener().onOverlayCloseClicked();
            }
        }
    }

    public void setProductPackage(String productPackage) {
        this.productPackage = productPackage;
    }
}
