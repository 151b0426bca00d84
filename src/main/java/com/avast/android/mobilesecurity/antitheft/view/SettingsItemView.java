/*
 * A LinearLayout that adds no behavior; its four constructors pass their arguments straight to the
 * matching LinearLayout constructors so it can be inflated from XML or built in code.
 */
package com.avast.android.mobilesecurity.antitheft.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SettingsItemView extends LinearLayout {
    public SettingsItemView(Context context) {
        super(context);
    }

    public SettingsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument form exists only from API 21, so callers must check the platform level
     * first.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SettingsItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
