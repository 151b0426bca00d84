/*
 * Receives impression and open notices from a banner.
 */
package com.avast.android.feed.banners;

public interface BannerAdListener {
    void onAdImpression();

    void onAdOpened();
}
