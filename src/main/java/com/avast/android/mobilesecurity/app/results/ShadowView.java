/*
 * Divider decoration whose drawable is replaced with a light grey horizontal shadow right after
 * the superclass constructor runs.
 */
package com.avast.android.mobilesecurity.app.results;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.DividerDecoration;

public class ShadowView extends DividerDecoration {

    public ShadowView(Context context) {
        super(context);
        setDrawable(ContextCompat.getDrawable(context, R.drawable.shadow_horizontal_transparent_grey_xlight));
    }
}
