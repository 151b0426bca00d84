package com.mopub.nativeads;

import java.util.EnumSet;

/**
 * Stand-in for the MoPub SDK's native request parameters (ad services are not rebuilt): the assets
 * a request asks for.
 */
public class RequestParameters {

    private final EnumSet<NativeAdAsset> desiredAssets;

    private RequestParameters(Builder builder) {
        desiredAssets = builder.desiredAssets;
    }

    public enum NativeAdAsset {
        TITLE, TEXT, CALL_TO_ACTION_TEXT, MAIN_IMAGE, ICON_IMAGE, STAR_RATING
    }

    public static class Builder {

        private EnumSet<NativeAdAsset> desiredAssets;

        public Builder desiredAssets(EnumSet<NativeAdAsset> assets) {
            desiredAssets = assets;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
