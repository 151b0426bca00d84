/*
 * Builds a vertically stacked, centered, clickable dashboard tile from an inflated layout that
 * holds an icon, a title, a subtitle, a badge and a progress wheel. Construction runs in a fixed
 * order: layout settings first, then inflation and child lookup, then style reading, which ends in
 * applyViews, so the child views must exist before any attribute is applied. Each displayed value
 * is also kept in a field. The public setters update the field and the view together. Those fields
 * are what SavedState carries through a parcel, and what onRestoreInstanceState pushes back
 * through applyViews.
 */
package com.avast.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;

import ua.ixrorex.ams.pro.messages.DrawableUtils;
import ua.ixrorex.ams.pro.messages.Resources2;

public class SecondaryDashboardTileView extends LinearLayout {

    /**
     * Child views are found once in inflateChildViews; every method below dereferences them, so
     * the inflated layout must contain all five ids.
     */
    private TextView titleView;
    private TextView subtitleView;
    private ImageView iconView;
    private TextView badgeView;
    private ProgressWheel progressWheel;

    /**
     * These mirror what the child views show, so onSaveInstanceState can copy them without reading
     * the views back.
     */
    private String titleText;
    private String subtitleText;
    private String badgeText;
    private int iconResource;

    /**
     * Selects the icon background and text colors in setState: 0, 1, 2 and 3 map to the normal,
     * alert, disabled and active resources, and any other value is stored but changes no colors.
     */
    private int state = 0;
    private boolean subtitleVisible;

    private boolean progressVisible;
    private boolean badgeVisible;

    public SecondaryDashboardTileView(Context context) {
        this(context, null);
    }

    public SecondaryDashboardTileView(Context context, AttributeSet attrs) {
        // The theme's uiSecondaryDashboardTileStyle attribute is the default style, so themed
        // tiles pick up styling without an explicit style in XML.
        this(context, attrs, Resources2.Attr.uiSecondaryDashboardTileStyle);
    }

