package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the Audience Network SDK's native ad (ad services are not rebuilt): it keeps the
 * views registered for interaction.
 */
public class NativeAd extends NativeAdBase {

    private View adView;
    private List<?> clickableViews;

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView,
            List<?> clickableViews) {
        adView = view;
        this.clickableViews = clickableViews;
    }

    @Override
    public void unregisterView() {
        adView = null;
        clickableViews = null;
    }
}
