/*
 * A clickable horizontal bar that joins a title, an optional label and a SwitchCompat into one
 * Checkable control, with its own checked field as the source of truth. Clicks on the bar and
 * toggles of the inner switch both end in setChecked. That method mirrors the state to the switch,
 * shows the on, off or disabled title, refreshes the drawable state that picks the background, and
 * notifies one listener. Initial texts, enabled and checked values come from styled attributes
 * once the child views are inflated. Child views save no state of their own; enabled, checked and
 * label travel in SavedState instead.
 */
package com.avast.android.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avast.android.ui.utils.ThemeUtils;

import ua.ixrorex.ams.pro.messages.Resources2;

public class SwitchBar extends LinearLayout implements Checkable {

	private TextView titleView;
	private TextView labelView;
	private SwitchCompat switchView;

	private boolean checked;
	/**
	 * dispatching is true while the listener runs, and ignoreListener is true during
	 * setCheckedWithoutListener; either one suppresses notification.
	 */
	private boolean dispatching;
	private boolean ignoreListener;

	private String titleOn;
	private String titleOff;
	private String titleDisabled;

	private CheckedChangeListener listener;

	public SwitchBar(Context context) {
		this(context, null);
	}

	public SwitchBar(Context context, AttributeSet attrs) {
		this(context, attrs, Resources2.Attr.uiSwitchBarStyle);
	}

