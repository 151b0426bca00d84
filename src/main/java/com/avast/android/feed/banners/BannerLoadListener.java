/*
 * Receives the outcome of a banner load: success, or failure with a message.
 */
package com.avast.android.feed.banners;

public interface BannerLoadListener {
    void onLoaded();

    void onFailed(String error);
}
