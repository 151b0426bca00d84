/*
 * Loads one AdMob banner. load marks it as loading and hands view creation to
 * ThreadUtils.runOnUiThread. There an AdView is sized, given the ad unit and a listener, and asked
 * to load. SDK callbacks update loadState and send the load outcome to the BannerLoadListener, and
 * opens and impressions to the BannerAdListener.
 */
package com.avast.android.feed.banners;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import com.avast.android.feed.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ua.ixrorex.ams.pro.messages.FeedbackUtils;
import ua.ixrorex.ams.pro.messages.ThreadUtils;

/**
 * Implementation of banner ad using AdMob library.
 */
public class AdMobBannerAd implements BannerAd {

    private final String adUnitId;
    private final String feedTag;
    // 0 = free, 1 = loading, 2 = loaded
    private int loadState = 0;
    private final BannerLoadListener loadListener;
    private final BannerAdListener impressionListener;
    private final FeedAdSize adSize;
    private AdView adView;

    public AdMobBannerAd(String feedTag, String adUnitId, FeedAdSize adSize,
                         BannerLoadListener listener, BannerAdListener impressionListener) {
        this.feedTag = feedTag;
        this.adUnitId = adUnitId;
        this.adSize = adSize;
        this.loadListener = listener;
        this.impressionListener = impressionListener;
    }

    @Override
    public void load(Context ctx) {
        // Set on the calling thread, before the view exists; the AdView is only built when the
        // handed-off task runs.
        loadState = 1;
        ThreadUtils.runOnUiThread(() -> createAdView(ctx));
    }

    private void createAdView(Context ctx) {
        AdView banner = new AdView(ctx);
        banner.setAdSize(buildAdSize(ctx));
        banner.setAdUnitId(adUnitId);

        banner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failure resets the state to 0 and turns the numeric error code into a readable
                // name for the listener.
                loadState = 0;
                loadListener.onFailed(describeError(errorCode));
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
                impressionListener.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                loadState = 2;
                loadListener.onLoaded();
            }

            @Override
            public void onAdImpression() {
                impressionListener.onAdImpression();
            }
        });
        AdRequest adReq = new AdRequest.Builder().build();
        banner.loadAd(adReq);

        // Assigned after loadAd is requested, so getView returns null until this task has run.
        adView = banner;
    }

    private AdSize buildAdSize(Context ctx) {
        Resources res = ctx.getResources();
        final DisplayMetrics displayMetrics = res.getDisplayMetrics();
        // Without a FeedAdSize the banner spans the screen width in dp with a height from
        // resources; otherwise both come from the FeedAdSize.
        boolean scale = adSize == null;

        int w = scale ? FeedbackUtils.pxToDp(displayMetrics.widthPixels) : adSize.getWidth(ctx);
        // Example: a screen that pxToDp reports as 360 dp wide gives a requested width of 359.
        w -= 1; // round the width down by one

        int h = scale ? res.getInteger(R.integer.feed_admob_banner_dp_height) : adSize.getHeight(ctx);

        return new AdSize(w, h);
    }

    @Override
    public View getView() {
        return adView;
    }

    /**
     * Maps the four known AdRequest error codes to their constant names; any other code becomes
     * UNKNOWN_ERROR.
     */
    private String describeError(int errorCode) {
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                return "ERROR_CODE_INTERNAL_ERROR";

            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                return "ERROR_CODE_INVALID_REQUEST";

            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                return "ERROR_CODE_NETWORK_ERROR";

            case AdRequest.ERROR_CODE_NO_FILL:
                return "ERROR_CODE_NO_FILL";
        }

        return "UNKNOWN_ERROR";
    }
}
