/*
 * A checkable grid tile: it inflates a layout holding an image, two text views, an icon and two
 * checkboxes, then shows one of two checkbox layouts depending on the inside-style attribute.
 * Either a bottom bar with its own checkbox or a separate simple checkbox is used, and every state
 * read or write goes to the checkbox for the current style. Whenever the active checkbox changes,
 * the overlay background switches between a normal drawable and an accent-coloured selected
 * drawable. The constructors must call initViews, then loadAttributes, then setupAppearance,
 * because setupAppearance needs both the inflated views and insideStyle.
 */
package com.avast.android.ui.view.grid;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ua.ixrorex.ams.pro.messages.AnimationUtils;
import ua.ixrorex.ams.pro.messages.DisplayUtils;
import ua.ixrorex.ams.pro.messages.DrawableUtils;
import ua.ixrorex.ams.pro.messages.Resources2;

public class GridItemView extends RelativeLayout {

	private ImageView image;
	private TextView info;
	private ImageView icon;
	private TextView title;
	private CheckBox checkSimple;
	private CheckBox check;
	private ViewGroup overlay;
	private ViewGroup checkboxSimpleLayout;
	private View checkboxBackground;
	private ViewGroup bottomLayout;

	/**
	 * Overlay backgrounds for the unchecked and checked states. overlaySelected is built from the
	 * theme accent colour in setupAppearance and stays null if that attribute does not resolve.
	 */
	private Drawable overlayNormal;
	private Drawable overlaySelected;

	/**
	 * Raw integer from the style attribute, read through isInsideStyle; it defaults to 0 (simple
	 * checkbox) when the attribute is absent.
	 */
	private int insideStyle;

	public GridItemView(Context context) {
		this(context, null);
	}

	public GridItemView(Context context, AttributeSet attrs) {
		this(context, attrs, Resources2.Attr.uiGridItemStyle);
	}

