package com.avast.android.ui.utils;

import android.content.Context;
import android.util.TypedValue;

import ua.ixrorex.ams.pro.messages.ResourceColors;

public final class ThemeUtils {

    /**
     * Resolve {@code attr} against the current Context's Theme. If it is not defined perform color resource
     * lookup with {@code defaultResId}.
     *
     * @param context      The context to use
     * @param attr         The style attribute
     * @param defaultResId The color resource that is used as a default when {@code attr} can't be resolved
     * @return The resolved color
     */
    public static int resolveColor(Context context, int attr, int defaultResId) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            // resolveAttribute is called with resolveRefs true, so references are followed and
            // data holds the final value, not a reference id. The resource color is used only when
            // the attribute is absent from the theme.
            return value.data;
        }
        return ResourceColors.resolveColor(context.getResources(), defaultResId);
    }
}
