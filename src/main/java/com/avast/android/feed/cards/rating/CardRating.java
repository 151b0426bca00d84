/*
 * Shows a feed card that asks the user for a thumbs up or down and answers each with a full-screen
 * overlay window. Its texts come from JSON as resource keys, and the resolved strings land in the
 * transient fields that the overlays display. A touch on either button records the raw screen
 * point before the click opens the matching overlay, which gets that point for its reveal. The
 * overlay is kept in overlayView so hideOverlay can remove it, and onOverlayCloseClicked, called
 * by the overlay, consumes the card and hides it with listener notice.
 */
package com.avast.android.feed.cards.rating;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.CardOverlay;
import com.avast.android.feed.cards.CardOverlayListener;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.feed.cards.LoadResource;
import com.google.gson.annotations.SerializedName;

import ua.ixrorex.ams.pro.messages.FeedEventTracker;

/**
 * Base implementation of a card asking user for like/dislike and possibly asking user for rating of given product.
 */
public class CardRating extends AbstractJsonCard implements CardOverlay, AbstractRatingOverlayView.RatingOverlayListener {

    /**
     * Overlay names accepted by showOverlay and reported to the CardOverlayListener; any other
     * name is ignored.
     */
    public static final String OVERLAY_RATING = "overlay_rating";

    public static final String OVERLAY_FEEDBACK = "overlay_feedback";

    /**
     * Package of the product to rate. When it is empty, the rating overlay uses the host app's own
     * package.
     */
    @SerializedName("package")
    protected String mPackage;

    /**
     * Resource key read from JSON. The LoadResource annotation names the transient field,
     * mDescThumbUp, that holds the text the rating overlay shows as its description. The other Res
     * fields below follow the same pairing.
     */
    @SerializedName("descThumbUp")
    @LoadResource(field = "mDescThumbUp")
    protected String mDescThumbUpRes;

    protected transient String mDescThumbUp;

    @SerializedName("descThumbDown")
    @LoadResource(field = "mDescThumbDown")
    protected String mDescThumbDownRes;

    protected transient String mDescThumbDown;

    @SerializedName("titleThumbUp")
    @LoadResource(field = "mTitleThumbUp")
    protected String mTitleThumbUpRes;

    protected transient String mTitleThumbUp;

    @SerializedName("titleThumbDown")
    @LoadResource(field = "mTitleThumbDown")
    protected String mTitleThumbDownRes;

    protected transient String mTitleThumbDown;

    @SerializedName("btnThumbDown")
    @LoadResource(field = "mBtnThumbDown")
    protected String mBtnThumbDownRes;

    protected transient String mBtnThumbDown;

    /**
     * Passed unchanged to the feedback overlay.
     */
    @SerializedName("faq")
    protected String mFaqAction;

    private transient CardOverlayListener overlayListener;

    /**
     * Raw screen coordinates of the last touch on either thumb button, read when an overlay is
     * created.
     */
    private transient int touchX;

    private transient int touchY;

    /**
     * Last overlay added to the window. It is not cleared after removal, so hideOverlay relies on
     * isShown to skip a view that is already gone.
     */
    private transient View overlayView;

