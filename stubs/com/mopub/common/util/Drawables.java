package com.mopub.common.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Stand-in for the MoPub SDK's built-in drawables (ad services are not rebuilt): the privacy
 * information icon is a plain grey circle placeholder.
 */
public enum Drawables {
    NATIVE_PRIVACY_INFORMATION_ICON;

    public Drawable createDrawable(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.GRAY);
        int size = Math.round(20 * context.getResources().getDisplayMetrics().density);
        drawable.setSize(size, size);
        return drawable;
    }
}