	public SwitchBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Order matters: readAttributes calls setEnabled and updateTitle, which use the child
		// views, so inflation must come first.
		init(context);
		inflateViews(context);
		readAttributes(context, attrs, defStyle, 0);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public SwitchBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);

		init(context);
		inflateViews(context);
		readAttributes(context, attrs, defStyleAttr, defStyleRes);
	}

	private void init(Context context) {
		ViewCompat.setBackground(this, createBackground(context));

		// Layout
		setOrientation(HORIZONTAL);
		setClickable(true);
		setFocusable(true);
	}

	private Drawable createBackground(Context context) {
		final int onColor = ThemeUtils.resolveColor(context, Resources2.Attr.uiSwitchBarBackgroundColorOn, Resources2.Colors.ui_switch_bar_on_default);
		final int offColor = ThemeUtils.resolveColor(context, Resources2.Attr.uiSwitchBarBackgroundColorOff, Resources2.Colors.ui_switch_bar_off_default);

		// StateListDrawable uses the first entry whose states match, so disabled is added before
		// checked and wins for a disabled checked bar; the empty state set matches anything and
		// therefore goes last as the off fallback.
		StateListDrawable stateList = new StateListDrawable();

		ShapeDrawable disabledShape = new ShapeDrawable(new RectShape());
		disabledShape.getPaint().setColor(ContextCompat.getColor(context, Resources2.Colors.ui_switch_bar_disabled));
		stateList.addState(new int[]{-android.R.attr.state_enabled}, disabledShape);

		ShapeDrawable onShape = new ShapeDrawable(new RectShape());
		onShape.getPaint().setColor(onColor);
		stateList.addState(new int[]{android.R.attr.state_checked}, onShape);

		ShapeDrawable baseShadowShape = new ShapeDrawable(new RectShape());
		baseShadowShape.getPaint().setColor(ContextCompat.getColor(context, Resources2.Colors.ui_switch_bar_base));

		ShapeDrawable offShape = new ShapeDrawable(new RectShape());
		offShape.getPaint().setColor(offColor);

		// In the off state the off color is drawn over the base shape as one layered drawable.
		LayerDrawable offLayerDrawable = new LayerDrawable(new Drawable[]{baseShadowShape, offShape});

		stateList.addState(new int[]{}, offLayerDrawable);

		return stateList;
	}

	private void inflateViews(Context context) {
		inflate(context, Resources2.Layout.ui_view_switch_bar, this);

		titleView = (TextView) findViewById(Resources2.Id.switch_bar_title);
		labelView = (TextView) findViewById(Resources2.Id.switch_bar_label);
		switchView = (SwitchCompat) findViewById(Resources2.Id.switch_bar_switch);

		switchView.setTrackTintList(createTrackTint(context));
		switchView.setThumbTintList(createThumbTint(context));

		// The switch reports back through setChecked; the echo caused by switchView.setChecked
		// inside setChecked finds an unchanged value and returns, so there is no loop.
		switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				setChecked(isChecked);
			}
		});
	}

	/**
	 * The same first-match rule as the background applies: disabled, then checked, then the
	 * empty-state fallback, which must stay last.
	 */
	private ColorStateList createTrackTint(Context context) {
		int[][] states = new int[3][];
		int[] colors = new int[3];

		states[0] = new int[]{-android.R.attr.state_enabled};
		colors[0] = ContextCompat.getColor(context, Resources2.Colors.ui_switch_bar_switch_track_disabled);

		states[1] = new int[]{android.R.attr.state_checked};
		colors[1] = ContextCompat.getColor(context, Resources2.Colors.ui_switch_bar_switch_track_checked);

		states[2] = new int[]{};
		colors[2] = ContextCompat.getColor(context, Resources2.Colors.ui_switch_bar_switch_track_enabled);

		return new ColorStateList(states, colors);
	}

	private ColorStateList createThumbTint(Context context) {
		int[][] states = new int[3][];
		int[] colors = new int[3];

		states[0] = new int[]{-android.R.attr.state_enabled};
		colors[0] = ContextCompat.getColor(context, Resources2.Colors.ui_switch_bar_switch_thumb_disabled);

		states[1] = new int[]{android.R.attr.state_checked};
		// Only the checked thumb color can be overridden by a theme attribute; the other thumb
		// colors are fixed.
		colors[1] = ThemeUtils.resolveColor(context, Resources2.Attr.uiSwitchBarThumbChecked, Resources2.Colors.ui_switch_bar_switch_thumb_checked);

		states[2] = new int[]{};
		colors[2] = ContextCompat.getColor(context, Resources2.Colors.ui_switch_bar_switch_thumb_enabled);

		return new ColorStateList(states, colors);
	}

	private void readAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		TypedArray arr = context.obtainStyledAttributes(attrs, Resources2.Styleable.UI_SwitchBar, defStyle, defStyleRes);

		// Title ON/OFF
		int titleOnId = arr.getResourceId(Resources2.Styleable.UI_SwitchBar_uiSwitchBarTextOn, 0);
		// Each title is read as a resource reference first, then as a literal string; a missing or
		// empty literal falls back to the library's default string.
		if (titleOnId != 0) {
			titleOn = context.getString(titleOnId);
		} else {
			String onString = arr.getString(Resources2.Styleable.UI_SwitchBar_uiSwitchBarTextOn);
			titleOn = TextUtils.isEmpty(onString) ? context.getString(Resources2.Strings.switch_bar_state_on) : onString;
		}

		int titleOffId = arr.getResourceId(Resources2.Styleable.UI_SwitchBar_uiSwitchBarTextOff, 0);
		if (titleOffId != 0) {
			titleOff = context.getString(titleOffId);
		} else {
			String onString = arr.getString(Resources2.Styleable.UI_SwitchBar_uiSwitchBarTextOff);
			titleOff = TextUtils.isEmpty(onString) ? context.getString(Resources2.Strings.switch_bar_state_off) : onString;
		}

		int titleDisabledId = arr.getResourceId(Resources2.Styleable.UI_SwitchBar_uiSwitchBarTextDisabled, 0);
		if (titleDisabledId != 0) {
			titleDisabled = context.getString(titleDisabledId);
		} else {
			String onString = arr.getString(Resources2.Styleable.UI_SwitchBar_uiSwitchBarTextDisabled);
			titleDisabled = TextUtils.isEmpty(onString) ? context.getString(Resources2.Strings.switch_bar_state_disabled) : onString;
		}

		// Titles are read before enabled and checked so the updateTitle calls inside setEnabled
		// and setChecked already see them; a boolean reference is resolved through Resources,
		// otherwise the literal is used, defaulting to enabled.
		int enabledId = arr.getResourceId(Resources2.Styleable.UI_SwitchBar_uiSwitchBarEnabled, 0);
		if (enabledId != 0) {
			setEnabled(context.getResources().getBoolean(enabledId));
		} else {
			setEnabled(arr.getBoolean(Resources2.Styleable.UI_SwitchBar_uiSwitchBarEnabled, true));
		}

		int checkedId = arr.getResourceId(Resources2.Styleable.UI_SwitchBar_uiSwitchBarChecked, 0);
		if (checkedId != 0) {
			// No listener can be set yet, so this only sets the state; a false value equals the
			// field's initial value and makes setChecked return at once.
			setCheckedWithoutListener(context.getResources().getBoolean(checkedId));
		} else {
			setCheckedWithoutListener(arr.getBoolean(Resources2.Styleable.UI_SwitchBar_uiSwitchBarChecked, false));
		}

		updateTitle();

		arr.recycle();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Rebuilds the drawable state after XML inflation so the background matches the enabled
		// and checked values read from attributes.
		refreshDrawableState();
	}

	@Override
	public boolean performClick() {
		// Toggling before super.performClick means any OnClickListener already sees the new
		// checked value.
		toggle();

		return super.performClick();
	}

	public void setOnCheckedChangeListener(CheckedChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * Sets the check state without notifying the listener.
	 * <p/>
	 * For common toggling, use {@link SwitchBar#setChecked(boolean)}
	 *
	 * @param checked new check state
	 */
	public void setCheckedWithoutListener(boolean checked) {
		// While the flag is set, setChecked updates the switch, title and background but skips the
		// listener; the flag is cleared right after.
		ignoreListener = true;
		setChecked(checked);
		ignoreListener = false;
	}

	@Override
	public void setEnabled(boolean enabled) {
		// super.setEnabled runs first so isEnabled already returns the new value when updateTitle
		// chooses the disabled text, and it refreshes the drawable state for the background.
		super.setEnabled(enabled);

		updateTitle();

		// Children are enabled separately so the switch and texts show their own disabled tints.
		switchView.setEnabled(enabled);
		titleView.setEnabled(enabled);
		labelView.setEnabled(enabled);
	}

	@Override
	public void setChecked(boolean checked) {
		// The early return on an unchanged value skips redundant work and ends the round trip
		// through the inner switch's listener.
		if (this.checked == checked) {
			return;
		}

		// The field is set before switchView.setChecked so the switch's callback, re-entering
		// setChecked, sees an equal value and returns.
		this.checked = checked;

		switchView.setChecked(checked);
		updateTitle();
		refreshDrawableState();

		// A listener that calls setChecked again still changes the state and visuals, but that
		// nested change produces no second callback.
		if (listener != null && !ignoreListener && !dispatching) {

			// avoids re-entrant dispatch if the listener changes the state again
			dispatching = true;

			listener.onCheckedChanged(this, checked);

			dispatching = false;
		}
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is reserved for the single state merged below.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

		// Disabled wins over checked; an enabled unchecked bar adds nothing and so falls through
		// to the catch-all background entry.
		if (!isEnabled()) {
			mergeDrawableStates(drawableState, new int[]{-android.R.attr.state_enabled});
		} else if (checked) {
			mergeDrawableStates(drawableState, new int[]{android.R.attr.state_checked});
		}
		return drawableState;
	}

	public void setTitleOn(String titleOn) {
		this.titleOn = titleOn;

		updateTitle();
	}

	public void setTitleOff(String titleOff) {
		this.titleOff = titleOff;

		updateTitle();
	}

	public void setTitleDisabled(String titleDisabled) {
		this.titleDisabled = titleDisabled;

		updateTitle();
	}

	private void updateTitle() {
		// The disabled text is shown whatever the checked state; a disabled checked bar shows
		// titleDisabled, not titleOn.
		if (isEnabled()) {
			titleView.setText(checked ? titleOn : titleOff);
		} else {
			titleView.setText(titleDisabled);
		}
	}

	public void setLabel(String label) {
		// Null or empty hides the label with GONE so it takes no space; the text is still set, so
		// onSaveInstanceState reads what was last passed.
		if (!TextUtils.isEmpty(label)) {
			labelView.setVisibility(VISIBLE);
			labelView.setText(label);
		} else {
			labelView.setVisibility(GONE);
			labelView.setText(label);
		}
	}

	@Override
	protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
		// Freezing only this view stops the inner switch and text views from saving under their
		// layout ids, which would collide when several SwitchBars share one hierarchy; SavedState
		// restores them instead.
		super.dispatchFreezeSelfOnly(container);
	}

	@Override
	protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
		super.dispatchThawSelfOnly(container);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();

		SavedState savedState = new SavedState(superState);
		savedState.enabled = isEnabled();
		savedState.checked = isChecked();
		// The label is taken from the text view, so a hidden label saves as an empty string and
		// restores as hidden.
		savedState.label = labelView.getText().toString();

		return savedState;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable savedState) {
		// The cast expects the state produced by onSaveInstanceState above.
		SavedState ss = (SavedState) savedState;

		super.onRestoreInstanceState(ss.getSuperState());

		setEnabled(ss.enabled);
		// Plain setChecked is used, so a restored value that differs from the current one notifies
		// the listener.
		setChecked(ss.checked);
		setLabel(ss.label);
	}

	public interface CheckedChangeListener {

		void onCheckedChanged(SwitchBar view, boolean checked);
	}

	public static class SavedState extends BaseSavedState {

		boolean enabled;
		boolean checked;
		String label;

		/**
		 * Reads must follow the write order in writeToParcel: super fields, enabled, checked,
		 * label, with booleans stored as 1 or 0.
		 */
		public SavedState(Parcel source) {
			super(source);

			enabled = (source.readInt() == 1);
			checked = (source.readInt() == 1);
			label = source.readString();
		}

		public SavedState(Parcelable superState) {
			super(superState);
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);

			dest.writeInt(enabled ? 1 : 0);
			dest.writeInt(checked ? 1 : 0);
			dest.writeString(label);
		}

		/**
		 * The framework uses CREATOR to rebuild SavedState from a Parcel.
		 */
		public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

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
