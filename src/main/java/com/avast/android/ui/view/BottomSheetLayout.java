/*
 * Builds a vertical panel from an inflated layout that holds an icon, a title, a subtitle and two
 * action text views inside an inner container. At construction, the child views are looked up
 * first, then the layout is set up, then the styled attributes pick the light or dark background
 * and text appearances and fill the icon, title and subtitle. Each text setter shows its view for
 * non-null text and hides it for null. Setting the title also switches the subtitle's text
 * appearance, larger when there is no title. Action buttons get their text and click listeners
 * through the paired setters.
 */
package com.avast.android.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avast.android.ui.utils.ViewUtils;

import ua.ixrorex.ams.pro.messages.DrawableUtils;
import ua.ixrorex.ams.pro.messages.Resources2;

public class BottomSheetLayout extends LinearLayout {

    /*---------- Members ---------*/

    private View innerView;
    /**
     * These child references are filled by initViews and used by every setter, so they must be
     * looked up before readAttributes runs.
     */
    private ImageView iconView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView secondaryActionView;
    private TextView primaryActionView;
    /**
     * Read by setTitleText on each call to pick the subtitle style. Changing it later affects only
     * subsequent setTitleText calls.
     */
    protected boolean dark = false;

    /*---------- Constructors ---------*/

    public BottomSheetLayout(Context context) {
        this(context, null);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters: readAttributes styles and fills the child views, which exist only after
     * initViews has inflated the layout.
     */
    public BottomSheetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        initLayout();
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public BottomSheetLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
        initLayout();
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    /*---------- Private setup methods ---------*/

    private void initViews(Context context) {
        // Inflates the layout directly under this view, so the lookups below search this layout's
        // own children.
        inflate(context, Resources2.Layout.ui_bottom_sheet_layout, this);
        innerView = findViewById(Resources2.Id.bottom_sheet_inner);
        iconView = (ImageView) findViewById(Resources2.Id.bottom_sheet_icon);
        titleView = (TextView) findViewById(Resources2.Id.bottom_sheet_title);
        subtitleView = (TextView) findViewById(Resources2.Id.bottom_sheet_subtitle);
        secondaryActionView = (TextView) findViewById(Resources2.Id.bottom_sheet_secondary_action);
        primaryActionView = (TextView) findViewById(Resources2.Id.bottom_sheet_primary_action);
    }

    private void initLayout() {
        setOrientation(VERTICAL);

        // A clickable view consumes touch events, so taps on the panel's empty areas do not reach
        // views behind it.
        setClickable(true);

    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(attrs, Resources2.Styleable.UI_BottomSheetLayout, defStyleAttr, defStyleRes);

        // Defaults to the light variant when the attribute is absent.
        dark = array.getBoolean(Resources2.Styleable.UI_BottomSheetLayout_uiBottomSheetLayoutDark, false);

        // Set background
        innerView.setBackgroundResource(dark ? Resources2.Colors.ui_bg_bottom_sheet_dark : Resources2.Colors.ui_bg_bottom_sheet);

        // Set text appearances
        if (dark) {
            // The subtitle appearance set here is replaced shortly after, because setTitleText
            // below always reapplies it based on whether a title is present.
            ViewUtils.setTextAppearanceKeepTypeface(titleView, context, Resources2.Style.UI_TextAppearance_Subtitle1_Dark);
            ViewUtils.setTextAppearanceKeepTypeface(subtitleView, context, Resources2.Style.UI_TextAppearance_Subtitle2_Dark);
            TypedValue textAppearance = new TypedValue();
            // The theme attribute is resolved with references followed, so resourceId holds the
            // style that the attribute points to.
            context.getTheme().resolveAttribute(Resources2.Attr.uiBottomSheetLayoutPrimaryButtonDarkTextAppearance, textAppearance, true);
            ViewUtils.setTextAppearanceKeepTypeface(primaryActionView, context, textAppearance.resourceId);
            textAppearance = new TypedValue();
            context.getTheme().resolveAttribute(Resources2.Attr.uiBottomSheetLayoutSecondaryButtonDarkTextAppearance, textAppearance, true);
            ViewUtils.setTextAppearanceKeepTypeface(secondaryActionView, context, textAppearance.resourceId);
        } else {
            // The light branch styles only the two buttons. The title keeps its layout appearance,
            // and the subtitle is styled by setTitleText.
            TypedValue textAppearance = new TypedValue();
            context.getTheme().resolveAttribute(Resources2.Attr.uiBottomSheetLayoutPrimaryButtonTextAppearance, textAppearance, true);
            ViewUtils.setTextAppearanceKeepTypeface(primaryActionView, context, textAppearance.resourceId);
            textAppearance = new TypedValue();
            context.getTheme().resolveAttribute(Resources2.Attr.uiBottomSheetLayoutSecondaryButtonTextAppearance, textAppearance, true);
            ViewUtils.setTextAppearanceKeepTypeface(secondaryActionView, context, textAppearance.resourceId);
        }


        // Set value holders for parsed data
        int icon = array.getResourceId(Resources2.Styleable.UI_BottomSheetLayout_uiBottomSheetLayoutIcon, 0);
        // 0 means the attribute is absent, in which case the icon keeps its visibility from the
        // layout.
        if (icon != 0) {
            setIcon(icon);
        }
        // A string resource is looked up. Otherwise a literal is read, and getString returns null
        // when absent, which hides the title and enlarges the subtitle.
        int res = array.getResourceId(Resources2.Styleable.UI_BottomSheetLayout_uiBottomSheetLayoutTitle, 0);
        if (res != 0) {
            setTitleText(context.getResources().getString(res));
        } else {
            setTitleText(array.getString(Resources2.Styleable.UI_BottomSheetLayout_uiBottomSheetLayoutTitle));
        }
        res = array.getResourceId(Resources2.Styleable.UI_BottomSheetLayout_uiBottomSheetLayoutSubtitle, 0);
        if (res != 0) {
            setSubtitleText(context.getResources().getString(res));
        } else {
            setSubtitleText(array.getString(Resources2.Styleable.UI_BottomSheetLayout_uiBottomSheetLayoutSubtitle));
        }
        // Recycled only after every attribute read, including the title and subtitle.
        array.recycle();
    }

    /*---------- Public properties ---------*/

    public void setIcon(int icon) {
        // Delegates to the Drawable overload, which hides the icon if the lookup yields null.
        setIcon(DrawableUtils.getDrawable(getContext(), icon));
    }

    /**
     * A null drawable hides the icon without clearing the drawable it showed before.
     */
    public void setIcon(Drawable icon) {
        if (icon != null) {
            iconView.setImageDrawable(icon);
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    public void setTitleText(int text) {
        // Resources.getString throws Resources.NotFoundException for an unknown id.
        setTitleText(getResources().getString(text));
    }

    /**
     * The subtitle style follows the title: Body2 when a title is shown and Subtitle2 when none
     * is. The dark flag picks the variant, and the subtitle's typeface is kept.
     */
    public void setTitleText(String text) {
        if (text != null) {
            titleView.setText(text);
            titleView.setVisibility(VISIBLE);
            // Restore appropriate subtitle style if there was no title before
            ViewUtils.setTextAppearanceKeepTypeface(subtitleView, subtitleView.getContext(),
                    dark ? Resources2.Style.UI_TextAppearance_Body2_Dark : Resources2.Style.UI_TextAppearance_Body2);
        } else {
            titleView.setVisibility(GONE);
            // Use bigger subtitle style if there is now no title
            ViewUtils.setTextAppearanceKeepTypeface(subtitleView, subtitleView.getContext(),
                    dark ? Resources2.Style.UI_TextAppearance_Subtitle2_Dark : Resources2.Style.UI_TextAppearance_Subtitle2);
        }
    }

    public void setSubtitleText(int text) {
        setSubtitleText(getResources().getString(text));
    }

    /**
     * Unlike setTitleText, this changes only the subtitle's own visibility and leaves other styles
     * alone.
     */
    public void setSubtitleText(String text) {
        if (text != null) {
            subtitleView.setText(text);
            subtitleView.setVisibility(VISIBLE);
        } else {
            subtitleView.setVisibility(GONE);
        }
    }

    public void setPrimaryActionText(int text) {
        setPrimaryActionText(getResources().getString(text));
    }

    /**
     * A null text hides the button but keeps its click listener, so showing it again restores the
     * old behaviour.
     */
    public void setPrimaryActionText(String text) {
        if (text != null) {
            primaryActionView.setText(text);
            primaryActionView.setVisibility(VISIBLE);
        } else {
            primaryActionView.setVisibility(GONE);
        }
    }

    public void setSecondaryActionText(int text) {
        setSecondaryActionText(getResources().getString(text));
    }

    public void setSecondaryActionText(String text) {
        if (text != null) {
            secondaryActionView.setText(text);
            secondaryActionView.setVisibility(VISIBLE);
        } else {
            secondaryActionView.setVisibility(GONE);
        }
    }

    /**
     * The listener is attached to the action's text view itself.
     */
    public void setPrimaryActionOnClickListener(OnClickListener listener) {
        primaryActionView.setOnClickListener(listener);
    }

    public void setSecondaryActionOnClickListener(OnClickListener listener) {
        secondaryActionView.setOnClickListener(listener);
    }

    /**
     * Sets the text first, so the button is shown or hidden before its listener is attached.
     */
    public void setPrimaryAction(int text, OnClickListener listener) {
        setPrimaryActionText(text);
        setPrimaryActionOnClickListener(listener);
    }

    public void setPrimaryAction(String text, OnClickListener listener) {
        setPrimaryActionText(text);
        setPrimaryActionOnClickListener(listener);
    }

    public void setSecondaryAction(int text, OnClickListener listener) {
        setSecondaryActionText(text);
        setSecondaryActionOnClickListener(listener);
    }

    public void setSecondaryAction(String text, OnClickListener listener) {
        setSecondaryActionText(text);
        setSecondaryActionOnClickListener(listener);
    }
}
