package com.mopub.nativeads;

/**
 * Stand-in for the MoPub SDK's own static native ad network (ad services are not rebuilt).
 */
public class MoPubCustomEventNative {

    public static class MoPubStaticNativeAd extends StaticNativeAd {
    }
}
