package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avast.android.feed.R;

import java.util.Locale;

/**
 * Text measurement and layout helpers for views; every width they return is in pixels.
 */
public class TextLayoutUtils {

    /**
     * @param text The string which bounds need to be measured.
     * @param unit The unit of the font size.
     * @param size Font size in the given unit.
     * @return The measured text bounds, or null for an empty text.
     */
    public static Rect measureTextBounds(Context context, String text, int unit, int size, boolean isAllCaps) {
        // Stays null for a null or empty text, so callers must check it before use.
        Rect bounds = null;

        if (!TextUtils.isEmpty(text)) {
            // A throwaway TextView is created only to get a Paint configured with the requested
            // text size.
            TextView measurer = new TextView(context);
            measurer.setTextSize(unit, size);
            bounds = new Rect();
            String measured = isAllCaps ? text.toUpperCase(Locale.getDefault()) : text;
            measurer.getPaint().getTextBounds(measured, 0, measured.length(), bounds);
        }

        return bounds;
    }

    /**
     * @param text The text which width need to be measured.
     * @return The width of the measured text in pixels.
     */
    public static int measureTextWidth(Context context, String text, int padding, boolean isAllCaps) {
        int textWidth = 0;
        boolean isEmpty = TextUtils.isEmpty(text);

        if (!isEmpty) {
            // The font size comes from the feed_text_medium dimension, already converted to
            // pixels.
            Rect textBounds = measureTextBounds(context, text, TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.feed_text_medium), isAllCaps);
            if (textBounds != null) {
                // Padding is added on both sides, e.g. bounds 40 px wide with padding 8 give 56.
                textWidth = textBounds.width() + padding * 2;
            }
        }

        return textWidth;
    }

    /**
     * @param text The text which width need to be measured.
     * @param size Font size in pixels.
     * @return The width of the measured text in pixels.
     */
    public static int measureTextWidthPadded(Context context, String text, int padding, int size, boolean isAllCaps) {
        int textWidth = 0;
        boolean isEmpty = TextUtils.isEmpty(text);

        if (!isEmpty) {
            // The size is passed as pixels, whatever unit the caller had in mind.
            Rect textBounds = measureTextBounds(context, text, TypedValue.COMPLEX_UNIT_PX, size, isAllCaps);
            if (textBounds != null) {
                textWidth = textBounds.width() + padding * 2;
            }
        }

        return textWidth;
    }

    /**
     * If {@code container} view is missing or gone ({@code visibility == View.GONE}), then make
     * {@code textView} fill its parent's width and center its text.
     */
    public static void centerIfHidden(View container, TextView textView) {
        if (container == null || container.getVisibility() == View.GONE) {
            // Changes the existing layout params in place, so the text view must already have
            // them.
            textView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            textView.setGravity(Gravity.CENTER);
        }
    }
}
