/*
 * Renders a Facebook Audience Network native ad into a feed card view. The constructor copies the
 * parent card's identity and the ad's title, body, call-to-action and AdChoices URL. injectContent
 * unregisters the SDK ad from its earlier views and rebuilds the nested ad layout. It then
 * registers the clickable views with the SDK ad, fills in the text and CTA, and attaches a fresh
 * AdOptionsView. Subclasses choose the layout in onDetermineLayout and decide isShowMedia. destroy
 * releases the SDK ad and clears the reference, so injectContent does nothing afterwards.
 */
package com.avast.android.feed.cards.nativead.facebook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.cards.nativead.CardNativeAdDecorator;
import com.avast.android.feed.nativead.FacebookAd;
import com.avast.android.feed.view.ContentWrapFrame;
import com.avast.android.ui.view.StyledButton;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.messages.FeedLog;
import ua.ixrorex.ams.pro.messages.FeedbackUtils;

public abstract class AbstractFacebookCard extends CardNativeAd {

    /**
     * Copied once in bindAd and read only by toString.
     */
    protected String mAdChoicesClickUrl;
    /**
     * Call-to-action text; it labels the CTA button, and FacebookPoster measures it to choose a
     * layout.
     */
    protected String mActionLabel;
    protected String mTag;
    /**
     * destroy sets this to null, and injectContent checks for that.
     */
    protected FacebookAd mFacebookNativeAd;
    /**
     * Parent card that supplies clickability, style color, the ad-free button and action tracking.
     */
    protected CardNativeAd mParent;
    /**
     * transient, so Java serialization drops it; only toString reads it.
     */
    private transient String cacheKey;

    public AbstractFacebookCard(CardNativeAd parent, FacebookAd facebookNativeAd) {
        bindAd(parent, facebookNativeAd);
    }

    /**
     * Called only from the constructor. Id and analytics id come from the parent, so this card
     * reports under the parent's identity, while the visible texts come from the ad.
     */
    private void bindAd(CardNativeAd parent, FacebookAd facebookNativeAd) {
        mTag = parent.getHeyzapTag();
        cacheKey = parent.getCacheKey();

        mId = parent.getId();
        mAnalyticsId = parent.getAnalyticsId();
        mTitle = facebookNativeAd.getTitle();
        mText = facebookNativeAd.getBody();
        mActionLabel = facebookNativeAd.getCallToAction();
        mAdChoicesClickUrl = facebookNativeAd.getAdChoicesClickUrl();
        mParent = parent;
        mFacebookNativeAd = facebookNativeAd;
    }

    @Override
    public boolean isNativeAdvertisementCard() {
        return true;
    }

