/*
 * Shows a title and a subtitle inflated from a layout, filling them from XML attributes or setters
 * and hiding any line whose text is empty. A LayoutTransition animates those visibility changes.
 */
package com.avast.android.ui.view.maintile;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import ua.ixrorex.ams.pro.messages.Resources2;

/**
 * An implementation of the title and subtitle for the Main screen.
 */
public class MainStatusView extends LinearLayout {

    private TextView titleView;
    private TextView subtitleView;

    public MainStatusView(Context context) {
        this(context, null);
    }

    public MainStatusView(Context context, AttributeSet attrs) {
        // With two arguments, the uiMainStatusViewStyle theme attribute becomes the default style,
        // and readAttributes receives it as well.
        this(context, attrs, Resources2.Attr.uiMainStatusViewStyle);
    }

    public MainStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        setLayoutTransition(new LayoutTransition());
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MainStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
        setLayoutTransition(new LayoutTransition());
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initViews(Context context) {
        inflate(context, Resources2.Layout.ui_view_main_status_title, this);

        titleView = (TextView) findViewById(Resources2.Id.main_status_title);
        subtitleView = (TextView) findViewById(Resources2.Id.main_status_subtitle);
    }

    /**
     * Each attribute may be a string resource or a literal; -1 as the default id marks no
     * resource. With neither, getString yields null and the setter hides the line. E.g. a layout
     * with no subtitle leads to setSubtitle(null), so the subtitle is GONE.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, Resources2.Styleable.UI_MainStatusView,
                defStyleAttr, defStyleRes);

        final int titleTextResId = styledAttrs.getResourceId(Resources2.Styleable.UI_MainStatusView_uiMainStatusViewTitle, -1);
        if (titleTextResId != -1) {
            setTitle(titleTextResId);
        } else {
            final String titleText = styledAttrs.getString(Resources2.Styleable.UI_MainStatusView_uiMainStatusViewTitle);
            setTitle(titleText);
        }

        final int subtitleTextResId = styledAttrs.getResourceId(Resources2.Styleable.UI_MainStatusView_uiMainStatusViewSubtitle, -1);
        if (subtitleTextResId != -1) {
            setSubtitle(subtitleTextResId);
        } else {
            final String subtitleText = styledAttrs.getString(Resources2.Styleable.UI_MainStatusView_uiMainStatusViewSubtitle);
            setSubtitle(subtitleText);
        }

        styledAttrs.recycle();
    }

    /**
     * A resource id always makes the title visible, even when the resource's text is empty.
     */
    public void setTitle(int titleId) {
        titleView.setText(titleId);
        titleView.setVisibility(VISIBLE);
    }

    /**
     * Null or empty text hides the title with GONE, so it takes no space; any other text shows it.
     */
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * As with the title, an id always shows the subtitle, while the CharSequence setter hides it
     * for null or empty text.
     */
    public void setSubtitle(int subtitleId) {
        subtitleView.setText(subtitleId);
        subtitleView.setVisibility(VISIBLE);
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
    }

    public void setSubtitleColor(int color) {
        subtitleView.setTextColor(color);
    }
}