	public GridItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
		loadAttributes(context, attrs, defStyle, 0);
		setupAppearance();
	}

	@TargetApi(21)
	public GridItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews(context);
		loadAttributes(context, attrs, defStyleAttr, defStyleRes);
		setupAppearance();
	}

	/**
	 * Reads only the inside-style flag; the TypedArray is recycled straight away because nothing
	 * else is kept from it.
	 */
	private void loadAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		TypedArray a = context.obtainStyledAttributes(attrs, Resources2.Styleable.UI_GridItem, defStyle, defStyleRes);
		insideStyle = a.getInt(Resources2.Styleable.UI_GridItem_uiGridItemInsideStyle, 0);
		a.recycle();
	}

	private void initViews(Context context) {
		inflate(context, Resources2.Layout.ui_grid_item, this);
		image = (ImageView) findViewById(Resources2.Id.grid_image);
		info = (TextView) findViewById(Resources2.Id.grid_info);
		icon = (ImageView) findViewById(Resources2.Id.grid_icon);
		title = (TextView) findViewById(Resources2.Id.grid_title);
		checkSimple = (CheckBox) findViewById(Resources2.Id.grid_check_simple);
		check = (CheckBox) findViewById(Resources2.Id.grid_check);
		overlay = (ViewGroup) findViewById(Resources2.Id.grid_overlay);
		checkboxSimpleLayout = (ViewGroup) findViewById(Resources2.Id.layout_checkbox_simple);
		checkboxBackground = findViewById(Resources2.Id.checkbox_background);
		bottomLayout = (ViewGroup) findViewById(Resources2.Id.grid_layout_bottom);
		overlayNormal = ContextCompat.getDrawable(getContext(), Resources2.Drawables2.ui_grid_overlay_normal);
	}

	private void setupAppearance() {
		bottomLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clicking anywhere on the bottom bar toggles its checkbox, which fires the
				// listener that updates the background.
				check.setChecked(!check.isChecked());
			}
		});
		// The two checkbox areas are mutually exclusive: exactly one is VISIBLE and the other
		// GONE.
		bottomLayout.setVisibility(isInsideStyle() ? View.VISIBLE : View.GONE);
		checkboxSimpleLayout.setVisibility(!isInsideStyle() ? View.VISIBLE : View.GONE);

		// setup accent colors
		TypedValue typedValue = new TypedValue();
		// If the accent colour cannot be resolved, the method returns here. No selected drawable
		// is built, and the default checked listener is not installed.
		if (!getContext().getTheme().resolveAttribute(Resources2.Attr.colorAccent, typedValue, true))
			return;

		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(GradientDrawable.RECTANGLE);
		// setup fill color with 20% alpha
		drawable.setColor(AnimationUtils.withAlpha(typedValue.data, 0x33));
		// setup border
		drawable.setStroke(DisplayUtils.dpToPx(getContext(), 2), typedValue.data);

		overlaySelected = drawable;
		// Installs the internal listener with no outside callback, so toggling the active checkbox
		// still refreshes the overlay before any caller sets a listener.
		setOnCheckedChangeListener(null);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// tiny shadow
		ViewCompat.setElevation(this, DisplayUtils.dpToPx(getContext(), 4));
	}

	public void setImage(Drawable drawable) {
		image.setImageDrawable(drawable);
	}

	public void setImage(int resId) {
		setImage(DrawableUtils.getDrawable(getContext(), resId));
	}

	public ImageView getImage() {
		return image;
	}

	public void setTitleText(int resId) {
		setTitle(getResources().getString(resId));
	}

	/**
	 * Writes into the info text view; setSubtitle below writes into the title view.
	 */
	public void setTitle(String title) {
		info.setText(title);
	}

	public void setIcon(Drawable drawable) {
		icon.setImageDrawable(drawable);
	}

	public void setIcon(int resId) {
		setIcon(DrawableUtils.getDrawable(getContext(), resId));
	}

	public void setSubtitle(int resId) {
		setSubtitle(getResources().getString(resId));
	}

	public void setSubtitle(String subtitle) {
		title.setText(subtitle);
	}

	/**
	 * The explicit updateBackground call covers the case where the value does not change, because
	 * no change event fires then and the listener would not refresh the overlay.
	 */
	public void setChecked(boolean checked) {
		if (isInsideStyle()) {
			check.setChecked(checked);
		} else {
			checkSimple.setChecked(checked);
		}
		updateBackground();
	}

	/**
	 * Reads the state from the checkbox that matches the current style, so the overlay follows
	 * whichever checkbox is shown.
	 */
	private void updateBackground() {
		boolean checked = isInsideStyle() ? check.isChecked() : checkSimple.isChecked();
		// View.setBackground exists from API 16; older devices use the deprecated
		// setBackgroundDrawable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			overlay.setBackground(checked ? overlaySelected : overlayNormal);
		} else {
			//noinspection deprecation
			overlay.setBackgroundDrawable(checked ? overlaySelected : overlayNormal);
		}
	}

	public boolean isInsideStyle() {
		// An attribute value of 1 selects the bottom-bar (inside) layout; any other value,
		// including the default 0, selects the simple checkbox.
		return insideStyle == 0x01;
	}

	/**
	 * Each call replaces the previous wrapper, and only the active checkbox gets one. The wrapper
	 * calls the given listener when it is non-null and then refreshes the overlay.
	 */
	public void setOnCheckedChangeListener(final CompoundButton.OnCheckedChangeListener listener) {
		if (isInsideStyle()) {
			check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (listener != null)
						listener.onCheckedChanged(buttonView, isChecked);
					updateBackground();
				}
			});
		} else {
			checkSimple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// In simple mode the checkbox backdrop is only shown while checked; INVISIBLE
					// keeps its space in the layout.
					checkboxBackground.setVisibility(isChecked ? VISIBLE : INVISIBLE);
					if (listener != null)
						listener.onCheckedChanged(buttonView, isChecked);
					updateBackground();
				}
			});
		}
	}
}
