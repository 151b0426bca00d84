/*
 * Builds a vertical, horizontally centered header that inflates its icon, title, subtitle and
 * footer layout into itself. The constructors first read the optional XML icon, title and
 * subtitle. init then applies padding, inflates the layout, looks up the child views and copies
 * the XML values onto them. After that, the public setters write straight to those views.
 */
package com.avast.android.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ua.ixrorex.ams.pro.messages.Resources2;

public class FeedHeader extends LinearLayout {

    /**
     * title, subtitle and icon hold only the XML values used in init; the setters do not update
     * them.
     */
    private String title;
    private String subtitle;
    private Drawable icon;
    private ImageView iconView;
    private TextView titleView;
    private TextView subtitleView;
    private FrameLayout footerContainer;

    public FeedHeader(Context context) {
        this(context, null);
    }

    public FeedHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
        init(context);
    }

    @TargetApi(21)
    public FeedHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAttributes(context, attrs);
        init(context);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, Resources2.Styleable.UI_FeedHeader);

        icon = typedArray.getDrawable(Resources2.Styleable.UI_FeedHeader_uiFeedHeaderIcon);

        // A string resource reference is resolved through getString; otherwise the raw attribute
        // string is used, which is null when the attribute is absent.
        int id = typedArray.getResourceId(Resources2.Styleable.UI_FeedHeader_uiFeedHeaderTitle, -1);
        if (id != -1) {
            title = context.getString(id);
        } else {
            title = typedArray.getString(Resources2.Styleable.UI_FeedHeader_uiFeedHeaderTitle);
        }

        id = typedArray.getResourceId(Resources2.Styleable.UI_FeedHeader_uiFeedHeaderSubtitle, -1);
        if (id != -1) {
            subtitle = context.getString(id);
        } else {
            subtitle = typedArray.getString(Resources2.Styleable.UI_FeedHeader_uiFeedHeaderSubtitle);
        }

        typedArray.recycle();
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(VERTICAL);

        int padTop = getResources().getDimensionPixelSize(Resources2.Dimen.ui_feed_header_padding_top);
        int padBottom = getResources().getDimensionPixelSize(Resources2.Dimen.ui_feed_header_padding_bottom);
        int padHori = getResources().getDimensionPixelSize(Resources2.Dimen.ui_feed_header_padding_horizontal);

        // The same padding is set as absolute and, from API 17, as relative, so start and end
        // match left and right.
        setPadding(padHori, padTop, padHori, padBottom);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setPaddingRelative(padHori, padTop, padHori, padBottom);
        }

        // The layout is inflated with this view as root, so its children are added directly to the
        // header; the lookups below must come after it.
        inflate(context, Resources2.Layout.ui_view_feed_header, this);

        iconView = (ImageView) findViewById(Resources2.Id.ui_feed_header_icon);
        titleView = (TextView) findViewById(Resources2.Id.ui_feed_header_title);
        subtitleView = (TextView) findViewById(Resources2.Id.ui_feed_header_subtitle);
        footerContainer = (FrameLayout) findViewById(Resources2.Id.ui_feed_header_footer_container);

        // Attributes that are not set leave the layout's own defaults in place.
        if (icon != null) {
            iconView.setImageDrawable(icon);
        }

        if (title != null) {
            titleView.setText(title);
        }

        if (subtitle != null) {
            subtitleView.setText(subtitle);
        }
    }

    public void setTitle(int titleResource) {
        titleView.setText(titleResource);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSubtitle(int subtitleResource) {
        subtitleView.setText(subtitleResource);
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }

    public void setIcon(int drawableResource) {
        iconView.setImageResource(drawableResource);
    }

    public void setIcon(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }

    public void setSubtitleVisibility(int visibility) {
        subtitleView.setVisibility(visibility);
    }

    /**
     * Clearing first leaves the container holding just this footer view, though getFooterContainer
     * still lets callers add more directly.
     */
    public void setFooterView(View footerView) {
        clearFooter();
        footerContainer.addView(footerView);
    }

    public void clearFooter() {
        footerContainer.removeAllViews();
    }

    public FrameLayout getFooterContainer() {
        return footerContainer;
    }
}
