/*
 * A drawer section header made of a title text and a top separator, inflated into this frame. Each
 * constructor inflates the layout first, then reads styled attributes into the title and separator
 * fields and pushes them onto the child views. The public setters update a field and its view
 * together.
 */
package com.avast.android.ui.view.sidedrawer;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ua.ixrorex.ams.pro.messages.Resources2;

public class DrawerHeaderItem extends FrameLayout {

    private View separatorTop;
    private TextView titleText;

    private String title;
    private boolean separatorVisible;

    public DrawerHeaderItem(Context context) {
        this(context, null);
    }

    public DrawerHeaderItem(Context context, AttributeSet attrs) {
        // Passes the theme attribute as the default style, so a theme can style every header
        // without per-layout attributes.
        this(context, attrs, Resources2.Attr.uiDrawerHeaderItemStyle);
    }

    public DrawerHeaderItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before readAttributes, because updateViews uses the child views looked up here.
        initViews(context);
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DrawerHeaderItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, Resources2.Styleable.UI_DrawerHeaderItem, defStyleAttr,
                defStyleRes);

        // A string resource id wins; otherwise the raw attribute string is used, and with neither
        // the title is null and the text view shows nothing.
        int titleStringId = a.getResourceId(Resources2.Styleable.UI_DrawerHeaderItem_uiDrawerHeaderItemTitle, 0);
        if (titleStringId != 0) {
            title = context.getResources().getString(titleStringId);
        } else {
            title = a.getString(Resources2.Styleable.UI_DrawerHeaderItem_uiDrawerHeaderItemTitle);
        }

        // Defaults to true, so the separator shows unless a style or layout turns it off.
        separatorVisible = a.getBoolean(Resources2.Styleable.UI_DrawerHeaderItem_uiDrawerHeaderItemSeparatorVisible, true);

        a.recycle();

        updateViews();
    }

    private void initViews(Context context) {
        inflate(context, Resources2.Layout.ui_drawer_header_item, this);

        separatorTop = findViewById(Resources2.Id.drawer_header_separator_top);
        titleText = (TextView) findViewById(Resources2.Id.drawer_header_text);
    }

    private void updateViews() {
        titleText.setText(title);

        // INVISIBLE rather than GONE keeps the separator's space, so the header height does not
        // change.
        separatorTop.setVisibility(separatorVisible ? VISIBLE : INVISIBLE);
    }

    public void setTitle(int titleResId) {
        // Resolves the string so the title field matches the displayed text.
        title = getResources().getString(titleResId);
        titleText.setText(titleResId);
    }

    public void setTitle(String title) {
        this.title = title;
        titleText.setText(this.title);
    }

    public void setSeparatorVisible(boolean separatorVisible) {
        this.separatorVisible = separatorVisible;
        separatorTop.setVisibility(this.separatorVisible ? VISIBLE : INVISIBLE);
    }
}
