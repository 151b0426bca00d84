package com.avast.android.feed.cards.rating;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.cards.view.ViewDecorator;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AnimationUtils;

/**
 * Base class for CardRating overlays.
 * Listener is notified when user presses a button to close the overlay.
 */
abstract class AbstractRatingOverlayView extends FrameLayout {

    /**
     * Fade-out length used by hideOverlayWithAnimation.
     */
    protected static final int ANIM_DISMISS_DURATION_MILLIS = 350;

    @Inject
    protected ViewDecorator mViewDecorator;

    /**
     * Raw screen coordinates of the touch that opened the overlay. Subclasses use them as the
     * centre of the reveal.
     */
    protected int mCx;

    protected int mCy;

    private RatingOverlayListener overlayListener;

    private View contentLayout;

    private TextView titleView;

    private TextView descriptionView;

    public AbstractRatingOverlayView(Context context) {
        super(context);
    }

    public AbstractRatingOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractRatingOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AbstractRatingOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Must fill mViewDecorator. setTitle and setDescription dereference it.
     */
    protected abstract void inject();

    /**
     * Classes extending this class can do initialization after this call, because they already have successfully piped in dependencies by then.
     */
    public void init(boolean showAnimation) {}

    /**
     * Set rating overlay listener.
     *
     * @param listener RatingOverlayListener
     */
    public void setRatingOverlayListener(RatingOverlayListener listener) {
        overlayListener = listener;
    }

    /**
     * Get rating overlay listener.
     *
     * @return RatingOverlayListener or null if listener has not been set.
     */
    public RatingOverlayListener getRatingOverlayListener() {
        return overlayListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // These views exist only after inflation finishes. setTitle, setDescription and
        // setBaseColor must not be called before this runs.
        contentLayout = findViewById(R.id.layout_content);
        titleView = (TextView) findViewById(R.id.txt_rating_overlay_title);
        descriptionView = (TextView) findViewById(R.id.txt_rating_overlay_desc);
    }

    /**
     * Set coordinates of initial touch event. The overlay should use these coordinated for circular reveal animation.
     *
     * @param x X raw coordinate.
     * @param y Y raw coordinate.
     */
    public void setCoordinates(int x, int y) {
        mCx = x;
        mCy = y;
    }

    /**
     * Method which fades out the overlay with animation.
     *
     * @param listener Listener to be triggered afterwards.
     */
    protected void hideOverlayWithAnimation(Animator.AnimatorListener listener) {
        // The listener goes on the view's shared property animator, so it replaces any listener
        // set there earlier.
        animate().alpha(0f).setDuration(ANIM_DISMISS_DURATION_MILLIS).setListener(listener);
    }

    public void setTitle(String title) {
        mViewDecorator.decorateText(titleView, title, true);
    }

    public void setDescription(String description) {
        mViewDecorator.decorateText(descriptionView, description, true);
    }

    public void setBaseColor(int color) {
        // Alpha 250 of 255 keeps the overlay colour almost fully opaque.
        int backgroundColor = AnimationUtils.withAlpha(color, 250);
        contentLayout.setBackgroundColor(backgroundColor);
    }

    /**
     * Rating overlay listener.
     */
    public interface RatingOverlayListener {

        /**
         * Called when user presses a button to close the overlay.
         */
        void onOverlayCloseClicked();
    }
}
