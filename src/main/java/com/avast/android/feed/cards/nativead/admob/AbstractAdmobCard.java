/*
 * Shows an AdMob native ad as a feed card. The constructor copies the identity fields from an
 * existing CardNativeAd and the title and body from the ad. injectContent then binds these to a
 * ViewHolder: it renders the ad, chooses icon, media and poster visibility, sets the content
 * aspect ratio and finally attaches the UnifiedNativeAd to its UnifiedNativeAdView. destroy
 * releases that view through a weak reference, destroys the ad object and clears nativeAd.
 * Subclasses choose the layout and say whether media is shown.
 */
package com.avast.android.feed.cards.nativead.admob;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.avast.android.feed.R;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.cards.nativead.CardNativeAdDecorator;
import com.avast.android.feed.cards.nativead.NativeAdNetworkName;
import com.avast.android.feed.nativead.AdMobAd;
import com.avast.android.feed.view.ContentWrapFrame;
import com.avast.android.ui.view.StyledButton;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.lang.ref.WeakReference;

import ua.ixrorex.ams.pro.messages.FeedLog;

/**
 * Abstract native add card.
 */
public abstract class AbstractAdmobCard extends CardNativeAd {

    /**
     * Source card; injectContent still reads its style color and has it set up the ad-free button.
     */
    CardNativeAd cardNativeAd;

    /**
     * The shown ad; it becomes null after destroy, so binding stops and getAdNetworkUsed falls
     * back to the AdMob name.
     */
    AdMobAd nativeAd;

    /**
     * Skipped by serialization; here it is read only by toString.
     */
    private transient String cacheKey;

    private String heyzapTag;

    /**
     * Held weakly so the card does not keep the bound view alive; destroy uses it if the view
     * still exists.
     */
    private WeakReference<UnifiedNativeAdView> adView;

    /**
     * Creates a card representing native advertisement card.
     */
    public AbstractAdmobCard(CardNativeAd cardNativeAd, AdMobAd adMobAd) {
        copyFrom(cardNativeAd, adMobAd);
    }

    /**
     * Cache key, tag, id, analytics id and weight come from the card, while title and text come
     * from the ad.
     */
    private void copyFrom(CardNativeAd cardNativeAd, AdMobAd adMobAd) {
        cacheKey = cardNativeAd.getCacheKey();
        heyzapTag = cardNativeAd.getHeyzapTag();
        mId = cardNativeAd.getId();
        mAnalyticsId = cardNativeAd.getAnalyticsId();
        mWeight = cardNativeAd.getWeight();
        mTitle = adMobAd.getTitle();
        mText = adMobAd.getBody();
        nativeAd = adMobAd;
        this.cardNativeAd = cardNativeAd;
    }

