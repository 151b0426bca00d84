package com.avast.android.ui.utils;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View utility methods that are intended to be reusable.
 */
public final class ViewUtils {

    /**
     * Set the TextAppearance and remember the TypeFace and apply it again
     *
     * @param textView           The TextView to set
     * @param context            A context
     * @param resTextAppearance  The Style resource
     */
    public static void setTextAppearanceKeepTypeface(TextView textView, Context context, int resTextAppearance) {
        // setTextAppearance replaces the typeface with the one from the style. The current
        // typeface is captured first and put back afterwards.
        Typeface oldTypeFace = textView.getTypeface();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(resTextAppearance);
        } else {
            //noinspection deprecation
            textView.setTextAppearance(context, resTextAppearance);
        }
        textView.setTypeface(oldTypeFace);
    }

    public static void setImageAlphaFraction(ImageView imageView, float fraction) {
        // The cast truncates, so 0.5 gives 127, not 128. The fraction is not clamped, so values
        // outside 0..1 give an alpha outside 0..255.
        int alpha = (int) (255 * fraction);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            //noinspection deprecation
            imageView.setAlpha(alpha);
        } else {
            imageView.setImageAlpha(alpha);
        }
    }

    public static void setBackgroundKeepPadding(View view, Drawable drawable) {
        Rect padding = new Rect();
        drawable.getPadding(padding);

        // setBackgroundDrawable can replace the view's padding with the drawable's. The drawable's
        // padding is therefore added to the view's existing padding and applied after the
        // background. For example, a view padding of 8 and a drawable padding of 4 gives 12.
        int top = view.getPaddingTop() + padding.top;
        int left = view.getPaddingLeft() + padding.left;
        int right = view.getPaddingRight() + padding.right;
        int bottom = view.getPaddingBottom() + padding.bottom;
        view.setBackgroundDrawable(drawable);
        view.setPadding(left, top, right, bottom);
    }

}
