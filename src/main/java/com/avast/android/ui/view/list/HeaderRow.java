/*
 * A header row with a title and an optional trailing action. Construction inflates a fixed layout,
 * finds the views and styles the focus overlay before reading the title from XML attributes.
 * Clicks on the action container go to whichever listener setAction stored last, so the listener
 * can be swapped without registering it again. setAction recomputes an end-margin spacer, which is
 * shown only while neither action view is visible.
 */
package com.avast.android.ui.view.list;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.Space;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ua.ixrorex.ams.pro.messages.Resources2;

public class HeaderRow extends FrameLayout {

    private TextView titleView;
    private ViewGroup actionContainer;
    private ImageView actionIconView;
    private TextView actionTextView;
    private OnClickListener actionClickListener;
    private View focusedOverlay;
    private Space endMarginSpace;

    public HeaderRow(Context context) {
        this(context, null);
    }

    public HeaderRow(Context context, AttributeSet attrs) {
        // The two-argument constructor defaults to the header row style attribute of the theme.
        this(context, attrs, Resources2.Attr.uiListHeaderRowStyle);
    }

    public HeaderRow(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        applyAttributes(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HeaderRow(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
        applyAttributes(context, attrs, defStyleAttr);
    }

    private void initViews(Context context) {
        inflate(context, Resources2.Layout.ui_view_header_row, this);
        endMarginSpace = (Space) findViewById(Resources2.Id.header_row_end_margin_space);
        titleView = (TextView) findViewById(Resources2.Id.header_row_title);
        actionContainer = (ViewGroup) findViewById(Resources2.Id.header_row_action_container);
        actionTextView = (TextView) findViewById(Resources2.Id.header_row_action_text);
        actionIconView = (ImageView) findViewById(Resources2.Id.header_row_action_icon);
        focusedOverlay = findViewById(Resources2.Id.header_row_focused_overlay);

        applyFocusHighlight(context);

        // The listener is looked up at click time, so with no listener stored the click reaches
        // the container but does nothing.
        actionContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionClickListener != null) {
                    actionClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * This builds the same focus outline as CompoundRow, a colorAccent stroked rectangle on the
     * overlay, and skips it when the theme does not define that colour.
     */
    private void applyFocusHighlight(Context context) {
        TypedValue typedValue = new TypedValue();
        boolean foundValue = context.getTheme().resolveAttribute(Resources2.Attr.colorAccent, typedValue, true);
        if (!foundValue) {
            // ignore if theme color not found
            return;
        }

        ShapeDrawable focusDrawable = new ShapeDrawable(new RectShape());
        focusDrawable.getPaint().setStyle(Paint.Style.STROKE);
        focusDrawable.getPaint().setStrokeWidth(getResources().getDimensionPixelSize(Resources2.Dimen.ui_list_row_focus_stroke_width));
        focusDrawable.getPaint().setColor(typedValue.data);
        ViewCompat.setBackground(focusedOverlay, focusDrawable);
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only the title is read from UI_List_Row. A reference is resolved with getString, an
        // inline string is used as is, and a missing one passes null to setText.
        final TypedArray a = context.obtainStyledAttributes(attrs, Resources2.Styleable.UI_List_Row, defStyleAttr, 0);

        final int titleRes = a.getResourceId(Resources2.Styleable.UI_List_Row_uiListRowTitle, 0);
        if (titleRes != 0) {
            setTitle(context.getString(titleRes));
        } else {
            setTitle(a.getString(Resources2.Styleable.UI_List_Row_uiListRowTitle));
        }

        a.recycle();
    }

    public void setTitle(int title) {
        titleView.setText(title);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * Switches the action to icon-only. The text is cleared and made GONE, the icon gets the
     * drawable and an accessibility description, and the new listener replaces any earlier one. A
     * null drawable still leaves the icon VISIBLE, so the end margin stays hidden.
     */
    public void setAction(Drawable iconDrawable, CharSequence contentDescription, OnClickListener actionClickListener) {
        actionTextView.setText(null);
        actionTextView.setVisibility(GONE);

        actionIconView.setImageDrawable(iconDrawable);
        actionIconView.setContentDescription(contentDescription);
        actionIconView.setVisibility(VISIBLE);

        this.actionClickListener = actionClickListener;

        updateEndMarginVisibility();
    }

    private void updateEndMarginVisibility() {
        // The spacer is shown only when neither action view is VISIBLE; an INVISIBLE view counts
        // as not shown here.
        if (actionIconView.getVisibility() != View.VISIBLE && actionTextView.getVisibility() != View.VISIBLE) {
            endMarginSpace.setVisibility(View.VISIBLE);
        } else {
            // there is an action, so hide endMarginSpace
            endMarginSpace.setVisibility(View.GONE);
        }
    }

    public void setActionTextColor(int color) {
        actionTextView.setTextColor(color);
    }

    /**
     * The action container is disabled together with the row, so its enabled-state look follows
     * the row.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        titleView.setEnabled(enabled);
        actionIconView.setEnabled(enabled);
        actionTextView.setEnabled(enabled);
        actionContainer.setEnabled(enabled);
    }

    /**
     * The accent outline is visible only while the header holds focus.
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        focusedOverlay.setVisibility(gainFocus ? VISIBLE : GONE);
    }

    /**
     * Produces HeaderRow{mTitle='...'} using the current title text.
     */
    @Override
    public String toString() {
        return "HeaderRow{" +
                "mTitle='" + titleView.getText() + '\'' +
                '}';
    }
}