    @Override
    public void injectContent(FeedItemViewHolder holder, boolean providersStillInitializing, Activity activity) {
        // Assumes the holder was built from getViewHolderClass; any other holder type throws
        // ClassCastException.
        ViewHolder viewHolder = (ViewHolder) holder;

        final AdMobAd commonNativeAd = this.nativeAd;
        // After destroy the views are left unchanged.
        if (commonNativeAd == null) {
            return;
        }
        // Read here so that the video-end callback can apply the color later without looking it
        // up.
        final int backgroundColor = ContextCompat.getColor(mContext, R.color.feed_poster_bg);

        viewHolder.vTitle.setText(mTitle);
        CardNativeAdDecorator.decorateAdmobBodyText(viewHolder.vText, mText, false);
        CardNativeAdDecorator.decorateCTAButton(viewHolder.vActionButton, commonNativeAd.getCallToAction(), cardNativeAd.getStyleColor(), mContext);

        UnifiedNativeAdView adViewObject = viewHolder.vNativeAdView;
        // Replaced on every bind, so destroy reaches only the view bound most recently.
        adView = new WeakReference<>(adViewObject);

        commonNativeAd.renderAd(adViewObject, viewHolder.vActionButton, viewHolder.vTitle, viewHolder.vText, viewHolder.vIcon, viewHolder.vMediaView);

        // show the ad's icon if it has one, otherwise hide the icon completely
        if (viewHolder.vIcon != null) {
            // The icon shows only for a UnifiedNativeAd that has an icon; otherwise hideIcon hides
            // both the icon and its frame.
            if (commonNativeAd.getNativeAdObject() instanceof UnifiedNativeAd && ((UnifiedNativeAd) commonNativeAd.getNativeAdObject()).getIcon() != null) {
                viewHolder.vIcon.setImageDrawable(((UnifiedNativeAd) commonNativeAd.getNativeAdObject()).getIcon().getDrawable());
            } else {
                viewHolder.hideIcon();
            }
        }

        // Media and poster visibility change only when the subclass shows media and the ad is a
        // UnifiedNativeAd; other ads keep the layout's defaults.
        if (isShowMedia() && commonNativeAd.getNativeAdObject() instanceof UnifiedNativeAd) {
            UnifiedNativeAd unifiedNativeAd = (UnifiedNativeAd) commonNativeAd.getNativeAdObject();
            if (viewHolder.vMediaView != null) {
                viewHolder.vMediaView.setVisibility(View.VISIBLE);
            }

            if (viewHolder.vPoster != null) {
                viewHolder.vPoster.setVisibility(View.GONE);
            }

            if (unifiedNativeAd.getVideoController().hasVideoContent()) {
                // hide the watermark while the ad has video content
                if (viewHolder.vLayoutWatermark != null) {
                    viewHolder.vLayoutWatermark.setVisibility(View.GONE);
                }

                VideoController videoController = unifiedNativeAd.getVideoController();
                // The frame takes the video's own ratio, so the player is not stretched.
                float aspectRatio = videoController.getAspectRatio();


                // Runs later and captures this holder, so the poster container is painted the
                // saved background color when playback ends.
                videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        if (viewHolder.vPosterContainer != null) {
                            viewHolder.vPosterContainer.setBackgroundColor(backgroundColor);
                        }
                    }
                });

