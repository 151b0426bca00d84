/*
 * Renders a MoPub native ad into a feed card view. The constructor copies the parent's identity
 * and the ad's texts, image URLs and AdChoices URLs. injectContent fills in the icon, text and CTA
 * and wires click handling. It then attaches the AdChoices icon and shows either a static poster
 * image or a rendered video, by ad type. Subclasses pick the layout and isShowMedia, and destroy
 * releases the SDK ad, after which injectContent returns early.
 */
package com.avast.android.feed.cards.nativead.mopub;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.cards.nativead.CardNativeAdDecorator;
import com.avast.android.feed.nativead.AdWrapper.NativeAdClickListener;
import com.avast.android.feed.nativead.MoPubAd;
import com.avast.android.feed.view.ContentWrapFrame;
import com.avast.android.ui.view.StyledButton;
import com.mopub.common.util.Drawables;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.NativeRendererHelper;
import com.mopub.nativeads.VideoNativeAd;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.messages.FeedLog;
import ua.ixrorex.ams.pro.messages.DisplayUtils;

public abstract class AbstractMoPubCard extends CardNativeAd {
    /**
     * Bundle key read by addAdChoicesIcon. Gravity.TOP pads the icon's bottom, Gravity.BOTTOM pads
     * its top, and any other value adds no vertical padding.
     */
    public static final String EXTRA_PARAM_ADCHOICES_VERTICAL_GRAVITY = "adchoices.vertical_gravity";
    // aspect ratios used for the poster and the media layout
    private static final float MOPUB_POSTER_RESOLUTION_WIDTH = 1200f;
    /**
     * 1200×627 is about 1.91:1; static posters use this ratio until a loaded image sets its own.
     */
    private static final float MOPUB_POSTER_RESOLUTION_HEIGHT = 627f;
    private static final float MOPUB_MEDIA_ASPECT_RATIO_WIDTH = 16f;
    private static final float MOPUB_MEDIA_ASPECT_RATIO_HEIGHT = 9f;
    // shared by all cards, created once
    private static Drawable privacyIcon;

    /**
     * Supplies clickability, style color, cache key and action tracking; transient, so Java
     * serialization does not keep it.
     */
    private transient CardNativeAd parent;
    private String tag;
    /**
     * Package-private; destroy sets it to null.
     */
    MoPubAd nativeAd;
    private String callToAction;
    private String adChoicesUrl;
    /**
     * Read only by toString; injectContent reads the AdChoices URLs from the ad again.
     */
    private String adChoicesClickUrl;
    /**
     * Always true once bound; only toString reads it.
     */
    private boolean sponsored;
    private String network;

    /**
     * bindAd calls the abstract isShowMedia during construction, before subclass fields are
     * initialized, so overrides must not depend on their own fields. The privacy icon is static
     * and is built by the first card constructed.
     */
    public AbstractMoPubCard(CardNativeAd parent, MoPubAd nativeAd) {
        bindAd(parent, nativeAd);
        if (privacyIcon == null) {
            privacyIcon = Drawables.NATIVE_PRIVACY_INFORMATION_ICON.createDrawable(mContext);
        }
    }

    @Override
    public void injectContent(FeedItemViewHolder itemViewHolder, boolean shouldRefineLp, Activity activity) {
        ViewHolder holder = (ViewHolder) itemViewHolder;

        // A local copy, so the null check and every later use see the same reference.
        MoPubAd nativeAd = this.nativeAd;
        if (nativeAd == null) {
            // the ad may already be destroyed
            return;
        }

        bindIcon(holder);
        bindText(holder.vTitle, holder.vText);
        decorateButton(holder.vActionButton);
        // For a video ad the media layout receives the forwarded clicks; for any other ad it is
        // registered as one more clickable view.
        setupClickListeners(holder.vActionButton, nativeAd.isVideoAd(), holder.vMediaLayout, nativeAd, holder.vPoster, holder.vIcon, holder.vTitle, holder.vText);
        setupAdFreeButton(holder.vPremiumButtonContainer);
        // Uses the ad's current AdChoices URLs, not the copies made in bindAd.
        addAdChoicesIcon(holder.itemView.getContext(), getAdChoicesView(holder), nativeAd.getAdChoicesUrl(), nativeAd.getAdChoicesClickUrl());

        // A static ad with no large image hides the poster and media layout, and a video ad gets
        // the media layout. An ad of neither kind leaves these views as the holder had them.
        if (nativeAd.isStaticAd()) {
            if (TextUtils.isEmpty(nativeAd.getLargeImageUrl())) {
                holder.hidePoster();
            } else {
                showPoster(holder);
                // mImageRes is set only if isShowMedia was true at bind time; when it is null,
                // loadPoster does nothing.
                loadPoster(holder.vPoster, holder.vPosterContainer, holder.vContentWrap, mImageRes);
            }
        } else if (nativeAd.isVideoAd()) {
            showMediaLayout(holder);
            renderVideo((VideoNativeAd) nativeAd.getNativeAdObject(), holder.vMediaLayout);
        }

        // set icon
        if (holder.vIcon != null && TextUtils.isEmpty(nativeAd.getIconUrl())) {
            // we have no icon
            holder.hideIcon();
        }
    }

