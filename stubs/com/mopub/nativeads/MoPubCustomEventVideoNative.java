package com.mopub.nativeads;

/**
 * Stand-in for the MoPub SDK's own video native ad network (ad services are not rebuilt).
 */
public class MoPubCustomEventVideoNative {

    public static class MoPubVideoNativeAd extends VideoNativeAd {
    }
}
