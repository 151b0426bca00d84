package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the Audience Network SDK's native ad (ad services are not rebuilt): it keeps the
 * views registered for interaction and the touch listener it is given.
 */
public class NativeAd extends NativeAdBase {

    private View adView;
    private List<View> clickableViews;
    private View.OnTouchListener onTouchListener;

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView,
            List<View> clickableViews) {
        adView = view;
        this.clickableViews = clickableViews;
    }

    public void setOnTouchListener(View.OnTouchListener listener) {
        onTouchListener = listener;
    }

    @Override
    public void unregisterView() {
        adView = null;
        clickableViews = null;
    }
}