    @SuppressWarnings({"PMD.CyclomaticComplexity"})
    @Override
    public void injectContent(FeedItemViewHolder itemViewHolder, boolean shouldRefineLp, Activity activity) {
        ViewHolder holder = (ViewHolder) itemViewHolder;

        // After destroy the ad reference is null, so a recycled holder is left as it was.
        if (mFacebookNativeAd == null) {
            return;
        }

        final Object object = mFacebookNativeAd.getNativeAdObject();

        // Only SDK native ad objects can be registered; anything else leaves the view unchanged.
        if (!(object instanceof NativeAdBase)) {
            return;
        }

        NativeAdBase adObject = (NativeAdBase) object;

        // Drops the SDK's bindings to whatever views this ad was registered with before, since it
        // is registered again below, possibly on a recycled holder.
        adObject.unregisterView();

        // views may be reused, so detach and re-add the nested ad layout
        NativeAdLayout nativeAdLayout = holder.vNativeAdLayout;
        // addView throws IllegalStateException if the child already has a parent, so the nested
        // view's current parent is cleared first.
        ViewGroup parentOfAdLayout = (ViewGroup) holder.vNativeAdLayoutNested.getParent();
        parentOfAdLayout.removeAllViews();
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(holder.vNativeAdLayoutNested);
        // Shows the SDK icon view and hides the plain ImageView; hideIcon below may undo this for
        // an ad without a usable icon.
        holder.setupFanIcon();

        // depending on clickability, icon, title and text also trigger the click
        final List<View> clicks = new ArrayList<>();

        // The CTA button is always clickable; removeNulls strips views missing from this layout
        // before registration.
        clicks.add(holder.vActionButton);

        // Clickability 0 also makes the icon, title and body clickable; any other value leaves
        // just the button, plus the media view for a NativeAd.
        if (mParent.getClickability() == 0) {
            clicks.add(holder.vFanIcon);
            clicks.add(holder.vTitle);
            clicks.add(holder.vText);
        }

        if (object instanceof NativeAd) {

            NativeAd facebookNativeAd = (NativeAd) object;

            // register clickable fragments
            if (holder.vMediaView != null && holder.vMediaViewWrap != null && holder.vContentWrap != null) {
                holder.showMediaView();
                clicks.add(holder.vMediaView);
                facebookNativeAd.registerViewForInteraction(holder.vNativeAdLayout, holder.vMediaView, holder.vFanIcon, FeedbackUtils.removeNulls(clicks));

                // hide icon image fragment if needed
                if (holder.vIcon != null
                    && (facebookNativeAd.getAdIcon() == null
                        || facebookNativeAd.getAdIcon() != null && (facebookNativeAd.getAdIcon().getHeight() <= 0 || facebookNativeAd.getAdIcon().getWidth() <= 0))) {
                    // An icon counts as missing when absent or when either side is zero or
                    // negative; for example, a 0×120 icon hides both icon views.
                    holder.hideIcon();
                }
            }

            // The cover image follows the same rule: a null image or a non-positive size hides the
            // media, wrapper and watermark, even after showMediaView showed them.
            if (facebookNativeAd.getAdCoverImage() == null
                || facebookNativeAd.getAdCoverImage().getHeight() <= 0 || facebookNativeAd.getAdCoverImage().getWidth() <= 0) {
                holder.hidePoster();
            }
        } else if (object instanceof NativeBannerAd) {
            // register clickable fragments
            NativeBannerAd facebookNativeBannerAd = (NativeBannerAd) object;
            // A banner ad has no media view, so it is registered only with the SDK icon view.
            if (holder.vFanIcon != null) {
                facebookNativeBannerAd.registerViewForInteraction(holder.vNativeAdLayout, holder.vFanIcon, FeedbackUtils.removeNulls(clicks));
            }

        } else {
            // Returns before the text, CTA, touch listener and AdOptions are set, so those views
            // keep what the recycled holder last showed.
            FeedLog.feedLogger.debug("Unsupported FAN ad type:" + object.getClass().getCanonicalName());
            return;
        }

        CardNativeAdDecorator.decorateCTAButton(holder.vActionButton, mActionLabel, mParent.getStyleColor(), mContext);

        // Counts an action when the finger lifts; returning false leaves the event to the SDK's
        // own click handling.
        adObject.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mParent.trackActionCalled(null, null);
                }
                return false;
            }
        });

        // set the data
        holder.vTitle.setText(mTitle);
        CardNativeAdDecorator.decorateBodyText(holder.vText, mText);

        if (holder.vPremiumButtonContainer != null) {
            mParent.setupAdFreeButton(holder.vPremiumButtonContainer);
        }

        // Removes the previous bind's AdOptionsView so the recycled badge doesn't end up with two.
        if (holder.vAdOptions != null && holder.vAdBadge != null) {
            holder.vAdBadge.removeView(holder.vAdOptions);
        }
        // The new view is tied to this ad and layout; setupAdOptions puts it first in the badge,
        // aligned to the end.
        holder.vAdOptions = new AdOptionsView(holder.vNativeAdLayoutNested.getContext(), adObject, holder.vNativeAdLayout);
        holder.setupAdOptions();

        adjustCTAButton(holder.vActionButton, mContext);
    }

    @Override
    public void destroy() {
        // Unregisters the views before destroying the SDK ad. Clearing the field makes later
        // injectContent calls return early and skips this block on a repeated destroy.
        if (mFacebookNativeAd != null && mFacebookNativeAd.getNativeAdObject() != null) {
            NativeAdBase nativeAd = (NativeAdBase) mFacebookNativeAd.getNativeAdObject();
            nativeAd.unregisterView();
            nativeAd.destroy();
            mFacebookNativeAd = null;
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

    @Override
    public String toString() {
        return "{\n" +
            "  shadow class: " + getClass().getSimpleName() + "\n" +
            "  cache key: " + cacheKey + "\n" +
            "  analyticsId: " + mAnalyticsId + "\n" +
            "  tag: " + mTag + "\n" +
            "  title: " + mTitle + "\n" +
            "  text: " + mText + "\n" +
            "  icon: " + mIconRes + "\n" +
            "  image: " + mImageRes + "\n" +
            "  action: " + mActionLabel + "\n" +
            "  show media: " + isShowMedia() + "\n" +
            "  network: " + getNetwork() + "\n" +
            "  logo click: " + mAdChoicesClickUrl + "\n" +
            "}";
    }

    @Override
    public String getAdNetworkUsed() {
        return "facebook";
    }

    public String getNetwork() {
        return "facebook";
    }

    @Override
    public abstract boolean isShowMedia();

    @Override
    public abstract void onDetermineLayout();

    /**
     * Looks up the views once per inflated item. A field stays null when the layout has no view
     * with that id, which is why the helpers check for null.
     */
    public static class ViewHolder extends FeedItemViewHolder {

        ViewGroup vNativeAdLayoutNested;
        StyledButton vActionButton;
        MediaView vMediaView;
        MediaView vFanIcon;
        ViewGroup vMediaViewWrap;
        ImageView vIcon;
        NativeAdLayout vNativeAdLayout;
        FrameLayout vAdBadge;
        View vPremiumButtonContainer;
        ViewGroup vWatermark;
        AdOptionsView vAdOptions;
        ViewGroup vHeader;
        ContentWrapFrame vContentWrap;

        public ViewHolder(View v) {
            super(v);
            vNativeAdLayout = v.findViewById(R.id.feed_native_ad_view);
            vNativeAdLayoutNested = v.findViewById(R.id.feed_native_ad_view_nested);
            vText = v.findViewById(R.id.feed_txt_content);
            vIcon = v.findViewById(R.id.feed_img_icon);
            vFanIcon = v.findViewById(R.id.feed_fan_icon);
            vTitle = v.findViewById(R.id.feed_txt_title);
            vActionButton = v.findViewById(R.id.feed_btn_cta);
            vPremiumButtonContainer = v.findViewById(R.id.ad_free_btn_container);
            vAdBadge = v.findViewById(R.id.feed_ad_badge);
            vPosterContainer = v.findViewById(R.id.feed_poster_container);
            vMediaView = v.findViewById(R.id.feed_fan_media);
            vContentWrap = v.findViewById(R.id.feed_content_wrap);
            vMediaViewWrap = v.findViewById(R.id.feed_fan_wrap);
            vHeader = v.findViewById(R.id.feed_part_ad_header);
            vWatermark = v.findViewById(R.id.feed_layout_watermark);
        }

        @Override
        public boolean isDecorated() {
            return true;
        }

        /**
         * Visibility is written only when it differs from the current value.
         */
        public void setupFanIcon() {
            if (vIcon != null && vIcon.getVisibility() != View.GONE) {
                vIcon.setVisibility(View.GONE);
            }
            if (vFanIcon != null && vFanIcon.getVisibility() != View.VISIBLE) {
                vFanIcon.setVisibility(View.VISIBLE);
            }
        }

        void hideIcon() {
            if (vIcon != null && vIcon.getVisibility() != View.GONE) {
                vIcon.setVisibility(View.GONE);
            }
            if (vFanIcon != null && vFanIcon.getVisibility() != View.GONE) {
                vFanIcon.setVisibility(View.GONE);
            }
        }

        /**
         * Hides every media-related view, while the poster container keeps its state.
         */
        void hidePoster() {
            if (vMediaView != null) {
                vMediaView.setVisibility(View.GONE);
            }
            if (vMediaViewWrap != null) {
                vMediaViewWrap.setVisibility(View.GONE);
            }
            if (vWatermark != null) {
                vWatermark.setVisibility(View.GONE);
            }
        }

        /**
         * Fixes the content frame at 16:9 for the SDK media view and hides the watermark.
         */
        public void showMediaView() {
            if (vMediaViewWrap != null && vMediaViewWrap.getVisibility() != View.VISIBLE) {
                vMediaViewWrap.setVisibility(View.VISIBLE);
            }
            if (vWatermark != null && vWatermark.getVisibility() != View.GONE) {
                vWatermark.setVisibility(View.GONE);
            }
            if (vContentWrap != null) {
                vContentWrap.setAspectRatioFromSize(16f, 9f);
            }
        }

        /**
         * Index 0 puts the options view before the other children of the badge. Setting gravity
         * this way works only because vAdBadge is a FrameLayout, whose children get
         * FrameLayout.LayoutParams.
         */
        public void setupAdOptions() {
            if (vAdOptions != null) {
                vAdBadge.addView(vAdOptions, 0);
                ((FrameLayout.LayoutParams) vAdOptions.getLayoutParams()).gravity = Gravity.END;
            }
        }
    }
}
