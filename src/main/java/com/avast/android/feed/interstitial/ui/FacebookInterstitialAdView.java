/*
 * Adapts a Facebook Audience Network NativeAd to the interstitial card. bindViews adds the SDK's
 * ad layout, media view, icon view and media wrapper to the base views. configure registers the
 * clickable views with the ad, adds the AdOptionsView badge and sizes the content wrap from the
 * cover image. A touch release on a registered view runs the base click tracking; destroy releases
 * the media view and the ad.
 */
package com.avast.android.feed.interstitial.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.avast.android.feed.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;

import java.util.List;

import ua.ixrorex.ams.pro.messages.FeedbackUtils;

public class FacebookInterstitialAdView extends AbstractInterstitialAdView {

    private NativeAdLayout nativeAdLayout;
    private com.facebook.ads.MediaView fanMediaView;
    protected com.facebook.ads.MediaView vFanIcon;
    protected ViewGroup vFanMediaWrap;

    public FacebookInterstitialAdView(Context context) {
        this(context, null);
    }

    public FacebookInterstitialAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacebookInterstitialAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FacebookInterstitialAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Expects the wrapper's native object to be a Facebook NativeAd. bindViews must already have
     * run, because the SDK views are passed to registerViewForInteraction.
     */
    @Override
    protected void configure(int clickability) {
        NativeAd ad = (NativeAd) this.mNativeAdWrapper.getNativeAdObject();

        registerAdViews(ad, clickability);
        setupAdOptionsView(ad);

        // The card and header get the no-op listener, so a tap on them does not dismiss through
        // the activity's background view.
        this.vInterstitial.setOnClickListener(this.mEmptyListener);
        this.vCardHeader.setOnClickListener(this.mEmptyListener);

        NativeAdBase.Image adCoverImage = ad.getAdCoverImage();
        vFanMediaWrap.setVisibility(View.VISIBLE);
        // The wrapper's aspect ratio is taken from the cover image's width and height; without a
        // cover image it keeps its own.
        if (adCoverImage != null) {
            vContentWrap.setAspectRatioFromSize(adCoverImage.getWidth(), adCoverImage.getHeight());
        }
    }

    private void registerAdViews(NativeAd ad, int clickability) {
        // The CTA and Yes buttons are always registered, with null ones dropped. Any clickability
        // other than 0, for example 1, leaves only those buttons clickable.
        List<View> clickableViews = FeedbackUtils.listOfNonNull(new View[]{this.vActionButton, this.vYesButton});

        // clickability 0: icon, texts and media are clickable too
        if (clickability == 0) {
            clickableViews.addAll(FeedbackUtils.listOfNonNull(new View[]{this.vFanIcon, this.vTitleText, this.vBodyText, this.fanMediaView}));
        }

        ad.registerViewForInteraction(this.nativeAdLayout, this.fanMediaView, this.vFanIcon, clickableViews);
        // The touch listener runs alongside the SDK's own click handling.
        ad.setOnTouchListener(this::onAdTouch);
    }

    /**
     * Only ACTION_UP counts, so one tap is tracked once, not once per move event.
     */
    private boolean onAdTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            trackActionCalled();
            view.performClick();
        }

        // Returning false leaves the event unconsumed, so the SDK still handles the touch.
        return false;
    }

    @Override
    protected void bindViews() {
        super.bindViews();

        this.nativeAdLayout = (NativeAdLayout) findViewById(R.id.feed_native_ad_view);
        this.fanMediaView = (com.facebook.ads.MediaView) findViewById(R.id.feed_fan_media);
        this.vFanIcon = (com.facebook.ads.MediaView) findViewById(R.id.feed_fan_icon);
        this.vFanMediaWrap = (ViewGroup) findViewById(R.id.feed_fan_wrap);
    }

    /**
     * The Facebook icon view is shown because the SDK fills it during registration. The frame is
     * hidden only when that view is absent.
     */
    @Override
    protected void updateIconView() {
        if (vFanIcon != null) {
            vFanIcon.setVisibility(View.VISIBLE);
        } else if (vIconFrame != null) {
            vIconFrame.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The badge is added to the ad-badge frame and aligned to the end through its FrameLayout
     * params.
     */
    private void setupAdOptionsView(NativeAd ad) {
        AdOptionsView fanAdView = new AdOptionsView(getContext(), ad, this.nativeAdLayout);
        this.vAdBadge.addView(fanAdView);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fanAdView.getLayoutParams();
        layoutParams.gravity = Gravity.END;
    }

    @Override
    public void destroy() {
        super.destroy();

        // The field is set to null after destroy, so a second destroy call skips the media view.
        if (this.fanMediaView != null) {
            this.fanMediaView.destroy();
            this.fanMediaView = null;
        }

        // The native ad is destroyed after the media view.
        NativeAd ad = (NativeAd) this.mNativeAdWrapper.getNativeAdObject();
        if (ad != null) {
            ad.destroy();
        }
    }
}
