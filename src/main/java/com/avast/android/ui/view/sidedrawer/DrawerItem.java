package com.avast.android.ui.view.sidedrawer;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.avast.android.ui.utils.ViewUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ua.ixrorex.ams.pro.messages.DrawableUtils;
import ua.ixrorex.ams.pro.messages.Resources2;

/**
 * Drawer row with an icon, a title and an optional subtitle, plus at most one trailing indicator:
 * the pro badge, the count badge or the label. Showing one of these hides the other two.
 */
public class DrawerItem extends RelativeLayout {

    private TextView titleView;
    private ImageView iconView;
    private View selectStripe;
    private TextView badgeProView;
    private TextView badgeCountView;
    private TextView subtitleView;
    private TextView labelView;
    private List<View> separators;

    private boolean separatorVisible;

    /**
     * @see android.view.View#View(Context)
     */
    public DrawerItem(Context context) {
        this(context, null);
    }

    /**
     * @see android.view.View#View(Context, AttributeSet)
     */
    public DrawerItem(Context context, AttributeSet attrs) {
        this(context, attrs, Resources2.Attr.uiDrawerItemStyle);
    }

    /**
     * @see android.view.View#View(Context, AttributeSet, int)
     */
    public DrawerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initViews must run first; every setter called from readAttributes writes into the
        // inflated children.
        initViews(context);
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    /**
     * @see android.view.View#View(Context, AttributeSet, int, int)
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DrawerItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, Resources2.Styleable.UI_DrawerItem, defStyleAttr,
                defStyleRes);

        int iconResId = a.getResourceId(Resources2.Styleable.UI_DrawerItem_uiDrawerItemIcon, 0);
        if (iconResId != 0) {
            setIconResource(iconResId);
        } else {
            // With no icon attribute the icon is hidden but keeps its space, so titles stay
            // aligned with rows that have icons.
            iconView.setVisibility(View.INVISIBLE);
        }

        // This runs after the icon step because it tints whatever drawable iconView holds at this
        // point.
        int colorId = a.getResourceId(Resources2.Styleable.UI_DrawerItem_uiDrawerItemIconColor, 0);
        if (colorId != 0) {
            setDrawerItemIconTintColor(ContextCompat.getColor(context, colorId));
        }

        int titleStringId = a.getResourceId(Resources2.Styleable.UI_DrawerItem_uiDrawerItemTitle, 0);
        if (titleStringId != 0) {
            setTitle(titleStringId);
        } else {
            setTitle(a.getString(Resources2.Styleable.UI_DrawerItem_uiDrawerItemTitle));
        }

        // Separators default to visible when neither the XML nor the style sets them.
        setSeparatorVisible(a.getBoolean(Resources2.Styleable.UI_DrawerItem_uiDrawerItemSeparatorVisible, true));

        int badgeTextStringId = a.getResourceId(Resources2.Styleable.UI_DrawerItem_uiDrawerItemBadgeText, 0);
        if (badgeTextStringId != 0) {
            setBadgeText(badgeTextStringId);
        } else {
            setBadgeText(a.getString(Resources2.Styleable.UI_DrawerItem_uiDrawerItemBadgeText));
        }

        // The badge is hidden by default; its text is set above so it is ready once
        // setBadgeVisible(true) is called.
        setBadgeVisible(a.getBoolean(Resources2.Styleable.UI_DrawerItem_uiDrawerItemBadgeVisible, false));

        a.recycle();
    }

    private void initViews(Context context) {
        inflate(context, Resources2.Layout.ui_drawer_item, this);

        titleView = (TextView) findViewById(Resources2.Id.drawer_item_title);

        iconView = (ImageView) findViewById(Resources2.Id.drawer_item_icon);

        selectStripe = findViewById(Resources2.Id.drawer_item_select_stripe);

        badgeProView = (TextView) findViewById(Resources2.Id.drawer_item_badge_pro);

        badgeCountView = (TextView) findViewById(Resources2.Id.drawer_item_badge_count);

        subtitleView = (TextView) findViewById(Resources2.Id.drawer_item_subtitle);

        labelView = (TextView) findViewById(Resources2.Id.drawer_item_label);

        // Top and bottom separators are always toggled together. The list is fixed once the layout
        // is inflated.
        separators = Collections.unmodifiableList(Arrays.asList(findViewById(Resources2.Id.drawer_item_separator_top),
                findViewById(Resources2.Id.drawer_item_separator_bottom)));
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
     * If the separator is displayed it is placed on top and bottom of the item.
     *
     * @param visible should the separator be displayed
     */
    public void setSeparatorVisible(boolean visible) {
        // The field keeps the requested state so that setActivated can hide the separators
        // temporarily and later bring them back.
        separatorVisible = visible;
        setSeparatorVisibleInternal(visible);
    }

    /**
     * While activated, the selection stripe shows and the separators are hidden. When separators
     * were switched off, activation leaves them hidden.
     */
    @Override
    public void setActivated(boolean activated) {
        selectStripe.setVisibility(activated ? View.VISIBLE : View.INVISIBLE);

        if (separatorVisible) {
            setSeparatorVisibleInternal(!activated);
        }

        super.setActivated(activated);
    }

