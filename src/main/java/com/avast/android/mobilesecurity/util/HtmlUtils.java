/*
 * Parses HTML into styled text, using the legacy mode flag on Android 7.0 and newer, where the
 * one-argument form is deprecated.
 */
package com.avast.android.mobilesecurity.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class HtmlUtils {

    public static Spanned fromHtml(final String content) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(content);
        }
    }

}
