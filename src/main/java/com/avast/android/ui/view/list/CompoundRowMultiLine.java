package com.avast.android.ui.view.list;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ua.ixrorex.ams.pro.messages.Resources2;

/**
 * Row that allows multiple lines to the title or subtitle.<br/>
 * <br/>
 * Notes:
 * <ul>
 *     <li>Max lines of the title can be set using UI_List_CompoundRow_uiListRowTitleMaxLines.</li>
 *     <li>Max lines of the subtitle can be set using UI_List_CompoundRow_uiListRowSubtitleMaxLines.</li>
 *     <li>You can also use {@link #setTitleMaxLines(Integer)} or {@link #setSubtitleMaxLines(Integer)} which allows you to set max lines to <code>null</code>in order to allow texts having unlimited number of lines.</li>
 * </ul>
 */
public abstract class CompoundRowMultiLine extends CompoundRow {

    public CompoundRowMultiLine(Context context) {
        this(context, null);
    }

    public CompoundRowMultiLine(Context context, AttributeSet attrs) {
        // The default style attribute uiListRowMultiLineStyle lets the shorter constructors pick
        // up multi-line styling from the theme.
        this(context, attrs, Resources2.Attr.uiListRowMultiLineStyle);
    }

    public CompoundRowMultiLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs after the superclass constructor and relies on it having created titleView and
        // subtitleView.
        applyAttributes(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CompoundRowMultiLine(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyAttributes(context, attrs, defStyleAttr);
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleRes is always passed as 0, even from the four-argument constructor. Only
        // defStyleAttr supplies defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, Resources2.Styleable.UI_List_CompoundRow, defStyleAttr, 0);

        // -1 marks the attribute as unset. Any value of 0 or less passes null, which makes the
        // title unlimited.
        int maxLines = a.getInt(Resources2.Styleable.UI_List_CompoundRow_uiListRowTitleMaxLines, -1);
        setTitleMaxLines(maxLines > 0 ? maxLines : null);

        maxLines = a.getInt(Resources2.Styleable.UI_List_CompoundRow_uiListRowSubtitleMaxLines, -1);
        // A missing or non-positive subtitle value leaves the layout's own max lines untouched.
        // The title, by contrast, is reset to unlimited.
        if (maxLines > 0) {
            subtitleView.setMaxLines(maxLines);
        }

        int lineSpacingExtra = a.getDimensionPixelSize(Resources2.Styleable.UI_List_CompoundRow_uiListRowSubtitleLineSpacingExtra, 0);
        // The defaults of 0 px extra and a 1.0 multiplier give normal line spacing.
        float lineSpacingMultiplier = a.getFloat(Resources2.Styleable.UI_List_CompoundRow_uiListRowSubtitleLineSpacingMultiplier, 1f);
        subtitleView.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);

        // The TypedArray must be recycled once, and it must not be read after this call.
        a.recycle();
    }

    @Override
    protected int getLayoutResId() {
        return Resources2.Layout.ui_view_compound_row_multi_line;
    }

    @Override
    protected boolean isMultiLine() {
        return true;
    }

    @Override
    protected FrameLayout.LayoutParams createCompoundButtonLayoutParams(Context context) {
        Resources resources = context.getResources();
        int gridOffset = resources.getDimensionPixelSize(Resources2.Dimen.grid_3);
        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.gravity = Gravity.TOP;
        layout.setMargins(gridOffset, gridOffset, gridOffset, gridOffset);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layout.setMarginStart(gridOffset);
            layout.setMarginEnd(gridOffset);
        }

        return layout;
    }

    /**
     * Sets maximum number of title lines.<br/>
     * If <code>null</code> number of lines will be unlimited.<br/>
     * <br/>
     * Calling this method has same effect as setting "uiListRowTitleMaxLines" attribute in xml.
     *
     * @param maxLines Max lines of the title.
     */
    public final void setTitleMaxLines(Integer maxLines) {
        titleView.setTitleMaxLines(maxLines);
    }

    /**
     * Sets maximum number of subtitle lines.<br/>
     * If <code>null</code> number of lines will be unlimited.<br/>
     * <br/>
     * Calling this method has same effect as setting "uiListRowSubtitleMaxLines" attribute in xml.
     *
     * @param maxLines Max lines of the subtitle.
     */
    public final void setSubtitleMaxLines(Integer maxLines) {
        // Null or non-positive values map to Integer.MAX_VALUE, which makes the subtitle
        // effectively unlimited.
        if (maxLines != null && maxLines > 0) {
            subtitleView.setMaxLines(maxLines);
        } else {
            subtitleView.setMaxLines(Integer.MAX_VALUE);
        }
    }

    @Override
    public void setBadgeText(int textResId) {
        // The badge text is forwarded to the title view rather than set by this row.
        titleView.setBadgeText(textResId);
    }

    @Override
    public void setBadgeText(CharSequence text) {
        titleView.setBadgeText(text);
    }
}
