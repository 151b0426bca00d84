package com.mopub.nativeads;

import android.view.View;

/**
 * Stand-in for the MoPub SDK's loaded native ad (ad services are not rebuilt): the network's ad it
 * holds and the listener for its impressions and clicks.
 */
public class NativeAd {

    private final BaseNativeAd baseNativeAd;
    private MoPubNativeEventListener eventListener;

    public NativeAd(BaseNativeAd baseNativeAd) {
        this.baseNativeAd = baseNativeAd;
    }

    public BaseNativeAd getBaseNativeAd() {
        return baseNativeAd;
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        eventListener = listener;
    }

    public interface MoPubNativeEventListener {

        void onImpression(View view);

        void onClick(View view);
    }
}
