package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Audience Network SDK's native ad base (ad services are not rebuilt): its load
 * reports "no fill", so it never holds assets and its texts and images stay null; it keeps the touch
 * listener it is given.
 */
public abstract class NativeAdBase implements Ad {

    private final String placementId;
    private NativeAdListener adListener;
    private View.OnTouchListener onTouchListener;

    public NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void loadAd() {
        AdError.reportNoFill(this, adListener);
    }

    public String getAdHeadline() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getAdChoicesLinkUrl() {
        return null;
    }

    public Image getAdIcon() {
        return null;
    }

    public Image getAdCoverImage() {
        return null;
    }

    public void setOnTouchListener(View.OnTouchListener listener) {
        onTouchListener = listener;
    }

    public void unregisterView() {
    }

    public void destroy() {
        adListener = null;
    }

    public static class Image {

        private final String url;
        private final int width;
        private final int height;

        public Image(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
