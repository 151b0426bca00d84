package com.mopub.nativeads;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Stand-in for the MoPub SDK's adapter to Google's native ads (ad services are not rebuilt): the
 * wrapped unified native ad.
 */
public class GooglePlayServicesNative {

    public static class GooglePlayServicesNativeAd extends BaseNativeAd {

        private final UnifiedNativeAd unifiedNativeAd;

        public GooglePlayServicesNativeAd(UnifiedNativeAd unifiedNativeAd) {
            this.unifiedNativeAd = unifiedNativeAd;
        }

        public UnifiedNativeAd getUnifiedNativeAd() {
            return unifiedNativeAd;
        }

        public void recordImpression(View view) {
        }
    }
}
