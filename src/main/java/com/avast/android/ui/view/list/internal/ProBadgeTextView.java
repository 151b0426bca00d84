package com.avast.android.ui.view.list.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import ua.ixrorex.ams.pro.messages.Resources2;

/**
 * Internal layout that contains the title and the PRO badge.
 *
 * @hide This is internal layout that should be used with caution, hence we're hiding it here.
 */
public final class ProBadgeTextView extends LinearLayout {

    private TextView titleView;
    private TextView badgeView;
    private boolean titleWidthFixed;

    public ProBadgeTextView(Context context) {
        this(context, null);
    }

    public ProBadgeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProBadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureLayout();
        inflateViews(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProBadgeTextView(Context context, AttributeSet attrs,
                            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        configureLayout();
        inflateViews(context);
    }

    /**
     * Configures orientation and baseline alignment.
     */
    private void configureLayout() {
        setOrientation(HORIZONTAL);
        // Children are not aligned by text baseline.
        setBaselineAligned(false);
    }

    /**
     * Inflates the layout and finds the title and badge views.
     */
    private void inflateViews(Context context) {
        // The layout is inflated directly into this view. Both ids must exist in it, otherwise the
        // setters below fail on null views.
        inflate(context, Resources2.Layout.ui_textview_pro_badge, this);

        titleView = (TextView) findViewById(Resources2.Id.ui_textview_pro_title);
        badgeView = (TextView) findViewById(Resources2.Id.ui_textview_pro_badge);
    }

    /**
     * Sets title using string resource.
     *
     * @param textResId Title text string resource.
     */
    public void setTitle(int textResId) {
        titleView.setText(textResId);
    }

    /**
     * Sets title using {@link CharSequence}.
     *
     * @param text Title text.
     */
    public void setTitle(CharSequence text) {
        titleView.setText(text);
    }

    /**
     * Returns title {@link CharSequence}.
     *
     * @return Returns title {@link CharSequence}.
     */
    public CharSequence getTitle() {
        return titleView.getText();
    }

    /**
     * Sets text in the PRO badge using string resource.<br/>
     * Note: PRO badge will be hidden if there's no text set on it.
     *
     * @param textResId PRO badge text string resource.
     */
    public void setBadgeText(int textResId) {
        setBadgeText(getContext().getString(textResId));
    }

    /**
     * Sets text in the PRO badge using {@link CharSequence}.
     * If text is <code>null</code> or empty, badge will be hidden.
     *
     * @param text PRO badge text.
     */
    public void setBadgeText(CharSequence text) {
        badgeView.setText(text);
        // Null or empty text uses GONE, so the badge takes no space and onMeasure skips the width
        // correction.
        badgeView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Sets maximum number of title lines.<br/>
     * If <code>null</code> number of lines will be unlimited.
     *
     * @param maxLines Max lines of the title.
     */
    public void setTitleMaxLines(Integer maxLines) {
        if (maxLines != null && maxLines > 0) {
            titleView.setMaxLines(maxLines);
        } else {
            titleView.setMaxLines(Integer.MAX_VALUE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass gives both children their natural widths.
        if (titleWidthFixed) {
            titleView.setMinWidth(0);
            titleView.setMaxWidth(Integer.MAX_VALUE);
            titleWidthFixed = false;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Do nothing if PRO badge is not visible.
        if (badgeView.getVisibility() != VISIBLE) {
            return;
        }

        // If title is longer then actual width, use fixed width for it,
        // because if title is too long it renders the badge out of parent's area.
        badgeView.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(badgeView.getMeasuredHeight(), MeasureSpec.EXACTLY)
        );
        LinearLayout.LayoutParams proLayoutParams = (LinearLayout.LayoutParams) badgeView.getLayoutParams();
        int allocatedUnderlineWidth = badgeView.getMeasuredWidth() + proLayoutParams.leftMargin + proLayoutParams.rightMargin;
        // Example: a row 300 px wide with a 60 px badge and 4 px margins on each side leaves 300 -
        // 68 = 232 px for the title.
        int allocatedTitleWidth = getMeasuredWidth() - allocatedUnderlineWidth;
        if (titleView.getMeasuredWidth() > allocatedTitleWidth) {
            // The fixed width is cleared again at the start of the next measure pass.
            titleView.setWidth(allocatedTitleWidth);
            titleWidthFixed = true;
            // A second pass is needed so the row's measured size reflects the narrowed title.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Enabling the layout does not cascade to its children, so both are set explicitly.
        titleView.setEnabled(enabled);
        badgeView.setEnabled(enabled);
    }
}
