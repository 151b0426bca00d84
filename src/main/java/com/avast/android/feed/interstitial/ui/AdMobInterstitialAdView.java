/*
 * Adapts an AdMob UnifiedNativeAd to the interstitial card. configure looks up the
 * UnifiedNativeAdView and MediaView and hands the asset views to the wrapper's renderAd. It then
 * sizes the media area from the video controller's aspect ratio or from the large image size, and
 * attaches the ad to the view last. The icon comes from the drawable already held by the SDK
 * rather than from a URL. destroy releases both the ad view and the native ad and empties the ad
 * view's parent.
 */
package com.avast.android.feed.interstitial.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.feed.R;
import com.avast.android.feed.nativead.AdMobAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import ua.ixrorex.ams.pro.messages.FeedLog;

public class AdMobInterstitialAdView extends AbstractInterstitialAdView {

    private UnifiedNativeAdView adView;
    private MediaView mediaView;

    public AdMobInterstitialAdView(Context context) {
        this(context, null);
    }

    public AdMobInterstitialAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdMobInterstitialAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AdMobInterstitialAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Expects mNativeAdWrapper to be an AdMobAd. When it holds no UnifiedNativeAd, nothing is
     * registered and the card shows only what updateViews fills in.
     */
    @Override
    protected void configure(int clickability) {
        adView = (UnifiedNativeAdView) findViewById(R.id.feed_native_ad_view);
        mediaView = (MediaView) findViewById(R.id.feed_admob_media);
        AdMobAd adMobAd = (AdMobAd) mNativeAdWrapper;
        UnifiedNativeAd nativeAd = (UnifiedNativeAd) adMobAd.getNativeAdObject();

        if (nativeAd == null) {
            return;
        }

        setupClickableViews(adMobAd);
        setupMediaLayout(adMobAd);

        // Called last, after renderAd and the media layout have been set up.
        adView.setNativeAd(nativeAd);
    }

    private VideoController getVideoController(AdMobAd adMobAd) {
        UnifiedNativeAd nativeAd = (UnifiedNativeAd) adMobAd.getNativeAdObject();

        if (nativeAd != null) {
            return nativeAd.getVideoController();
        }

        return null;
    }

    /**
     * In the two-button variant the Yes button takes the call-to-action role; otherwise the single
     * CTA button does.
     */
    private void setupClickableViews(AdMobAd adMobAd) {
        adMobAd.renderAd(adView, mTwoButtonVariant ? vYesButton : vActionButton, vTitleText, vBodyText, vIcon, mediaView);
    }

    /**
     * Without a MediaView in the layout, the static poster stays visible and no aspect ratio is
     * set.
     */
    private void setupMediaLayout(AdMobAd adMobAd) {
        if (mediaView == null) {
            FeedLog.debug("AdMob.Interstitial: Missing MediaView");
            return;
        }

        vPoster.setVisibility(View.GONE);
        mediaView.setVisibility(View.VISIBLE);
        final VideoController vc = getVideoController(adMobAd);

        // With a video controller the wrap takes the video's aspect ratio, and the media container
        // gets the poster background once playback ends. Without one, the ratio comes from the
        // large image's width and height.
        if (vc != null) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    vMediaContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.feed_poster_bg));
                }
            });

            float aspectRatio = vc.getAspectRatio();

            vContentWrap.setAspectRatio(aspectRatio);
        } else {
            vContentWrap.setAspectRatioFromSize(
                    adMobAd.getLargeImageWidth(), adMobAd.getLargeImageHeight());
        }
    }

    @Override
    protected void updateIconView() {
        // Only a UnifiedNativeAd that has an icon drawable, with vIcon present, shows an icon.
        // Every other case falls through and hides the icon.
        if (mNativeAdWrapper.getNativeAdObject() instanceof UnifiedNativeAd) {
            UnifiedNativeAd nativeAd = (UnifiedNativeAd) mNativeAdWrapper.getNativeAdObject();
            NativeAd.Image icon = nativeAd.getIcon();

            if (icon != null && icon.getDrawable() != null && vIcon != null) {
                vIcon.setImageDrawable(icon.getDrawable());
                return;
            }
        }

        // The icon is removed with GONE, while its frame is made INVISIBLE so the frame keeps its
        // layout space.
        if (vIcon != null) {
            vIcon.setVisibility(View.GONE);
        }

        if (vIconFrame != null) {
            vIconFrame.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        // The parent is captured before adView.destroy(), so it can still be emptied afterwards.
        ViewGroup adViewParent = null;
        try {
            if (adView != null) {
                if (adView.getParent() != null) {
                    adViewParent = (ViewGroup) adView.getParent();
                }

                adView.destroy();
            }

            Object nativeAdObject = mNativeAdWrapper.getNativeAdObject();
            if (nativeAdObject instanceof UnifiedNativeAd) ((UnifiedNativeAd) nativeAdObject).destroy();

            if (adViewParent != null) adViewParent.removeAllViews();
        } catch (NullPointerException e) {
            FeedLog.debug(e, "AdMob.destroy() has failed!");
        }
    }
}