    /**
     * initView and inflateChildViews must run before readStyleAttributes, because it finishes with
     * applyViews, which writes into the child views.
     */
    public SecondaryDashboardTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        inflateChildViews(context);
        readStyleAttributes(context, attrs, defStyleAttr, 0);
    }

    /**
     * Same sequence as the three-argument constructor, also passing a default style resource to
     * the attribute lookup.
     */
    public SecondaryDashboardTileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
        inflateChildViews(context);
        readStyleAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Clickable and focusable let the whole tile, not just its children, receive taps and focus.
     */
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
    }

    private void inflateChildViews(Context context) {
        // Passing this as the root attaches the layout's children directly to the tile.
        inflate(context, Resources2.Layout.ui_secondary_dashboard_tile_item, this);

        iconView = (ImageView) findViewById(Resources2.Id.secondary_dashboard_tile_icon);
        titleView = (TextView) findViewById(Resources2.Id.secondary_dashboard_tile_title);
        subtitleView = (TextView) findViewById(Resources2.Id.secondary_dashboard_tile_subtitle);
        badgeView = (TextView) findViewById(Resources2.Id.secondary_dashboard_tile_badge);
        progressWheel = (ProgressWheel) findViewById(Resources2.Id.secondary_dashboard_tile_progress);
    }

    private void readStyleAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Values resolve from the XML attributes first, then the theme style named by
        // defStyleAttr, then defStyleRes.
        TypedArray a = context.obtainStyledAttributes(attrs, Resources2.Styleable.UI_SecondaryDashboardTile, defStyleAttr, defStyleRes);

        iconResource = a.getResourceId(Resources2.Styleable.UI_SecondaryDashboardTile_uiSecondaryDashboardTileIcon, 0);
        // Each text attribute is first read as a resource id; a reference loads the string from
        // resources, otherwise the literal value is taken, which is null when the attribute is
        // absent.
        final int titleTextId = a
                .getResourceId(Resources2.Styleable.UI_SecondaryDashboardTile_uiSecondaryDashboardTileTitle, 0);
        if (titleTextId != 0) {
            titleText = context.getResources().getString(titleTextId);
        } else {
            titleText = a.getString(Resources2.Styleable.UI_SecondaryDashboardTile_uiSecondaryDashboardTileTitle);
        }
        final int subtitleTextId = a
                .getResourceId(Resources2.Styleable.UI_SecondaryDashboardTile_uiSecondaryDashboardTileSubtitle, 0);
        if (subtitleTextId != 0) {
            subtitleText = context.getResources().getString(subtitleTextId);
        } else {
            subtitleText = a.getString(Resources2.Styleable.UI_SecondaryDashboardTile_uiSecondaryDashboardTileSubtitle);
        }
        final int badgeTextId = a.getResourceId(Resources2.Styleable.UI_SecondaryDashboardTile_uiSecondaryDashboardTileBadgeText,
                                                0);
        if (badgeTextId != 0) {
            badgeText = context.getResources().getString(badgeTextId);
        } else {
            badgeText = a.getString(Resources2.Styleable.UI_SecondaryDashboardTile_uiSecondaryDashboardTileBadgeText);
        }
        // Defaults when absent: badge hidden, subtitle shown, progress wheel hidden, state 0.
        badgeVisible = a.getBoolean(Resources2.Styleable.UI_SecondaryDashboardTile_uiSecondaryDashboardTileBadgeVisible, false);
        subtitleVisible = a.getBoolean(Resources2.Styleable.UI_SecondaryDashboardTile_uiSecondaryDashboardTileSubtitleVisible, true);
        progressVisible = a.getBoolean(Resources2.Styleable.UI_SecondaryDashboardTile_uiSecondaryDashboardTileProgressVisible, false);
        state = a.getInt(Resources2.Styleable.UI_SecondaryDashboardTile_uiSecondaryDashboardTileState, 0);

        // All values are already copied into fields, so the TypedArray can be recycled before
        // applyViews runs.
        a.recycle();

        applyViews();
    }

    /**
     * Pushes every field into its child view and is shared by construction and restore. An
     * iconResource of 0 skips the icon, leaving whatever the layout supplies. Subtitle text is set
     * even when hidden, so showing it later needs no new text.
     */
    private void applyViews() {
        if (iconResource != 0) {
            setIconResource(iconResource);
        }
        titleView.setText(titleText);
        subtitleView.setText(subtitleText);
        badgeView.setText(badgeText);
        badgeView.setVisibility(badgeVisible ? VISIBLE : GONE);
        progressWheel.setVisibility(progressVisible ? VISIBLE : GONE);

        setState(state);
        setSubtitleVisible(subtitleVisible);
    }

    /**
     * Example: setState(1) gives the alert icon background and alert subtitle color with the
     * regular title color, while setState(2) keeps the normal subtitle color but switches the
     * title to the disabled color. A value outside 0 to 3 matches no case, so the previous colors
     * stay while getState returns the new value.
     */
    public void setState(int state) {
        this.state = state;

        switch (state) {
            case 0:
                iconView.setBackgroundResource(Resources2.Drawables2.ui_secondary_dashboard_tile_bg_icon_normal);
                setSubtitleColor(Resources2.Colors.ui_secondary_dashboard_tile_subtitle_normal);
                setTitleColor(Resources2.Colors.ui_secondary_dashboard_tile_title);
                break;
            case 1:
                iconView.setBackgroundResource(Resources2.Drawables2.ui_secondary_dashboard_tile_bg_icon_alert);
                setSubtitleColor(Resources2.Colors.ui_secondary_dashboard_tile_subtitle_alert);
                setTitleColor(Resources2.Colors.ui_secondary_dashboard_tile_title);
                break;
            case 2:
                iconView.setBackgroundResource(Resources2.Drawables2.ui_secondary_dashboard_tile_bg_icon_disabled);
                setSubtitleColor(Resources2.Colors.ui_secondary_dashboard_tile_subtitle_normal);
                setTitleColor(Resources2.Colors.ui_secondary_dashboard_tile_title_disabled);
                break;
            case 3:
                iconView.setBackgroundResource(Resources2.Drawables2.ui_secondary_dashboard_tile_bg_icon_active);
                setSubtitleColor(Resources2.Colors.ui_secondary_dashboard_tile_subtitle_active);
                setTitleColor(Resources2.Colors.ui_secondary_dashboard_tile_title);
                break;
        }
    }

    /**
     * GONE frees the subtitle's space in the vertical stack instead of leaving a blank gap.
     */
    public void setSubtitleVisible(boolean visible) {
        subtitleVisible = visible;
        subtitleView.setVisibility(subtitleVisible ? VISIBLE : GONE);
    }

    /**
     * Both color helpers take a color resource id, not a color value, and resolve it through
     * ContextCompat against this view's context.
     */
    private void setSubtitleColor(int resColor) {
        subtitleView.setTextColor(ContextCompat.getColor(getContext(), resColor));
    }

    private void setTitleColor(int resColor) {
        titleView.setTextColor(ContextCompat.getColor(getContext(), resColor));
    }

    public int getState() {
        return this.state;
    }

    /**
     * Stores the resolved string for the saved state while the view loads the same resource
     * itself; visibility is unchanged, so setBadgeVisible(true) is still needed to show the badge.
     */
    public void setBadgeText(int resourceId) {
        this.badgeText = getResources().getString(resourceId);
        this.badgeView.setText(resourceId);
    }

    public void setBadgeVisible(boolean visible) {
        this.badgeVisible = visible;
        this.badgeView.setVisibility(this.badgeVisible ? VISIBLE : GONE);
    }

    /**
     * The badge background is not kept in a field, so it is not part of the saved state.
     */
    public void setBadgeBackground(int drawableResId) {
        this.badgeView.setBackgroundResource(drawableResId);
    }

    /**
     * Resolves the id once and routes through the String overload, so the field and the view stay
     * in step.
     */
    public void setTitleText(int resourceId) {
        this.titleText = getResources().getString(resourceId);
        setTitleText(this.titleText);
    }

    public void setTitleText(String text) {
        this.titleText = text;
        this.titleView.setText(text);
    }

    public void setSubtitleText(int resourceId) {
        this.subtitleText = getResources().getString(resourceId);
        setSubtitleText(this.subtitleText);
    }

    public void setSubtitleText(String text) {
        this.subtitleText = text;
        this.subtitleView.setText(text);
    }

    public void setProgressVisible(boolean visible) {
        this.progressVisible = visible;
        this.progressWheel.setVisibility(progressVisible ? VISIBLE : GONE);
    }

    /**
     * The id is recorded before loading, so it is kept and saved even if DrawableUtils returns
     * null and the icon ends up hidden.
     */
    public void setIconResource(int resId) {
        this.iconResource = resId;
        setIconDrawable(DrawableUtils.getDrawable(getContext(), resId));
    }

    /**
     * iconResource is not touched here, so a drawable set only through this method is not saved,
     * and a restore shows the last resource id again if there is one. A null drawable makes the
     * icon INVISIBLE, which keeps its space in the layout.
     */
    public void setIconDrawable(Drawable drawable) {
        if (drawable != null) {
            iconView.setImageDrawable(drawable);
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(INVISIBLE);
        }
    }

    public void setIconColorResource(int resColor) {
        setIconColor(ContextCompat.getColor(getContext(), resColor));
    }

    /**
     * The color filter tints the icon image; neither this nor the resource variant is stored, so
     * it is not restored.
     */
    public void setIconColor(int color) {
        iconView.setColorFilter(color);
    }


    /**
     * Parcelable snapshot of the tile fields layered on the superclass state. The writes in
     * writeToParcel must follow exactly the order of the reads in the Parcel constructor, since a
     * parcel carries no field names.
     */
    private static class SavedState extends BaseSavedState {
        private String title;
        private String subtitle;
        private String badgeText;
        private boolean badgeVisible;
        private boolean progressVisible;
        private boolean subtitleVisible;
        private int iconResource;
        private int state = 0;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in) {
            super(in);
            title = in.readString();
            subtitle = in.readString();
            badgeText = in.readString();
            // Booleans travel as single bytes, 1 for true and 0 for false, matching writeToParcel.
            badgeVisible = (in.readByte() != 0);
            progressVisible = (in.readByte() != 0);
            subtitleVisible = (in.readByte() != 0);
            iconResource = in.readInt();
            state = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(title);
            dest.writeString(subtitle);
            dest.writeString(badgeText);
            dest.writeByte((byte) (badgeVisible ? 1 : 0));
            dest.writeByte((byte) (progressVisible ? 1 : 0));
            dest.writeByte((byte) (subtitleVisible ? 1 : 0));
            dest.writeInt(iconResource);
            dest.writeInt(state);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The Android parcel framework uses this static CREATOR to rebuild SavedState instances
         * from a parcel.
         */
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

    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The superclass state is wrapped first, so the base View state travels along with the
        // tile fields.
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.title = this.titleText;
        ss.subtitle = this.subtitleText;
        ss.badgeText = this.badgeText;
        ss.badgeVisible = this.badgeVisible;
        ss.progressVisible = this.progressVisible;
        ss.subtitleVisible = this.subtitleVisible;
        ss.iconResource = this.iconResource;
        ss.state = this.state;
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A state not produced by this class goes to the superclass unchanged. Otherwise the
        // wrapped superclass state is unpacked, the fields are copied back, and applyViews redraws
        // the children.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        this.titleText = ss.title;
        this.subtitleText = ss.subtitle;
        this.badgeText = ss.badgeText;
        this.badgeVisible = ss.badgeVisible;
        this.progressVisible = ss.progressVisible;
        this.subtitleVisible = ss.subtitleVisible;
        this.iconResource = ss.iconResource;
        this.state = ss.state;

        applyViews();
    }
}