                if (viewHolder.vContentWrap != null) {
                    viewHolder.vContentWrap.setAspectRatio(aspectRatio);
                }
            } else {
                if (viewHolder.vContentWrap != null) {
                    // One positive dimension is enough. For example, width 1200 and height 0 still
                    // calls setAspectRatioFromSize(1200, 0).
                    if (commonNativeAd.getLargeImageHeight() > 0 || commonNativeAd.getLargeImageWidth() > 0) {
                        viewHolder.vContentWrap.setAspectRatioFromSize(
                                commonNativeAd.getLargeImageWidth(),
                                commonNativeAd.getLargeImageHeight());
                    } else {
                        // no image dimensions, just hide the poster
                        viewHolder.hidePoster();
                    }
                }
            }
        }

        // Layouts without an ad-free button container skip this.
        if (viewHolder.vPremiumButtonContainer != null) {
            cardNativeAd.setupAdFreeButton(viewHolder.vPremiumButtonContainer);
        }

        // Hook that does nothing here; the watermark variant moves the label.
        adjustAdContributionsPosition(viewHolder.vAdContributionLabel, mContext);
        adjustCTAButton(viewHolder.vActionButton, mContext);

        // Attached last, after every child view has been filled and its visibility set; a non-null
        // ad object is cast to UnifiedNativeAd.
        if (commonNativeAd.getNativeAdObject() != null) {
            adViewObject.setNativeAd((UnifiedNativeAd) commonNativeAd.getNativeAdObject());
        }
    }

    @Override
    public void destroy() {
        // The view is torn down before the ad object. An NPE from the view and any exception from
        // the ad are logged, not thrown, so super.destroy always runs.
        if (adView != null) {
            UnifiedNativeAdView adView = this.adView.get();
            if (adView != null) {
                try {
                    adView.setMediaView(null);
                    adView.destroy();
                } catch (NullPointerException ex) {
                    FeedLog.debug(ex, "AdMob.destroy() has failed!");
                }
            }
        }
        if (nativeAd != null) {
            if (nativeAd.getNativeAdObject() instanceof UnifiedNativeAd) {
                try {
                    ((UnifiedNativeAd) nativeAd.getNativeAdObject()).destroy();
                } catch (Exception e) {
                    FeedLog.debug(e, "AdMob.destroy() has failed!");
                }
            }
        }
        // Cleared so that a later injectContent returns early and toString prints nulls.
        nativeAd = null;
        super.destroy();
    }

    @Override
    public int getLayout() {
        // 0 means no layout chosen yet; the subclasses' onDetermineLayout picks one only then.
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
    public boolean isNativeAdvertisementCard() {
        return true;
    }

    @Override
    public String getAdNetworkUsed() {
        // A null or empty network name falls back to NETWORK_ADMOB.
        if (nativeAd != null && !TextUtils.isEmpty(nativeAd.getNetwork())) {
            return nativeAd.getNetwork();
        }
        return NativeAdNetworkName.NETWORK_ADMOB;
    }

    @Override
    public String toString() {
        // Multi-line debug dump; the ad fields are read only when nativeAd is not null.
        return "{" +
                "\n  shadow class: " + getClass().getSimpleName() +
                "\n  cache key: " + cacheKey +
                "\n  analyticsId: " + mAnalyticsId +
                "\n  tag: " + heyzapTag +
                "\n  title: " + mTitle +
                "\n  text: " + mText +
                "\n  icon: " + mIconRes +
                "\n  image: " + mImageRes +
                "\n  show media: " + isShowMedia() +
                "\n  action: " + (nativeAd != null ? nativeAd.getCallToAction() : null) +
                "\n  network: " + (nativeAd != null ? nativeAd.getNetwork() : null) +
                "\n  rating: " + (nativeAd != null ? nativeAd.getRating() : null) +
                "\n}";
    }

    /**
     * Any view may be absent from a layout, since findViewById returns null for it, which is why
     * most uses are null-checked; vTitle and vText, however, are used without checks in
     * injectContent.
     */
    public static class ViewHolder extends FeedItemViewHolder {
        public ImageView vIcon;

        FrameLayout vIconFrame;

        ImageView vPoster;

        ContentWrapFrame vContentWrap;

        StyledButton vActionButton;

        View vPremiumButtonContainer;

        UnifiedNativeAdView vNativeAdView;

        ViewGroup vHeader;

        View vAdContributionLabel;

        MediaView vMediaView;

        ViewGroup vLayoutWatermark;

        public ViewHolder(View view) {
            super(view);
            vText = view.findViewById(R.id.feed_txt_content);

            vIcon = view.findViewById(R.id.feed_img_icon);
            vIconFrame = view.findViewById(R.id.feed_img_icon_frame);
            vPoster = view.findViewById(R.id.feed_img_media);
            vPosterContainer = view.findViewById(R.id.feed_poster_container);

            vContentWrap = view.findViewById(R.id.feed_content_wrap);
            vTitle = view.findViewById(R.id.feed_txt_title);
            vActionButton = view.findViewById(R.id.feed_btn_cta);
            vPremiumButtonContainer = view.findViewById(R.id.ad_free_btn_container);
            vNativeAdView = view.findViewById(R.id.feed_native_ad_view);
            vHeader = view.findViewById(R.id.feed_part_ad_header);
            vAdContributionLabel = view.findViewById(R.id.feed_ad_symbol);
            vMediaView = view.findViewById(R.id.feed_admob_media);
            vLayoutWatermark = view.findViewById(R.id.feed_layout_watermark);
        }

        /**
         * Hides the frame too, so no empty box is left where the icon was.
         */
        protected void hideIcon() {
            if (vIcon != null) {
                vIcon.setVisibility(View.GONE);
            }
            if (vIconFrame != null) {
                vIconFrame.setVisibility(View.GONE);
            }
        }

        /**
         * Hides both the static poster and the media view, while the content wrap itself stays.
         */
        void hidePoster() {
            if (vPoster != null) {
                vPoster.setVisibility(View.GONE);
            }
            if (vMediaView != null) {
                vMediaView.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean isDecorated() {
            return true;
        }
    }

    /**
     * Subclasses override this to reposition the ad label; by default it leaves it where it is.
     */
    protected void adjustAdContributionsPosition(View vAdContributionLabel, Context context) {
        // overriden in shadow classes
    }

    @Override
    public abstract void onDetermineLayout();

    @Override
    public abstract boolean isShowMedia();
}