    /**
     * Touch listener to be used on views for detecting on which coordinates of view was the touch captured.
     */
    private transient View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            recordTouchPosition(event);
            // Returning false leaves the event unconsumed, so the button still gets its press and
            // click, and the position is stored before onClick runs.
            return false;
        }

        private void recordTouchPosition(MotionEvent event) {
            touchX = (int) event.getRawX();
            touchY = (int) event.getRawY();
        }
    };

    @Override
    public void injectContent(FeedItemViewHolder holder, boolean recycled, Activity activity) {
        ViewHolder vh = (ViewHolder) holder;

        mViewDecorator.decorateText(vh.vTitle, mTitle, true);

        if (vh.vText != null) {
            mViewDecorator.decorateText(vh.vText, mText, true);
        }

        // Both thumb buttons are optional in the layout and get the same styling. Only the opened
        // overlay and the tracked value differ: 1 for up and 0 for down.
        if (vh.vActionButtonUp != null) {
            if (mStyleColor != null) {
                Context theme = vh.vActionButtonUp.getContext();
                Drawable background = mStyleColor.getBackground(theme);
                if (background != null) {
                    vh.vActionButtonUp.setBackground(background);
                }
            }

            vh.vActionButtonUp.setOnTouchListener(touchListener);
            vh.vActionButtonUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOverlay(OVERLAY_RATING, v.getContext(), true);
                    trackActionCalled(null, 1L);
                }
            });
            // Converts 2dp to pixels for the display density, for example 4px at density 2.0.
            ViewCompat.setElevation(vh.vActionButtonUp,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, mContext.getResources().getDisplayMetrics()));
        }
        if (vh.vActionButtonDown != null) {
            if (mStyleColor != null) {
                Context theme = vh.vActionButtonDown.getContext();
                Drawable background = mStyleColor.getBackground(theme);
                if (background != null) {
                    vh.vActionButtonDown.setBackground(background);
                }
            }

            vh.vActionButtonDown.setOnTouchListener(touchListener);
            vh.vActionButtonDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOverlay(OVERLAY_FEEDBACK, v.getContext(), true);
                    trackActionCalled(null, 0L);
                }
            });
            ViewCompat.setElevation(vh.vActionButtonDown,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, mContext.getResources().getDisplayMetrics()));
        }

        // Without an icon resource the icon view is hidden. Otherwise it is loaded at its layout
        // size and decorated only if the feed config asks for it.
        if (mIconRes == null) {
            vh.vIcon.setVisibility(View.GONE);
        } else {
            mViewDecorator.fillDrawableResource(mContext, mIconRes, vh.vIcon, null, vh.vIcon.getLayoutParams().width, vh.vIcon
                    .getLayoutParams().height, false, recycled, getAnalyticsId());

            if (mFeedConfig.shouldDecorateIcons()) {
                mViewDecorator.decorateIcon(vh.vIcon, this);
            }
        }
    }

    /**
     * Fills a new rating overlay from the thumbs-up texts and the card style, then adds it to the
     * window before init, since init checks isShown before animating the stars.
     */
    private void showRatingOverlay(Context context, boolean animateContent) {
        RatingFeedOverlayView overlay =
                (RatingFeedOverlayView) LayoutInflater.from(context).inflate(R.layout.feed_view_rating_overlay, null);
        overlay.setTitle(mTitleThumbUp);
        overlay.setDescription(mDescThumbUp);
        overlay.setBaseColor(getStyleColor().getColor());
        overlay.setProductPackage(TextUtils.isEmpty(mPackage) ? context.getPackageName() : mPackage);
        overlay.setCoordinates(touchX, touchY);
        overlay.setRatingOverlayListener(this);
        overlayView = overlay;
        addOverlayToWindow(overlay);
        overlay.init(animateContent);
        if (overlayListener != null) {
            overlayListener.onOverlayShown(getId(), OVERLAY_RATING);
        }
    }

    /**
     * Follows the same order as the rating overlay. In addition, every configured tracker records
     * the dislike by name before the listener is told.
     */
    private void showFeedbackOverlay(Context context, boolean animateContent) {
        FeedbackFeedOverlayView overlay =
                (FeedbackFeedOverlayView) LayoutInflater.from(context).inflate(R.layout.feed_view_feedback_overlay, null);
        overlay.setTitle(mTitleThumbDown);
        overlay.setDescription(mDescThumbDown);
        overlay.setButtonTitle(mBtnThumbDown);
        overlay.setBaseColor(getStyleColor().getColor());
        overlay.setFaqAction(mFaqAction);
        overlay.setRatingOverlayListener(this);
        overlay.setCoordinates(touchX, touchY);
        overlayView = overlay;
        addOverlayToWindow(overlay);
        overlay.init(animateContent);
        if (mFeedConfigProvider.getDefinition().getTrackers() != null) {
            for (FeedEventTracker tracker : mFeedConfigProvider.getDefinition().getTrackers()) {
                tracker.trackName("RATING_DISLIKED");
            }
        }
        if (overlayListener != null) {
            overlayListener.onOverlayShown(getId(), OVERLAY_FEEDBACK);
        }
    }

    /**
     * Adds the overlay as a full-screen application panel window. RGBA_8888 keeps the alpha of the
     * overlay's background color, and FLAG_LAYOUT_IN_SCREEN lays it out over the whole screen.
     */
    private void addOverlayToWindow(View overlay) {
        WindowManager windowManager = (WindowManager) overlay.getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams overlayParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        overlayParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        overlayParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        overlayParams.format = PixelFormat.RGBA_8888;
        overlayParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
        windowManager.addView(overlay, overlayParams);
    }

    @Override
    public Class<? extends FeedItemViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    @Override
    public void onDetermineLayout() {
        if (mLayout == 0) {
            mLayout = R.layout.feed_item_card_rating;
        }
    }

    @Override
    public void onOverlayCloseClicked() {
        // The card is consumed before the overlay window is removed, and the listener is then told
        // it was hidden.
        consumeCard();
        hideOverlay(true);
    }

    @Override
    public void setCardOverlayListener(CardOverlayListener overlayListener) {
        this.overlayListener = overlayListener;
    }

    @Override
    public void showOverlay(String name, Context context, boolean animateContent) {
        switch (name) {
            case OVERLAY_RATING:
                showRatingOverlay(context, animateContent);
                break;
            case OVERLAY_FEEDBACK:
                showFeedbackOverlay(context, animateContent);
                break;
        }
    }

    @Override
    public void hideOverlay(boolean notifyListener) {
        // Removes the window only while it is visible. The listener is notified on request even
        // when nothing was removed.
        if (overlayView != null && overlayView.isShown()) {
            OverlayUtil.removeViewFromWindowManager(overlayView);
        }
        if (notifyListener && overlayListener != null) {
            overlayListener.onOverlayHidden();
        }
    }

    /**
     * Default view holder.
     */
    public static class ViewHolder extends FeedItemViewHolder {

        ImageView vIcon;

        ImageButton vActionButtonUp;

        ImageButton vActionButtonDown;

        /**
         * Every view is looked up by id. vText and both buttons may be null when the layout lacks
         * them, which injectContent checks, while vIcon and vTitle are used without a check.
         */
        public ViewHolder(View root) {
            super(root);

            vIcon = (ImageView) root.findViewById(R.id.img_app);
            vTitle = (TextView) root.findViewById(R.id.txt_title);
            vText = (TextView) root.findViewById(R.id.txt_content);
            vActionButtonUp = (ImageButton) root.findViewById(R.id.btn_thumb_up);
            vActionButtonDown = (ImageButton) root.findViewById(R.id.btn_thumb_down);
        }

        @Override
        public boolean isDecorated() {
            return true;
        }
    }
}
