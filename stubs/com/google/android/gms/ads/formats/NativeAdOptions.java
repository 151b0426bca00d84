package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad options (ad services are not rebuilt): the
 * image orientation, the ad choices corner and the video options a request asks for.
 */
public class NativeAdOptions {

    private final int imageOrientation;
    private final int adChoicesPlacement;
    private final VideoOptions videoOptions;

    private NativeAdOptions(Builder builder) {
        imageOrientation = builder.imageOrientation;
        adChoicesPlacement = builder.adChoicesPlacement;
        videoOptions = builder.videoOptions;
    }

    public static class Builder {

        private int imageOrientation;
        private int adChoicesPlacement = 1;
        private VideoOptions videoOptions;

        public Builder setImageOrientation(int orientation) {
            imageOrientation = orientation;
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            adChoicesPlacement = placement;
            return this;
        }

        public Builder setVideoOptions(VideoOptions options) {
            videoOptions = options;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
