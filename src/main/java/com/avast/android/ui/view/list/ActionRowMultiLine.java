/*
 * Extends the action row with a multi-line layout and with settable line limits and line spacing
 * for the title and subtitle views it inherits. Each constructor calls the superclass first, so
 * those views exist, and then reads the limits and spacing from the same style. The two-argument
 * form falls back to the multi-line row style attribute. After construction, the setters can
 * change the limits, and a null or non-positive value removes the limit.
 */
package com.avast.android.ui.view.list;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import ua.ixrorex.ams.pro.messages.Resources2;

public class ActionRowMultiLine extends ActionRow {

    public ActionRowMultiLine(Context context) {
        this(context, null);
    }

    public ActionRowMultiLine(Context context, AttributeSet attrs) {
        this(context, attrs, Resources2.Attr.uiListRowMultiLineStyle);
    }

    public ActionRowMultiLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs after super() so the inherited views exist; with defStyleRes 0, only the theme
        // attribute and the XML attributes can supply values.
        loadAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public ActionRowMultiLine(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void loadAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray a = context.obtainStyledAttributes(attrs, Resources2.Styleable.UI_List_Row, defStyleAttr, defStyleRes);

        // The default of -1 marks an unset attribute, and any value of zero or less leaves the
        // limit the layout gave. For example, 0 changes nothing, while 2 caps the title at two
        // lines.
        int titleMaxLines = a.getInt(Resources2.Styleable.UI_List_Row_uiListRowTitleMaxLines, -1);
        if (titleMaxLines > 0) {
            title.setMaxLines(titleMaxLines);
        }
        int subtitleMaxLines = a.getInt(Resources2.Styleable.UI_List_Row_uiListRowSubtitleMaxLines, -1);
        if (subtitleMaxLines > 0) {
            subtitle.setMaxLines(subtitleMaxLines);
        }

        // Spacing is applied even when neither attribute is set; extra 0 px with multiplier 1
        // gives the TextView its normal line height.
        int subtitleLineSpacingExtra = a.getDimensionPixelSize(Resources2.Styleable.UI_List_Row_uiListRowSubtitleLineSpacingExtra, 0);
        float subtitleLineSpacingMultiplier = a.getFloat(Resources2.Styleable.UI_List_Row_uiListRowSubtitleLineSpacingMultiplier, 1);
        subtitle.setLineSpacing(subtitleLineSpacingExtra, subtitleLineSpacingMultiplier);

        // The TypedArray goes back to the shared pool here and must not be read afterwards.
        a.recycle();
    }

    @Override
    protected int getLayoutResId() {
        return Resources2.Layout.ui_view_action_row_multi_line;
    }

    /**
     * Set the title’s max lines.
     * When zero and negative, the title will be allowed to grow to unlimited height.
     *
     * @param titleMaxLines The limit.
     */
    public final void setTitleMaxLines(final Integer titleMaxLines) {
        // Null is tested first because comparing a null Integer with > 0 would unbox it and throw.
        // Null, zero and negative values all become Integer.MAX_VALUE, which means no line cap.
        if (titleMaxLines != null && titleMaxLines > 0) {
            title.setMaxLines(titleMaxLines);
        } else {
            title.setMaxLines(Integer.MAX_VALUE);
        }
    }

    /**
     * Set the subtitle’s max lines.
     * When zero and negative, the subtitle will be allowed to grow to unlimited height.
     *
     * @param subtitleMaxLines The limit.
     */
    public final void setSubtitleMaxLines(final Integer subtitleMaxLines) {
        // This works like the title setter: a null or non-positive value lets the subtitle grow
        // without a cap.
        if (subtitleMaxLines != null && subtitleMaxLines > 0) {
            subtitle.setMaxLines(subtitleMaxLines);
        } else {
            subtitle.setMaxLines(Integer.MAX_VALUE);
        }
    }

    /**
     * Returns true for every instance of this row, whatever attributes were given.
     */
    @Override
    protected boolean isCompact() {
        return true;
    }
}
