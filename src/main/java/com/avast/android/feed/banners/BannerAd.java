package com.avast.android.feed.banners;

import android.content.Context;
import android.view.View;

/**
 * Banner ad that is loaded asynchronously and then shown through its view.
 */
public interface BannerAd {
    /**
     * Starts loading the banner.
     *
     * @param ctx load context
     */
    void load(Context ctx);

    /**
     * May return null while loading has not yet created the view.
     */
    View getView();
}
