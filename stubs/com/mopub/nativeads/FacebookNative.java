package com.mopub.nativeads;

import com.facebook.ads.NativeAd;

/**
 * Stand-in for the MoPub SDK's adapter to Audience Network native ads (ad services are not
 * rebuilt): the wrapped native ad.
 */
public class FacebookNative {

    public static class FacebookVideoEnabledNativeAd extends BaseNativeAd {

        private final NativeAd facebookNativeAd;

        public FacebookVideoEnabledNativeAd(NativeAd facebookNativeAd) {
            this.facebookNativeAd = facebookNativeAd;
        }

        public NativeAd getFacebookNativeAd() {
            return facebookNativeAd;
        }
    }
}
