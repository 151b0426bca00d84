/*
 * Shows a MoPub native ad as an interstitial card and wires its clicks, privacy icon, media area
 * and lifecycle. configure runs first: it finds the media layout, sets up click targets and the
 * privacy icon, sizes the content area for a static or video ad, and records the impression.
 * updateViews then fills in the media, loading the static image or preparing and rendering the
 * video into the media layout. The shared state is the inherited ad wrapper, which must be a
 * MoPubAd, and the mediaLayout field that configure sets and the later steps read.
 */
package com.avast.android.feed.interstitial.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.avast.android.feed.R;
import com.avast.android.feed.nativead.AdWrapper;
import com.avast.android.feed.nativead.MoPubAd;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.NativeRendererHelper;
import com.mopub.nativeads.VideoNativeAd;

import java.util.List;

import ua.ixrorex.ams.pro.messages.DisplayUtils;
import ua.ixrorex.ams.pro.messages.FeedbackUtils;

public class MoPubInterstitialAdView extends AbstractInterstitialAdView {

    /**
     * Set in configure by findViewById, so it is null until configure runs and stays null if the
     * inflated layout has no view with that id.
     */
    private MediaLayout mediaLayout;

    public MoPubInterstitialAdView(final Context context) {
        this(context, null);
    }

    public MoPubInterstitialAdView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoPubInterstitialAdView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument View constructor exists only from API 21, so this overload may only be
     * called on Lollipop or newer.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MoPubInterstitialAdView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void configure(final int randomSeed) {
        mediaLayout = (MediaLayout) findViewById(R.id.feed_mopub_media);
        // The cast throws ClassCastException if the wrapper is not a MoPubAd.
        MoPubAd moPubAd = (MoPubAd) mNativeAdWrapper;
        setupClickListeners(moPubAd, randomSeed);
        setupAdChoice(moPubAd);
        // The empty listener on the card background and header takes those clicks so they do not
        // reach whatever lies behind the card.
        vInterstitial.setOnClickListener(mEmptyListener);
        vCardHeader.setOnClickListener(mEmptyListener);


        // A static ad shows the poster at a 1200:627 ratio and a video ad shows the media layout
        // at 16:9, so the content area matches the creative.
        if (moPubAd.isStaticAd()) {
            injectDependencies();
        } else if (moPubAd.isVideoAd()) {
            showVideoMedia();
        }
        moPubAd.doImpression();
    }

    @Override
    protected void updateViews() {
        super.updateViews();

        MoPubAd moPubAd = (MoPubAd) mNativeAdWrapper;
        if (moPubAd.isStaticAd()) {
            loadStaticMedia();
        } else if (moPubAd.isVideoAd()) {
            // The cast holds because isVideoAd is true only for a MoPubAd built from a
            // VideoNativeAd.
            renderVideo((VideoNativeAd) moPubAd.getNativeAdObject());
        }
    }

    private void setupClickListeners(final MoPubAd moPubAd, final int randomSeed) {
        // The action and yes buttons are always click targets when present; a seed of 0 also makes
        // the poster, icon, title, body and media layout clickable.
        List<View> clickableViews = FeedbackUtils.listOfNonNull(new View[]{vActionButton, vYesButton});
        if (randomSeed == 0) {
            clickableViews.addAll(FeedbackUtils.listOfNonNull(new View[]{vPoster, vIcon, vTitleText, vBodyText, mediaLayout}));
        }
        final AdWrapper.NativeAdClickListener mEmptyListeners = this::onEmptyClick;

        // video ads forward every click to the media layout
        boolean shouldWrapListener = false;

        if (mediaLayout != null && moPubAd.isVideoAd()) {
            shouldWrapListener = true;
        }

        // For non-video ads the media layout is added here whatever the seed, so with seed 0 it
        // appears in the list twice.
        if (mediaLayout != null && !moPubAd.isVideoAd()) {
            clickableViews.add(mediaLayout);
        }

        for (View v : clickableViews) {

            // Video ads get a plain listener that records the click and forwards it to the media
            // layout, while other ads go through MoPubAd.setOnClickListener, which replaces the
            // view's listener with one that lets MoPub handle the click and then reports it.
            if (shouldWrapListener) {
                v.setOnClickListener(view -> {
                    notifyClick(mEmptyListeners, view);
                });
            } else {
                moPubAd.setOnClickListener(mEmptyListeners, v);
            }
        }
    }

    /**
     * The clicked view is ignored; every click counts as an action call.
     */
    private void onEmptyClick(View v) {
        trackActionCalled();
    }

    /**
     * The click is tracked first, then mediaLayout's own handler runs for clicks on other views.
     * mediaLayout is non-null here because shouldWrapListener is set only when it exists.
     */
    private void notifyClick(AdWrapper.NativeAdClickListener listener, View view) {
        listener.onViewClicked(view);
        if (view != mediaLayout) {
            mediaLayout.callOnClick();
        }
    }

    private void setupAdChoice(final MoPubAd moPubAd) {
        // The icon is created in code inside the ad badge, and the cast of its layout params
        // requires the badge to be a FrameLayout.
        final ImageView adChoiceView = new ImageView(getContext());
        vAdBadge.addView(adChoiceView);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) adChoiceView.getLayoutParams();
        layoutParams.width = DisplayUtils.dpToPx(getContext(), 40);
        layoutParams.height = DisplayUtils.dpToPx(getContext(), 40);
        final boolean isRtl = getContext().getResources().getBoolean(R.bool.feed_is_rtl);
        // The 20dp gap goes on the side facing the content, which is left in left-to-right layouts
        // and right in right-to-left ones, plus 20dp at the bottom.
        adChoiceView.setPadding(isRtl ? 0 : DisplayUtils.dpToPx(getContext(), 20), 0, isRtl ? DisplayUtils.dpToPx(getContext(), 20) : 0,
                DisplayUtils.dpToPx(getContext(), 20));
        layoutParams.gravity = Gravity.END;
        // MoPub's helper loads the privacy icon image into the view and makes it open the
        // click-through URL.
        NativeRendererHelper.addPrivacyInformationIcon(adChoiceView, moPubAd.getAdChoicesUrl(), moPubAd.getAdChoicesClickUrl());
    }

    private void renderVideo(final VideoNativeAd mNativeAdObject) {
        // prepare must come before render, so the video ad is bound to the view tree before it
        // draws into the media layout.
        mNativeAdObject.prepare(mediaLayout.getRootView());
        mNativeAdObject.render(mediaLayout);
    }

    private void injectDependencies() {
        vPoster.setVisibility(VISIBLE);
        vContentWrap.setAspectRatioFromSize(1200.0F, 627.0F);
    }

    private void showVideoMedia() {
        mediaLayout.setVisibility(VISIBLE);
        vContentWrap.setAspectRatioFromSize(16.0F, 9.0F);
    }

    @Override
    public void destroy() {
        super.destroy();

        // Only MoPub ad objects are destroyed here; any other object type is left alone.
        Object adObject = mNativeAdWrapper.getNativeAdObject();
        if (adObject instanceof BaseNativeAd) {
            ((BaseNativeAd) adObject).destroy();
        }
    }

}