    private void setSeparatorVisibleInternal(boolean visible) {
        for (View separator : separators) {
            separator.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        titleView.setEnabled(enabled);
        // A disabled row draws its icon at half alpha; the title greys out through its own enabled
        // state.
        ViewUtils.setImageAlphaFraction(iconView, enabled ? 1.f : 0.5f);

        super.setEnabled(enabled);
    }

    /**
     * Sets the badge text.
     *
     * @param textId string resource identifier of the string which will be displayed inside the badge
     */
    public void setBadgeText(int textId) {
        badgeProView.setText(textId);
    }

    /**
     * Sets the badge text.
     *
     * @param text the string which will be displayed inside the badge
     */
    public void setBadgeText(String text) {
        badgeProView.setText(text);
    }

    /**
     * The visibility of the badge.
     *
     * @param visible should the badge be displayed
     */
    public void setBadgeVisible(boolean visible) {
        // GONE frees the badge's space for the title.
        badgeProView.setVisibility(visible ? View.VISIBLE : View.GONE);

        // Only showing the badge hides the others. Hiding it leaves the count badge and label as
        // they were.
        if (visible) {
            badgeCountView.setVisibility(View.GONE);
            labelView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the background color of the badge.
     *
     * @param color color
     */
    public void setBadgeBackgroundColor(int color) {
        Drawable back = badgeProView.getBackground();

        if (back instanceof GradientDrawable) {
            GradientDrawable gradientDrawabe = (GradientDrawable) back;
            // mutate() gives this view its own drawable state, so the new color does not spread to
            // other views sharing the same background resource. Backgrounds that are not a
            // GradientDrawable are left unchanged.
            gradientDrawabe.mutate();
            gradientDrawabe.setColor(color);
        }
    }

    /**
     * Sets the tint color of the icon.
     *
     * @param color color
     */
    public void setDrawerItemIconTintColor(int color) {
        Drawable drawable = iconView.getDrawable();
        if (drawable != null) {
            DrawableCompat.setTint(drawable, color);
        }
    }

    /**
     * Sets the count in the count badge.
     *
     * @param count value of count to display
     */
    public void setBadgeCount(int count) {
        // The count is shown verbatim, e.g. 5 becomes "5" and -1 becomes "-1".
        badgeCountView.setText(String.valueOf(count));
    }

    /**
     * The visibility of the count badge.
     *
     * @param visible should the badge be displayed
     */
    public void setBadgeCountVisible(boolean visible) {
        badgeCountView.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (visible) {
            badgeProView.setVisibility(View.GONE);
            labelView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the background color of the count badge.
     *
     * @param color color
     */
    public void setBadgeCountBackgroundColor(int color) {
        Drawable back = badgeCountView.getBackground();

        if (back instanceof GradientDrawable) {
            GradientDrawable gradientDrawabe = (GradientDrawable) back;
            gradientDrawabe.mutate();
            gradientDrawabe.setColor(color);
        }
    }

    /**
     * Sets the visibility of the subtitle.
     *
     * @param visible should the subtitle be displayed
     */
    public void setSubtitleVisible(boolean visible) {
        subtitleView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the subtitle text.
     *
     * @param subtitleResId string resource id which will be displayed as the subtitle
     */
    public void setSubtitle(int subtitleResId) {
        // Delegates to the CharSequence overload so that an empty resource string also hides the
        // subtitle.
        setSubtitle(getContext().getString(subtitleResId));
    }

    /**
     * Sets the subtitle text.
     *
     * @param subtitle text which will be displayed as the subtitle
     */
    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
        // A null or empty subtitle hides the view with GONE.
        boolean visible = !TextUtils.isEmpty(subtitle);
        subtitleView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Sets the maximum number of lines of subtitle text that will be displayed.
     *
     * @param maxLines amount of lines which will be displayed (only max lines, not min)
     */
    public void setSubtitleMaxLines(int maxLines) {
        subtitleView.setMaxLines(maxLines);
    }

    /**
     * Sets the text which will be displayed as the label.
     *
     * @param labelTextResId string resource id which will be displayed as the label
     */
    public void setLabel(int labelTextResId) {
        // Unlike the CharSequence overload, this always shows the label, even when the resource
        // string is empty.
        labelView.setText(labelTextResId);
        labelView.setVisibility(View.VISIBLE);
        badgeProView.setVisibility(View.GONE);
        badgeCountView.setVisibility(View.GONE);
    }

    /**
     * Sets the text which will be displayed as the label; empty text hides the label.
     *
     * @param labelText text which will be displayed as the label
     */
    public void setLabel(CharSequence labelText) {
        labelView.setText(labelText);
        boolean visible = !TextUtils.isEmpty(labelText);
        labelView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            badgeProView.setVisibility(View.GONE);
            badgeCountView.setVisibility(View.GONE);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only activation and the separator flag are saved. Titles, badges and icons are not
        // restored from this state.
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.activated = isActivated();
        ss.separatorVisible = separatorVisible;

        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A state of another type is passed up unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;

        super.onRestoreInstanceState(ss.getSuperState());

        // Only hidden separators and an active row are reapplied. The opposite values leave the
        // view as it currently is.
        if (!ss.separatorVisible) {
            setSeparatorVisible(false);
        }

        if (ss.activated) {
            setActivated(true);
        }
    }

    private static class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR =
                new Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        boolean activated;
        boolean separatorVisible;

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            // The write order must match the Parcel constructor: activated first, then
            // separatorVisible.
            out.writeByte((byte) (activated ? 1 : 0));
            out.writeByte((byte) (separatorVisible ? 1 : 0));
        }

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in) {
            super(in);
            // Reads in the same order writeToParcel wrote; any non-zero byte counts as true.
            activated = in.readByte() != 0;
            separatorVisible = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
