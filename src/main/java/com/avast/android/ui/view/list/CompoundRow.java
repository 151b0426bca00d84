/*
 * A FrameLayout list row with an icon, a title, a subtitle, a label and a compound button supplied
 * by a subclass; it keeps its own checked flag and mirrors it onto that button. Construction
 * inflates the layout, looks up the child views, builds the button and only then applies the XML
 * attributes, so every setter that attribute parsing calls finds its views. A click takes one of
 * two paths. If a row click listener is set, performClick hands the click to it and the inner
 * button becomes clickable on its own. If not, a click toggles the checked state and the button
 * stays passive. Each change of the flag reaches a public listener and a package-level listener,
 * and the flag is the only thing saved as instance state.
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
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.ui.view.list.internal.ProBadgeTextView;

import ua.ixrorex.ams.pro.messages.DrawableUtils;
import ua.ixrorex.ams.pro.messages.Resources2;

public abstract class CompoundRow extends FrameLayout implements Checkable {

    /**
     * Both pixel sizes are read once in the constructor; onMeasure compares the measured icon
     * height with largeIconSize to decide whether to raise the minimum height.
     */
    private final int largeIconSize;
    private final int minHeightWithLargeIcon;
    private ViewGroup iconContainer;

    // no badge by default
    public void setBadgeText(int titleBadgeText) {}
    public void setBadgeText(CharSequence titleBadgeText) {}
    /**
     * This is invoked from setupCompoundButton while the superclass constructor is running, so an
     * implementation cannot rely on its own instance fields being initialised yet.
     */
    protected abstract CompoundButton createCompoundButton(Context context);

    protected ProBadgeTextView titleView;
    /**
     * subtitleView and labelView are null-checked wherever they are used, so the layout from
     * getLayoutResId may leave them out. The title, icon, containers, separator and overlay are
     * used without checks.
     */
    protected TextView subtitleView;
    private TextView labelView;
    private ImageView iconView;
    protected CompoundButton compoundButton;
    private View separatorView;
    private View focusedOverlay;

    private ViewGroup compoundButtonContainer;

    /**
     * The row's own checked state is the source of truth; compoundButton only reflects it through
     * setChecked.
     */
    private boolean checked;
    /**
     * On each change, the public listener runs first and then the package-level one. Only the
     * public listener can be skipped, by setCheckedWithoutListener.
     */
    private OnCheckedChangeListener checkedChangeListener;
    private OnCheckedChangeListener widgetCheckedChangeListener;
    private View.OnClickListener clickListener;
    /**
     * The builder is reused by each updateContentDescription call instead of allocating a new one.
     */
    private final StringBuilder contentDescriptionBuilder = new StringBuilder();
    /**
     * suppressListener is true only for the span of setCheckedWithoutListener. dispatchingChange
     * is true while the listeners run, so a nested setChecked call does not dispatch again.
     */
    private boolean suppressListener;
    private boolean dispatchingChange;

    public CompoundRow(Context context) {
        this(context, null);
    }

    public CompoundRow(Context context, AttributeSet attrs) {
        // The two-argument constructor defaults the style to the row style attribute of the theme.
        this(context, attrs, Resources2.Attr.uiListRowStyle);
    }

    public CompoundRow(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These are final, so each constructor must assign them; both constructors read them
        // before the views are built.
        largeIconSize = context.getResources().getDimensionPixelSize(Resources2.Dimen.ui_list_row_large_icon_size);
        minHeightWithLargeIcon = context.getResources().getDimensionPixelSize(Resources2.Dimen.ui_list_row_min_height_large_icon);
        // initViews must run before applyAttributes, because the attribute setters write into the
        // inflated views and into the compound button.
        initViews(context);
        applyAttributes(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CompoundRow(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        largeIconSize = context.getResources().getDimensionPixelSize(Resources2.Dimen.ui_list_row_large_icon_size);
        minHeightWithLargeIcon = context.getResources().getDimensionPixelSize(Resources2.Dimen.ui_list_row_min_height_large_icon);
        initViews(context);
        applyAttributes(context, attrs, defStyleAttr);
    }

    private void initViews(Context context) {
        // Passing this as the root attaches the inflated children directly to the row.
        // getLayoutResId is overridable, but it is called during construction.
        inflate(context, getLayoutResId(), this);
        iconContainer = (ViewGroup) findViewById(Resources2.Id.compound_row_icon_container);
        iconView = (ImageView) findViewById(Resources2.Id.compound_row_icon);
        titleView = (ProBadgeTextView) findViewById(Resources2.Id.compound_row_title);
        subtitleView = (TextView) findViewById(Resources2.Id.compound_row_subtitle);
        labelView = (TextView) findViewById(Resources2.Id.compound_row_label);
        compoundButtonContainer = (ViewGroup) findViewById(Resources2.Id.compound_row_compound_button_container);
        separatorView = findViewById(Resources2.Id.compound_row_separator);
        focusedOverlay = findViewById(Resources2.Id.compound_row_focused_overlay);

        // The focus outline is prepared once here, and onFocusChanged only shows or hides the
        // overlay that carries it.
        applyFocusHighlight(context);

        setupCompoundButton(context);
    }

    private void applyFocusHighlight(Context context) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, a reference is followed so typedValue.data holds the final
        // colour value.
        boolean foundValue = context.getTheme().resolveAttribute(Resources2.Attr.colorAccent, typedValue, true);
        if (!foundValue) {
            // ignore if theme color not found
            return;
        }

        // The overlay background is a stroked, unfilled rectangle, so it draws only an outline
        // over the row.
        ShapeDrawable focusDrawable = new ShapeDrawable(new RectShape());
        focusDrawable.getPaint().setStyle(Paint.Style.STROKE);
        focusDrawable.getPaint().setStrokeWidth(getResources().getDimensionPixelSize(Resources2.Dimen.ui_list_row_focus_stroke_width));
        focusDrawable.getPaint().setColor(typedValue.data);
        ViewCompat.setBackground(focusedOverlay, focusDrawable);
    }

    protected void setupCompoundButton(Context context) {
        compoundButton = createCompoundButton(context);
        compoundButton.setId(Resources2.Id.compound_row_compound_button);
        // A click on the button is routed through toggle(), so the row's flag and listeners stay
        // in charge. A disabled row ignores the click.
        final OnClickListener compoundButtonClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnabled()) {
                    toggle();
                }
            }
        };
        compoundButton.setOnClickListener(compoundButtonClickListener);

        // the button stays inactive until a click listener is set on the row
        setCompoundButtonActive(false);

        final FrameLayout.LayoutParams widgetLayoutParams = createCompoundButtonLayoutParams(context);
        // The button goes into the container found in initViews, using the layout params built
        // below.
        compoundButtonContainer.addView(compoundButton, widgetLayoutParams);
    }

    /**
     * The button is sized to its content, centred vertically, and given the grid_3 dimension as
     * left and right margins. On API 17 and later, the start and end margins are set as well so
     * right-to-left layouts get the same spacing.
     */
    protected FrameLayout.LayoutParams createCompoundButtonLayoutParams(Context context) {
        final int horizontalMargin = context.getResources().getDimensionPixelSize(Resources2.Dimen.grid_3);
        final FrameLayout.LayoutParams widgetLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        widgetLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        widgetLayoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            widgetLayoutParams.setMarginStart(horizontalMargin);
            widgetLayoutParams.setMarginEnd(horizontalMargin);
        }
        return widgetLayoutParams;
    }

    /**
     * An inactive button is neither clickable nor focusable, so touches and focus fall through to
     * the row and its performClick.
     */
    protected void setCompoundButtonActive(final boolean active) {
        compoundButton.setClickable(active);
        compoundButton.setFocusable(active);
    }

    protected int getLayoutResId() {
        return Resources2.Layout.ui_view_compound_row;
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray a = context.obtainStyledAttributes(attrs, Resources2.Styleable.UI_List_CompoundRow, defStyleAttr, 0);

        // Each attribute is first tried as a resource reference, read through Resources, and
        // otherwise as an inline value. For example, @bool/x resolves x, while the literal true
        // takes the getBoolean path. The checked state is applied without firing the public
        // listener.
        final int checkedRes = a.getResourceId(Resources2.Styleable.UI_List_CompoundRow_uiListRowChecked, 0);
        if (checkedRes != 0) {
            final boolean checked = context.getResources().getBoolean(checkedRes);
            setCheckedWithoutListener(checked);
        } else {
            final boolean checked = a.getBoolean(Resources2.Styleable.UI_List_CompoundRow_uiListRowChecked, false);
            setCheckedWithoutListener(checked);
        }

        // Title, subtitle and label each rebuild the content description, so it is complete only
        // once the label is set.
        final int titleRes = a.getResourceId(Resources2.Styleable.UI_List_CompoundRow_uiListRowTitle, 0);
        if (titleRes != 0) {
            setTitle(context.getString(titleRes));
        } else {
            setTitle(a.getString(Resources2.Styleable.UI_List_CompoundRow_uiListRowTitle));
        }

        final int subtitleRes = a.getResourceId(Resources2.Styleable.UI_List_CompoundRow_uiListRowSubtitle, 0);
        if (subtitleRes != 0) {
            setSubtitle(context.getString(subtitleRes));
        } else {
            // A missing subtitle gives null, which hides the subtitle view as GONE; the label
            // below follows the same rule.
            setSubtitle(a.getString(Resources2.Styleable.UI_List_CompoundRow_uiListRowSubtitle));
        }

        final int labelRes = a.getResourceId(Resources2.Styleable.UI_List_CompoundRow_uiListRowLabel, 0);
        if (labelRes != 0) {
            setLabel(context.getString(labelRes));
        } else {
            setLabel(a.getString(Resources2.Styleable.UI_List_CompoundRow_uiListRowLabel));
        }

        // Without an icon, both the image and its container are hidden, so no space is kept for
        // them.
        final int iconRes = a.getResourceId(Resources2.Styleable.UI_List_CompoundRow_uiListRowIcon, 0);
        if (iconRes != 0) {
            setIconResource(iconRes);
        } else {
            iconView.setVisibility(View.GONE);
            iconContainer.setVisibility(View.GONE);
        }

        // The tint is applied after the icon so setIconTintColor finds a drawable; if there is no
        // icon, the call returns without effect.
        final int iconTintColorRes = a.getResourceId(Resources2.Styleable.UI_List_CompoundRow_uiListRowIconColor, 0);
        if (iconTintColorRes != 0) {
            setIconTintColor(ContextCompat.getColor(context, iconTintColorRes));
        }

        final int separatorVisibleRes = a.getResourceId(Resources2.Styleable.UI_List_CompoundRow_uiListRowSeparatorVisible, 0);
        if (separatorVisibleRes != 0) {
            final boolean separatorVisible = context.getResources().getBoolean(separatorVisibleRes);
            setSeparatorVisible(separatorVisible);
        } else {
            // The separator is visible by default. Its height falls back to the
            // ui_list_row_separator_height dimension when the attribute is missing.
            final boolean separatorVisible = a.getBoolean(Resources2.Styleable.UI_List_CompoundRow_uiListRowSeparatorVisible, true);
            setSeparatorVisible(separatorVisible);
        }

        final int separatorHeightRes = a.getResourceId(Resources2.Styleable.UI_List_CompoundRow_uiListRowSeparatorHeight, 0);
        if (separatorHeightRes != 0) {
            final int separatorHeight = context.getResources().getDimensionPixelSize(separatorHeightRes);
            setSeparatorHeightInPixels(separatorHeight);
        } else {
            final int separatorHeight = a.getDimensionPixelSize(Resources2.Styleable.UI_List_CompoundRow_uiListRowSeparatorHeight, context.getResources().getDimensionPixelSize(Resources2.Dimen.ui_list_row_separator_height));
            setSeparatorHeightInPixels(separatorHeight);
        }

        a.recycle();
    }

    /**
     * The enabled state is passed to each child so their state-dependent look follows the row; the
     * subtitle and label are skipped when absent.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        iconView.setEnabled(enabled);
        titleView.setEnabled(enabled);
        compoundButton.setEnabled(enabled);

        if (subtitleView != null) {
            subtitleView.setEnabled(enabled);
        }

        if (labelView != null) {
            labelView.setEnabled(enabled);
        }
    }

    /**
     * Only a real change does anything, so repeated calls with the same value notify no one. The
     * flag and the button are updated before the re-entrancy check. As a result, a setChecked call
     * from inside a listener still changes both but returns without notifying anyone.
     */
    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            compoundButton.setChecked(checked);
            // Avoid infinite recursions if setChecked() is called from a listener
            if (dispatchingChange) {
                return;
            }

            dispatchingChange = true;
            if (!suppressListener && checkedChangeListener != null) {
                checkedChangeListener.onCheckedChanged(this, checked);
            }
            if (widgetCheckedChangeListener != null) {
                widgetCheckedChangeListener.onCheckedChanged(this, checked);
            }
            dispatchingChange = false;
        }
    }

    public void setCheckedWithoutListener(boolean checked) {
        // The flag blocks only checkedChangeListener; widgetCheckedChangeListener still fires.
        suppressListener = true;
        setChecked(checked);
        suppressListener = false;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /**
     * With a click listener set, the click sound plays, the listener runs and the checked state is
     * left unchanged. Otherwise the row toggles. Returns true only in the listener case, but an
     * accessibility click event is sent in both cases.
     */
    @Override
    public boolean performClick() {
        boolean handled = false;
        if (clickListener != null) {
            playSoundEffect(SoundEffectConstants.CLICK);
            clickListener.onClick(this);
            handled = true;
        } else {
            toggle();
        }
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
        return handled;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    /**
     * This second listener is package-private and still runs during setCheckedWithoutListener.
     */
    void setOnCheckedChangeWidgetListener(CompoundRow.OnCheckedChangeListener listener) {
        this.widgetCheckedChangeListener = listener;
    }

    public CompoundButton getCompoundButton() {
        return compoundButton;
    }

    public void setTitle(int title) {
        titleView.setTitle(title);
        updateContentDescription();
    }

    public void setTitle(CharSequence title) {
        titleView.setTitle(title);
        updateContentDescription();
    }

    public void setSubtitle(int subtitle) {
        // The string resource is resolved and passed to the CharSequence overload, so visibility
        // and the content description update the same way.
        setSubtitle(getContext().getString(subtitle));
    }

    public void setSubtitle(CharSequence subtitle) {
        // Null or empty text hides the subtitle as GONE, and any other text shows it.
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
            updateContentDescription();
        }
    }

    public void setLabel(int infoLabel) {
        setLabel(getContext().getString(infoLabel));
    }

    public void setLabel(CharSequence infoLabel) {
        if (labelView != null) {
            labelView.setText(infoLabel);
            labelView.setVisibility(TextUtils.isEmpty(infoLabel) ? GONE : VISIBLE);
            updateContentDescription();
        }
    }

    /**
     * Joins the non-empty title, label and subtitle, in that order, each followed by ". ". For
     * example, title "Wi-Fi", no label and subtitle "On" give "Wi-Fi. On. ". With nothing set, the
     * description becomes an empty string.
     */
    private void updateContentDescription() {
        contentDescriptionBuilder.setLength(0);
        if (!TextUtils.isEmpty(titleView.getTitle())) {
            contentDescriptionBuilder.append(titleView.getTitle());
            contentDescriptionBuilder.append(". ");
        }
        if (labelView != null && !TextUtils.isEmpty(labelView.getText())) {
            contentDescriptionBuilder.append(labelView.getText());
            contentDescriptionBuilder.append(". ");
        }
        if (subtitleView != null && !TextUtils.isEmpty(subtitleView.getText())) {
            contentDescriptionBuilder.append(subtitleView.getText());
            contentDescriptionBuilder.append(". ");
        }
        setContentDescription(contentDescriptionBuilder.toString());
    }

    public void setIconResource(int iconResource) {
        // If the loaded drawable is null, setIconDrawable hides the icon and its container.
        final Drawable iconDrawable = DrawableUtils.getDrawable(getContext(), iconResource);
        setIconDrawable(iconDrawable);
    }

    public void setIconDrawable(Drawable iconDrawable) {
        if (iconDrawable != null) {
            iconView.setImageDrawable(iconDrawable);
            iconView.setVisibility(View.VISIBLE);
            iconContainer.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
            iconContainer.setVisibility(View.GONE);
        }
    }

    public void setIconTintColor(int color) {
        // mutate() keeps the tint from affecting other drawables that share this one's state. The
        // wrapped drawable is set back so the tint shows, and an icon set later does not get this
        // tint.
        Drawable icon = iconView.getDrawable();
        if (icon == null) {
            return;
        }
        icon = DrawableCompat.wrap(icon.mutate());
        DrawableCompat.setTint(icon, color);
        iconView.setImageDrawable(icon);
    }

    public void setSeparatorVisible(boolean visible) {
        // A hidden separator is INVISIBLE rather than GONE, so it still takes its height in the
        // layout.
        separatorView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setSeparatorHeightInPixels(int separatorHeightPx) {
       // The existing layout params are edited in place, so requestLayout is needed for the new
       // height to take effect.
       separatorView.getLayoutParams().height = separatorHeightPx;
       separatorView.requestLayout();
    }

    /**
     * The row is made clickable so taps reach performClick. The listener is kept in a field and
     * not passed to super, so performClick is the only place it runs. A null listener leaves the
     * row clickable, deactivates the button and restores toggle-on-click.
     */
    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        if (!isClickable()) {
            setClickable(true);
        }
        this.clickListener = clickListener;
        setCompoundButtonActive(clickListener != null);
    }

    @Override
    public boolean hasOnClickListeners() {
        return clickListener != null;
    }

    /**
     * The accent outline is visible only while the row holds focus.
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        focusedOverlay.setVisibility(gainFocus ? VISIBLE : GONE);
    }

    /**
     * Produces text such as CheckBoxRow{mTitle='A', mSubtitle='B'}, leaving out the subtitle part
     * when the layout has no subtitle view.
     */
    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder(getClass().getSimpleName());
        stringBuilder.append("{");
        stringBuilder.append("mTitle='");
        stringBuilder.append(titleView.getTitle());
        stringBuilder.append("'");
        if (subtitleView != null) {
            stringBuilder.append(", mSubtitle='");
            stringBuilder.append(subtitleView.getText());
            stringBuilder.append("'");
        }
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * For a single-line row, an icon that is visible and measured at least largeIconSize tall
     * raises the minimum height to minHeightWithLargeIcon, followed by a second measure pass.
     * setMinimumHeight persists, so the raised minimum stays even if the icon later shrinks.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (!isMultiLine() && iconView.getVisibility() != View.GONE && iconView.getMeasuredHeight() >= largeIconSize) {
            // extend minHeight for the large icon
            setMinimumHeight(minHeightWithLargeIcon);
            // re-measure with new minimum height
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Only the row's own state is frozen and thawed, and its children are skipped; on restore, the
     * compound button gets its state from setChecked.
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.checked = isChecked();
        return ss;
    }

    /**
     * The cast expects the SavedState written by onSaveInstanceState. setChecked is used here, so
     * restoring a changed value notifies both listeners.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;

        super.onRestoreInstanceState(ss.getSuperState());
        setChecked(ss.checked);
    }

    /**
     * Returns false in this class, which lets the large-icon height adjustment in onMeasure apply.
     */
    protected boolean isMultiLine() {
        return false;
    }

    public interface OnCheckedChangeListener {

        /**
         * Called when the checked state of a {@link com.avast.android.ui.view.list.CompoundRow} has changed.
         *
         * @param compoundRow The row view whose state has changed.
         * @param isChecked The new checked state of compoundRow.
         */
        void onCheckedChanged(CompoundRow compoundRow, boolean isChecked);
    }

    /**
     * Writes the base state followed by one int, 1 for checked and 0 otherwise; the Parcel
     * constructor reads them back in the same order.
     */
    private static class SavedState extends BaseSavedState {

        private boolean checked;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            checked = in.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(checked ? 1 : 0);
        }

        /**
         * Parcelable requires this static CREATOR to rebuild the state from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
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
}
