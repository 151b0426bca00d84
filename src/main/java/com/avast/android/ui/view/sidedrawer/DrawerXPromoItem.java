package com.avast.android.ui.view.sidedrawer;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ua.ixrorex.ams.pro.messages.DrawableUtils;
import ua.ixrorex.ams.pro.messages.Resources2;

/**
 * Horizontal row with an icon, title, subtitle and download icon. The promo state switches between
 * a normal look and an alert look.
 */
public class DrawerXPromoItem extends LinearLayout {

    protected TextView titleView;
    protected TextView subtitleView;
    protected ImageView iconView;
    protected View downloadIconView;

    private int promoState;
    private int subtitleNormalColor;
    private int subtitleAlertColor;

    /**
     * @see android.view.View#View(Context)
     */
    public DrawerXPromoItem(Context context) {
        this(context, null);
    }

    /**
     * @see android.view.View#View(Context, AttributeSet)
     */
    public DrawerXPromoItem(Context context, AttributeSet attrs) {
        this(context, attrs, Resources2.Attr.uiDrawerXPromoItemStyle);
    }

    /**
     * @see android.view.View#View(Context, AttributeSet, int)
     */
    public DrawerXPromoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Orientation is forced in code, so the inflated children are laid out in a row whatever
        // the style says.
        setOrientation(HORIZONTAL);

        initViews(context);

        // The colors must be loaded before readAttributes, because setPromoState applies them to
        // the subtitle.
        loadSubtitleColors(context);

        readAttributes(context, attrs, defStyleAttr, 0);
    }

    /**
     * @see android.view.View#View(Context, AttributeSet, int, int)
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DrawerXPromoItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(HORIZONTAL);

        initViews(context);

        loadSubtitleColors(context);

        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initViews(Context context) {
        inflate(context, Resources2.Layout.ui_drawer_xpromo_item, this);

        titleView = (TextView) findViewById(Resources2.Id.drawer_xpromo_item_title);

        subtitleView = (TextView) findViewById(Resources2.Id.drawer_xpromo_item_subtitle);

        iconView = (ImageView) findViewById(Resources2.Id.drawer_xpromo_item_icon);

        downloadIconView = findViewById(Resources2.Id.drawer_xpromo_item_download_icon);
    }

    private void loadSubtitleColors(Context context) {
        subtitleNormalColor = ContextCompat.getColor(context, Resources2.Colors.ui_text_drawer_xpromo_item_subtitle_normal);
        subtitleAlertColor = ContextCompat.getColor(context, Resources2.Colors.ui_text_drawer_xpromo_item_subtitle_alert);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, Resources2.Styleable.UI_DrawerXPromoItem, defStyleAttr,
                defStyleRes);

        final int iconResId = a.getResourceId(Resources2.Styleable.UI_DrawerXPromoItem_uiDrawerXPromoItemIcon, 0);
        if (iconResId != 0) {
            setIconResource(iconResId);
        } else {
            // With no icon attribute the icon is hidden but keeps its space.
            iconView.setVisibility(View.INVISIBLE);
        }

        final int titleStringId = a.getResourceId(Resources2.Styleable.UI_DrawerXPromoItem_uiDrawerXPromoItemTitle, 0);
        if (titleStringId != 0) {
            setTitle(titleStringId);
        } else {
            setTitle(a.getString(Resources2.Styleable.UI_DrawerXPromoItem_uiDrawerXPromoItemTitle));
        }

        final int subtitleStringId = a
                .getResourceId(Resources2.Styleable.UI_DrawerXPromoItem_uiDrawerXPromoItemSubtitle, 0);
        if (subtitleStringId != 0) {
            setSubtitle(subtitleStringId);
        } else {
            setSubtitle(a.getString(Resources2.Styleable.UI_DrawerXPromoItem_uiDrawerXPromoItemSubtitle));
        }

        // State 0 is the default, giving the normal look.
        setPromoState(a.getInt(Resources2.Styleable.UI_DrawerXPromoItem_uiDrawerXPromoItemState, 0));

        a.recycle();
    }

    /**
     * Sets the icon of the item.
     *
     * @param iconResId resource identifier of the drawable which will be used as the icon
     */
    public void setIconResource(int iconResId) {
        setIconDrawable(DrawableUtils.getDrawable(getContext(), iconResId));
    }

    /**
     * Sets the icon of the item.
     *
     * @param icon the drawable which will be used as the icon; null to hide the icon
     */
    public void setIconDrawable(Drawable icon) {
        if (icon != null) {
            iconView.setImageDrawable(icon);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets the title of the item.
     *
     * @param titleResId string resource identifier of the string which will be displayed as the title
     */
    public void setTitle(int titleResId) {
        titleView.setText(titleResId);
    }

    /**
     * Sets the title of the item.
     *
     * @param title the string which will be displayed as the title
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Sets the subtitle of the item.
     *
     * @param subtitle string which will be displayed as the subtitle
     */
    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }

    /**
     * Sets the subtitle of the item.
     *
     * @param subtitleResId string resource id which will be displayed as the subtitle
     */
    public void setSubtitle(int subtitleResId) {
        subtitleView.setText(subtitleResId);
    }

    /**
     * Sets the state of promo, which defines the icon background, the visibility of the download icon
     * and the text color of subtitle.
     *
     * @param state  state as defined in the uiDrawerXPromoItemState attribute
     */
    public void setPromoState(int state) {
        promoState = state;

        // 0 gives the normal background, hides the download icon and uses the normal subtitle
        // color. 1 gives the alert background, shows the download icon and uses the alert color.
        // Any other value is stored but changes no view.
        switch (promoState) {
            case 0:
                iconView.setBackgroundResource(Resources2.Drawables2.ui_bg_xpromo_item_icon_normal);
                downloadIconView.setVisibility(GONE);
                subtitleView.setTextColor(subtitleNormalColor);
                break;
            case 1:
                iconView.setBackgroundResource(Resources2.Drawables2.ui_bg_xpromo_item_icon_alert);
                downloadIconView.setVisibility(VISIBLE);
                subtitleView.setTextColor(subtitleAlertColor);
                break;
        }
    }

    /**
     * Gets the state of promo, as last set by {@link #setPromoState(int)}.
     *
     * @return state of promo
     */
    public int getPromoState() {
        // Returns the last stored value, even one that setPromoState did not map to a look.
        return promoState;
    }
}