    private void renderVideo(VideoNativeAd nativeAd, final MediaLayout mediaLayout) {
        // Without a media layout the video is not rendered. prepare gets the item's root view
        // before render draws into the media layout.
        if (mediaLayout != null) {
            nativeAd.prepare(mediaLayout.getRootView());
            nativeAd.render(mediaLayout);
        }
    }

    private void loadPoster(final ImageView posterView, final FrameLayout posterContainer, final ContentWrapFrame wrapFrame, String posterUrl) {
        if (posterView != null && posterUrl != null) {
            // On success the container gets its poster background, and the frame takes the loaded
            // drawable's aspect ratio in place of the 1200:627 default. A failure is only logged.
            final Callback callback = new Callback() {
                @Override
                public void onSuccess() {
                    if (posterContainer != null) {
                        posterContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.feed_poster_bg));
                    }
                    if (wrapFrame != null) {
                        wrapFrame.setAspectRatioByDrawable(posterView);
                    }
                }

                @Override
                public void onError() {
                    FeedLog.feedLogger.warn("Poster image load failed!");
                }
            };
            mViewDecorator.fillDrawableResource(mContext, posterUrl, posterView, callback, 0, 0, false, false, getAnalyticsId());
        }
    }

    private void showPoster(ViewHolder holder) {
        // With media disabled the whole poster container is GONE; otherwise the poster shows in a
        // frame sized at 1200:627.
        if (!isShowMedia()) {
            holder.setPosterContainerVisible(false);
        } else if (holder.vPoster != null) {
            if (holder.vContentWrap != null) {
                holder.vContentWrap.setAspectRatioFromSize(MOPUB_POSTER_RESOLUTION_WIDTH, MOPUB_POSTER_RESOLUTION_HEIGHT);
            }
            holder.vPoster.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches from poster to video: poster and watermark hidden, media layout shown, frame at
     * 16:9.
     */
    private void showMediaLayout(ViewHolder holder) {
        if (!isShowMedia()) {
            holder.setPosterContainerVisible(false);
        } else {
            if (holder.vPoster != null) {
                holder.vPoster.setVisibility(View.GONE);
            }
            if (holder.vMediaLayout != null) {
                holder.vMediaLayout.setVisibility(View.VISIBLE);
            }
            if (holder.vWatermark != null) {
                holder.vWatermark.setVisibility(View.GONE);
            }

            if (holder.vContentWrap != null) {
                holder.vContentWrap.setAspectRatioFromSize(MOPUB_MEDIA_ASPECT_RATIO_WIDTH, MOPUB_MEDIA_ASPECT_RATIO_HEIGHT);
            }
        }
    }

    /**
     * Collects the click views: the CTA button, then every non-null extra view unless clickability
     * is 1. For example, a video ad with a media layout and clickability 0 gets the button,
     * poster, icon, title and text, each forwarding to the media layout. A static ad registers
     * those views plus the media layout directly with the ad.
     */
    private void setupClickListeners(Button actionButton, boolean usePlaceForTriggerClick, View placeForTriggerClick, MoPubAd nativeAd,
        View... clickables) {
        List<View> views = new ArrayList<>();
        if (actionButton != null) {
            views.add(actionButton);
        }
        if (clickables != null && parent.getClickability() != 1) {
            for (View clickable : clickables) {
                if (clickable != null) {
                    views.add(clickable);
                }
            }
        }

        // when the media layout takes the click, every view forwards its click to it;
        // otherwise the views are registered with the ad directly
        final NativeAdClickListener clickListener = v -> trackActionClick(v);
        // Forwarding needs both a video ad and a media layout; a video ad without the layout falls
        // back to direct registration.
        boolean dispatchClickToAltView = placeForTriggerClick != null && usePlaceForTriggerClick;

        if (placeForTriggerClick != null && !usePlaceForTriggerClick) {
            views.add(placeForTriggerClick);
        }

        for (View view : views) {
            if (dispatchClickToAltView) {
                // Replaces any listener the view had, so the click is tracked and then passed on
                // to the media layout.
                view.setOnClickListener(v -> dispatchClick(clickListener, placeForTriggerClick, v));
            } else {
                nativeAd.setOnClickListener(clickListener, view);
            }
        }
    }

    /**
     * The clicked view is ignored; every click is reported to the parent the same way.
     */
    private void trackActionClick(View view) {
        parent.trackActionCalled(null, null);
    }

    /**
     * Tracks first, then fires the alternative view's own listener so the click reaches the video
     * ad.
     */
    private static void dispatchClick(NativeAdClickListener listener, View alternative, View clicker) {
        listener.onViewClicked(clicker);
        alternative.callOnClick();
    }

    private void decorateButton(StyledButton actionButton) {
        CardNativeAdDecorator.decorateCTAButton(actionButton, callToAction, parent.getStyleColor(), mContext);
    }

    private void bindText(TextView headline, TextView txtBody) {
        if (headline != null) {
            headline.setText(mTitle);
        }
        CardNativeAdDecorator.decorateBodyText(txtBody, mText);
    }

    /**
     * Without an icon URL the icon becomes INVISIBLE and keeps its space. injectContent later
     * makes it GONE when the ad's own icon URL is empty.
     */
    private void bindIcon(ViewHolder holder) {
        if (holder.vIcon != null) {
            if (mIconRes != null) {
                mViewDecorator.fillDrawableResource(mContext, mIconRes, holder.vIcon, null, holder.vIcon.getLayoutParams().width,
                    holder.vIcon.getLayoutParams().height, true, false, getAnalyticsId());
            } else {
                holder.setIconVisible(false);
            }
        }
    }

    /**
     * Style parameters of the card, such as EXTRA_PARAM_ADCHOICES_VERTICAL_GRAVITY. No feed
     * definition or ad gives any, so the AdChoices icon keeps its default gravity.
     */
    protected Bundle getStyleExtras() {
        return null;
    }

    /**
     * Each call replaces the ImageView added by an earlier call. The cast to
     * FrameLayout.LayoutParams requires the layout to be a FrameLayout.
     */
    private void addAdChoicesIcon(Context context, ViewGroup layout, String adChoicesUrl, String adChoicesClickUrl) {
        // Walks backwards so removeViewAt doesn't shift the indexes still to be visited.
        for (int i = layout.getChildCount() - 1; i >= 0; i--) {
            if (layout.getChildAt(i).getTag(R.id.feed_ad_badge) != null) {
                layout.removeViewAt(i);
            }
        }
        ImageView logoIconView = new ImageView(context);
        // The tag marks this view so the loop above finds it on the next bind.
        logoIconView.setTag(R.id.feed_ad_badge, Boolean.TRUE);
        layout.addView(logoIconView);
        Bundle styleExtras = getStyleExtras();
        int verticalGravity = styleExtras != null ? styleExtras.getInt(EXTRA_PARAM_ADCHOICES_VERTICAL_GRAVITY, Gravity.TOP) : Gravity.TOP;
        // addView supplied these params, and they are changed in place before the view's first
        // layout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) logoIconView.getLayoutParams();
        // A 40dp square; with 20dp of start padding and TOP gravity's 20dp bottom padding, the
        // image area is 20×20dp.
        lp.width = DisplayUtils.dpToPx(mContext, 40);
        lp.height = DisplayUtils.dpToPx(mContext, 40);
        // In right-to-left layouts the padding moves to the right side, so the image still sits at
        // the end edge.
        boolean isRtl = mContext.getResources().getBoolean(R.bool.feed_is_rtl);
        int hPad = DisplayUtils.dpToPx(mContext, 20);
        int vPad = Gravity.BOTTOM == verticalGravity ? hPad : 0;
        logoIconView.setPadding(isRtl ? 0 : hPad, vPad, isRtl ? hPad : 0, Gravity.TOP == verticalGravity ? hPad : 0);
        lp.gravity = Gravity.END;
        NativeRendererHelper.addPrivacyInformationIcon(logoIconView, adChoicesUrl, adChoicesClickUrl);
    }

    @Override
    public void destroy() {
        // Only a BaseNativeAd object is destroyed, but the reference is cleared either way, so
        // injectContent returns early afterwards.
        if (nativeAd != null) {
            Object nativeObject = nativeAd.getNativeAdObject();
            if (nativeObject instanceof BaseNativeAd) {
                ((BaseNativeAd) nativeObject).destroy();
            }
            nativeAd = null;
        }
        super.destroy();
    }

    @Override
    public int getLayout() {
        return mLayout;
    }

    protected void setLayout(int layout) {
        mLayout = layout;
    }

    @Override
    public Class<? extends FeedItemViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    private void bindAd(CardNativeAd parent, MoPubAd nativeAd) {
        tag = parent.getHeyzapTag();
        mId = parent.getId();
        mAnalyticsId = parent.getAnalyticsId();
        mIconRes = nativeAd.getIconUrl();
        if (isShowMedia()) {
            mImageRes = nativeAd.getLargeImageUrl();
        }
        mTitle = nativeAd.getTitle();
        mText = nativeAd.getBody();
        callToAction = nativeAd.getCallToAction();
        adChoicesUrl = nativeAd.getAdChoicesUrl();
        adChoicesClickUrl = nativeAd.getAdChoicesClickUrl();
        sponsored = true;
        network = nativeAd.getNetwork();
        this.nativeAd = nativeAd;
        this.parent = parent;
    }

    /**
     * Network name copied from the ad at bind time.
     */
    public String getNetwork() {
        return network;
    }

    @Override
    public String toString() {
        return "{\n" +
            "  shadow class: " + getClass().getSimpleName() + "\n" +
            "  cache key: " + parent.getCacheKey() + "\n" +
            "  analyticsId: " + mAnalyticsId + "\n" +
            "  tag: " + tag + "\n" +
            "  title: " + mTitle + "\n" +
            "  text: " + mText + "\n" +
            "  icon: " + mIconRes + "\n" +
            "  image: " + mImageRes + "\n" +
            "  action: " + callToAction + "\n" +
            "  show media: " + isShowMedia() + "\n" +
            "  logo: " + adChoicesUrl + "\n" +
            "  logo click: " + adChoicesClickUrl + "\n" +
            "  network: " + network + "\n" +
            "  sponsored: " + sponsored + "\n" +
            "}";
    }

    /**
     * Overrides may return another container, which must be a FrameLayout, since addAdChoicesIcon
     * casts the new icon's params to FrameLayout.LayoutParams.
     */
    public ViewGroup getAdChoicesView(ViewHolder holder) {
        return holder.vAdBadge;
    }

    @Override
    public String getAdNetworkUsed() {
        return "mopub";
    }

    @Override
    public boolean isNativeAdvertisementCard() {
        return true;
    }

    @Override
    public abstract boolean isShowMedia();

    @Override
    public abstract void onDetermineLayout();

    /**
     * A field stays null when the inflated layout has no view with that id; each helper checks for
     * that.
     */
    public static class ViewHolder extends FeedItemViewHolder {

        ImageView vIcon;
        FrameLayout vIconFrame;
        StyledButton vActionButton;
        ViewGroup vNativeAdView;
        View vPremiumButtonContainer;
        ViewGroup vWatermark;
        FrameLayout vAdBadge;
        MediaLayout vMediaLayout;
        ViewGroup vHeader;
        ImageView vPoster;
        ContentWrapFrame vContentWrap;

        public ViewHolder(View v) {
            super(v);
            vText = v.findViewById(R.id.feed_txt_content);
            vIcon = v.findViewById(R.id.feed_img_icon);
            vIconFrame = v.findViewById(R.id.feed_img_icon_frame);
            vPoster = v.findViewById(R.id.feed_img_media);
            vPosterContainer = v.findViewById(R.id.feed_poster_container);
            vContentWrap = v.findViewById(R.id.feed_content_wrap);
            vTitle = v.findViewById(R.id.feed_txt_title);
            vActionButton = v.findViewById(R.id.feed_btn_cta);
            vPremiumButtonContainer = v.findViewById(R.id.ad_free_btn_container);
            vNativeAdView = v.findViewById(R.id.feed_native_ad_view);
            vHeader = v.findViewById(R.id.feed_part_ad_header);
            vAdBadge = v.findViewById(R.id.feed_ad_badge);
            vMediaLayout = v.findViewById(R.id.feed_mopub_media);
            vWatermark = v.findViewById(R.id.feed_layout_watermark);
        }

        /**
         * Hides with INVISIBLE so the icon keeps its space, while hideIcon uses GONE.
         */
        void setIconVisible(boolean visible) {
            if (vIcon != null) {
                vIcon.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
            if (vIconFrame != null) {
                vIconFrame.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        }

        void hideIcon() {
            if (vIcon != null) {
                vIcon.setVisibility(View.GONE);
            }
            if (vIconFrame != null) {
                vIconFrame.setVisibility(View.GONE);
            }
        }

        /**
         * Leaves the poster container as it is; setPosterContainerVisible(false) removes the whole
         * area.
         */
        void hidePoster() {
            if (vPoster != null) {
                vPoster.setVisibility(View.GONE);
            }
            if (vMediaLayout != null) {
                vMediaLayout.setVisibility(View.GONE);
            }
        }

        void setPosterContainerVisible(boolean visible) {
            if (vPosterContainer != null) {
                vPosterContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public boolean isDecorated() {
            return true;
        }
    }
}
