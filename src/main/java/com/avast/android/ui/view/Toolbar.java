/*
 * Extends the support Toolbar to show the title and subtitle in its own inflated TextViews instead
 * of the built-in ones. setTitle and setSubtitle fall back to super only until those views exist,
 * and initViews then moves any title set during super construction into them. Text appearances are
 * read from the Toolbar styleable and applied in onFinishInflate, followed by a fixed font and
 * size.
 */
package com.avast.android.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import ua.ixrorex.ams.pro.messages.ResourceColors2;
import ua.ixrorex.ams.pro.messages.Resources2;
import ua.ixrorex.ams.pro.messages.ToolbarResources;

public class Toolbar extends android.support.v7.widget.Toolbar {

	/**
	 * Font family used for the title and the subtitle.
	 */
	private static final int fontFamilyRes = Resources2.Fonts.font_family_regular;
	/**
	 * Title text size in pixels.
	 */
	private final float titleTextSize;
	/**
	 * Subtitle text size in pixels.
	 */
	private final float subtitleTextSize;

	private int titleAppearance;
	private int subtitleAppearance;

	private TextView titleView;
	private TextView subtitleView;

	public Toolbar(Context context) {
		this(context, null);
	}

	public Toolbar(Context context, AttributeSet attrs) {
		this(context, attrs, ToolbarResources.Attr.toolbarStyle);
	}

	public Toolbar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Sizes are read as pixel dimensions so they can be applied with COMPLEX_UNIT_PX.
		titleTextSize = context.getResources().getDimension(Resources2.Dimen.ui_text_size_title_toolbar);
		subtitleTextSize = context.getResources().getDimension(Resources2.Dimen.ui_text_size_subtitle_toolbar);

		initViews(context);
		readAttributes(context, attrs, defStyle);
	}

	private void initViews(Context context) {
		inflate(context, Resources2.Layout.ui_toolbar_content, this);

		titleView = (TextView) findViewById(Resources2.Id.toolbar_title);
		subtitleView = (TextView) findViewById(Resources2.Id.toolbar_subtitle);

		// The super constructor may already have stored a title from XML through the guarded
		// setTitle; it is cleared from the built-in view and sent again now that titleView exists.
		CharSequence title = getTitle();
		if (title != null) {
			super.setTitle(null);
			setTitle(title);
		}
		CharSequence subtitle = getSubtitle();
		if (subtitle != null) {
			super.setSubtitle(null);
			setSubtitle(subtitle);
		}
	}

	@SuppressLint("PrivateResource")
	private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
		TypedArray arr = context.obtainStyledAttributes(attrs, ToolbarResources.Styleable.Toolbar, defStyle, 0);

		titleAppearance = arr.getResourceId(ToolbarResources.Styleable.Toolbar_titleTextAppearance, 0);
		subtitleAppearance = arr.getResourceId(ToolbarResources.Styleable.Toolbar_subtitleTextAppearance, 0);

		arr.recycle();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Styles are applied only here, so a toolbar built in code rather than inflated from XML
		// keeps the layout's default text styles.
		applyTitleStyle();
		applySubtitleStyle();
	}

	private void applyTitleStyle() {
		if (titleAppearance != 0) {
			// setTextAppearance(int) exists from API 23; older versions use the Context overload.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				titleView.setTextAppearance(titleAppearance);
			} else {
				titleView.setTextAppearance(getContext(), titleAppearance);
			}

			// Typeface and size are set after the text appearance, which would otherwise replace
			// them, and they are skipped when no appearance attribute was given.
			titleView.setTypeface(ResourceColors2.getFont(getContext(), fontFamilyRes));
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
		}
	}

	private void applySubtitleStyle() {
		if (subtitleAppearance != 0) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				subtitleView.setTextAppearance(subtitleAppearance);
			} else {
				subtitleView.setTextAppearance(getContext(), subtitleAppearance);
			}

			subtitleView.setTypeface(ResourceColors2.getFont(getContext(), fontFamilyRes));
			subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleTextSize);
		}
	}

	@Override
	public void setTitle(int resId) {
		// Resolves the string and routes it through the CharSequence overload so it lands in
		// titleView.
		setTitle(getContext().getString(resId));
	}

	/**
	 * Calls super only while titleView does not exist yet, so the built-in title stays empty and
	 * only titleView shows the text.
	 */
	@Override
	public void setTitle(CharSequence title) {
		if (titleView == null) {
			super.setTitle(title);
			return;
		}
		titleView.setText(title);
	}

	@Override
	public void setSubtitle(int resId) {
		setSubtitle(getContext().getString(resId));
	}

	@Override
	public void setSubtitle(CharSequence subtitle) {
		if (subtitleView == null) {
			super.setSubtitle(subtitle);
			return;
		}
		subtitleView.setText(subtitle);
		// A null or empty subtitle collapses the view with GONE so the title is laid out alone.
		subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
	}
}
