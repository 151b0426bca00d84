/*
 * Chooses a feed button style from a color and reads that style's background. getStyleResId
 * compares the stored color with seven palette colors resolved from resources and falls back to
 * the theme's uiStyledButtonStyle attribute when none match. getBackground passes the resulting id
 * to the Feed_ImageButton styleable to fetch the background drawable.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class ButtonStyle {

    /**
     * Holds a resolved color value rather than a resource id, since it is compared directly with
     * ResourceUtils.getColor results.
     */
    private int color;

    public ButtonStyle(int color) {
        this.color = color;
    }


    public Drawable getBackground(Context context) {
        Resources.Theme theme = context.getTheme();
        int styleResId = getStyleResId(context);
        // An id of 0 means no palette color matched and the theme defines no default button style,
        // so there is no background.
        if (styleResId != 0) {
            TypedArray styledAttrs = theme.obtainStyledAttributes(styleResId, com.avast.android.feed.R.styleable.Feed_ImageButton);
            if (styledAttrs == null)
                return null;
            Drawable result = styledAttrs.getDrawable(com.avast.android.feed.R.styleable.Feed_ImageButton_android_background);
            // Recycled only after the drawable is read, since a recycled TypedArray must not be
            // used.
            styledAttrs.recycle();
            return result;
        } else {
            return null;
        }
    }

    public int getColor() {
        return color;
    }

    public int getStyleResId(Context context) {
        Resources res = context.getResources();
        if (color == ResourceUtils.getColor(res, com.avast.android.feed.R.color.ui_orange))
            return com.avast.android.feed.R.style.UI_Button_Color_Orange;

        if (color == ResourceUtils.getColor(res, com.avast.android.feed.R.color.ui_red))
            return com.avast.android.feed.R.style.UI_Button_Color_Red;

        if (color == ResourceUtils.getColor(res, com.avast.android.feed.R.color.ui_plum))
            return com.avast.android.feed.R.style.UI_Button_Color_Plum;

        if (color == ResourceUtils.getColor(res, com.avast.android.feed.R.color.ui_blue))
            return com.avast.android.feed.R.style.UI_Button_Color_Blue;

        if (color == ResourceUtils.getColor(res, com.avast.android.feed.R.color.ui_green))
            return com.avast.android.feed.R.style.UI_Button_Color_Green;

        if (color == ResourceUtils.getColor(res, com.avast.android.feed.R.color.ui_dark))
            return com.avast.android.feed.R.style.UI_Button_Color_Dark;

        if (color == ResourceUtils.getColor(res, com.avast.android.feed.R.color.ui_white))
            return com.avast.android.feed.R.style.UI_Button_Color_White;

        // No palette color matched: fall back to the theme's default button style, or 0 when the
        // theme doesn't resolve it.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        boolean resolved = theme.resolveAttribute(com.avast.android.feed.R.attr.uiStyledButtonStyle, typedValue, true);
        return resolved ? typedValue.data : 0;
    }


}
