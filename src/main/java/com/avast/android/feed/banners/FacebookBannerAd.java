/*
 * Loads one Facebook Audience Network banner. load works out the banner size on the calling
 * thread, then hands creation of the AdView with that size and ad unit to
 * ThreadUtils.runOnUiThread. Listener callbacks set loadState and pass on results: success or the
 * error message to the BannerLoadListener, and clicks as opens plus logged impressions to the
 * BannerAdListener.
 */
package com.avast.android.feed.banners;

import android.content.Context;
import android.view.View;

import com.avast.android.feed.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import ua.ixrorex.ams.pro.messages.ThreadUtils;

public class FacebookBannerAd implements BannerAd {

    private final String adUnitId;
    private final String feedTag;
    // 0 = free, 1 = loading, 2 = loaded
    private int loadState = 0;
    private final BannerLoadListener loadListener;
    private final BannerAdListener impressionListener;
    private final FeedAdSize adSize;
    private AdView adView;

    public FacebookBannerAd(String feedTag, String adUnitId, FeedAdSize adSize,
                            BannerLoadListener listener, BannerAdListener impressionListener) {
        this.feedTag = feedTag;
        this.adUnitId = adUnitId;
        this.adSize = adSize;
        this.loadListener = listener;
        this.impressionListener = impressionListener;
    }

    @Override
    public void load(Context ctx) {
        loadState = 1;

        // The size is resolved before the hand-off, so the task captures only the finished AdSize.
        AdSize adSize = buildAdSize(ctx);
        ThreadUtils.runOnUiThread(() -> createAdView(ctx, adSize));
    }

    private void createAdView(Context ctx, AdSize adSize) {
        AdView banner = new AdView(ctx, adUnitId, adSize);

        banner.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Resets the state to 0 and passes on the SDK's error message text.
                loadState = 0;
                loadListener.onFailed(adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                loadState = 2;
                loadListener.onLoaded();
            }

            @Override
            public void onAdClicked(Ad ad) {
                impressionListener.onAdOpened();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                impressionListener.onAdImpression();
            }
        });

        banner.loadAd();
        adView = banner;
    }

    @Override
    public View getView() {
        return adView;
    }

    private AdSize buildAdSize(Context ctx) {
        if (adSize != null) {
            // A configured FeedAdSize supplies only the height; the width is always passed as -1.
            return new AdSize(-1, adSize.getHeight(ctx));
        }

        // Without a configured size, a resource value of 2 picks the 90-high preset and any other
        // value picks the 50-high one.
        int size = ctx.getResources().getInteger(R.integer.feed_facebook_banner_size);
        return size == 2 ? AdSize.BANNER_HEIGHT_90 : AdSize.BANNER_HEIGHT_50;
    }

}
