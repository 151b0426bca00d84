/*
 * Loads one MoPub banner. load marks it as loading and hands creation to
 * ThreadUtils.runOnUiThread. There a MoPubView gets layout params, the ad unit and a listener,
 * then is asked to load. Callbacks set loadState and pass events on: loads and failures to the
 * BannerLoadListener, and clicks as opens plus expansions as impressions to the BannerAdListener.
 * No ad size is taken.
 */
package com.avast.android.feed.banners;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import ua.ixrorex.ams.pro.messages.ThreadUtils;

public class MoPubBannerAd implements BannerAd {

    private final String adUnitId;
    private final String feedTag;
    // 0 = free, 1 = loading, 2 = loaded
    private int loadState = 0;
    private final BannerLoadListener loadListener;
    private final BannerAdListener impressionListener;
    private MoPubView adView;

    public MoPubBannerAd(String feedTag, String adUnitId, BannerLoadListener listener, BannerAdListener impressionListener) {
        this.feedTag = feedTag;
        this.adUnitId = adUnitId;
        this.impressionListener = impressionListener;
        this.loadListener = listener;
    }

    @Override
    public void load(Context ctx) {
        loadState = 1;
        ThreadUtils.runOnUiThread(() -> createAdView(ctx));
    }

    private void createAdView(Context ctx) {
        MoPubView mopubView = new MoPubView(ctx);
        // These params suit a FrameLayout parent: the view is sized by its content and centred
        // horizontally.
        mopubView.setLayoutParams(buildLayoutParams());
        mopubView.setAdUnitId(adUnitId);
        mopubView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView moPubView) {
                loadState = 2;
                loadListener.onLoaded();
            }

            @Override
            public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
                loadState = 0;
                // A failure resets the state to 0 and reports the error code's string form.
                loadListener.onFailed(moPubErrorCode.toString());
            }

            @Override
            public void onBannerClicked(MoPubView moPubView) {
                impressionListener.onAdOpened();
            }

            @Override
            public void onBannerExpanded(MoPubView moPubView) {
                impressionListener.onAdImpression();
            }

            @Override
            public void onBannerCollapsed(MoPubView moPubView) {
            }
        });
        mopubView.loadAd();
        // getView returns null until this task has run.
        adView = mopubView;
    }

    private FrameLayout.LayoutParams buildLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public View getView() {
        return adView;
    }
}
