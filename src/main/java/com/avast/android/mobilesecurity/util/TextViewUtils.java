package com.avast.android.mobilesecurity.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Utils class for modifying views with.
 */
public class TextViewUtils {

    /**
     * Sets text to the {@link TextView} acquired from the resource id while considering 0 and hides/shows it
     * respectively.
     */
    @SuppressLint("ResourceType")
    public static void setResourceTextOrHide(int textResource, TextView textView) {
        // 0 means "no text". GONE removes the view from layout, unlike INVISIBLE.
        if (textResource != 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(textResource);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets text to the {@link TextView} while considering empty string and hides/shows it respectively.
     */
    public static void setTextOrHide(String text, TextView textView) {
        // Null and empty both hide the view. Any earlier text stays set while it is hidden.
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
