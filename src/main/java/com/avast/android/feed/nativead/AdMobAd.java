/*
 * Base adapter for Google ads delivered through MoPub's GooglePlayServicesNative. It keeps MoPub's
 * ad wrapper next to the raw ad object and leaves drawing into a UnifiedNativeAdView and its views
 * to subclasses.
 */
package com.avast.android.feed.nativead;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.mopub.nativeads.GooglePlayServicesNative;

public abstract class AdMobAd extends DefaultNativeAdAdapter {

    private GooglePlayServicesNative.GooglePlayServicesNativeAd nativeAd;

    public AdMobAd(final Object mNativeAdObject, final GooglePlayServicesNative.GooglePlayServicesNativeAd nativeAd) {
        super(mNativeAdObject);
        this.nativeAd = nativeAd;
    }

    public abstract void renderAd(final UnifiedNativeAdView adView, final Button callToAction, final TextView titleView, final TextView bodyView,
            final ImageView mediaImageView, final MediaView mediaView);

    /**
     * The impression is recorded through MoPub's wrapper with a null argument and is skipped when
     * no wrapper was given.
     */
    @Override
    public void doImpression() {
        if (nativeAd != null) {
            nativeAd.recordImpression(null);
        }
    }

}
