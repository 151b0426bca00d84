package com.mopub.nativeads;

/**
 * Stand-in for the MoPub SDK's native ad base (ad services are not rebuilt): the stand-in loader
 * never makes one.
 */
public abstract class BaseNativeAd {

    public void destroy() {
    }
}
