/*
 * A configurable list row: it shows an optional icon with a status badge icon, a title, and
 * optional subtitle, label and badge texts, plus a secondary action, a separator, a focus outline
 * and an end view. Each style attribute is read either as a resource reference or as an inline
 * value. Every text setter hides its view when the text is empty and rebuilds the accessibility
 * description from title, label, badge and subtitle. Subclasses can supply a different layout
 * through getLayoutResId and skip the large-icon height rule through isCompact. Null checks on
 * some views let layouts that omit them still work.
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
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.Space;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ua.ixrorex.ams.pro.messages.DrawableUtils;
import ua.ixrorex.ams.pro.messages.Resources2;

public class ActionRow extends FrameLayout {

	private ViewGroup iconContainer;
	private ImageView icon;
	private ImageView statusIcon;
	protected TextView title;
	protected TextView subtitle;
	private TextView label;
	private TextView badge;
	private ViewGroup secondaryActionContainer;
	private TextView secondaryActionText;
	private ImageView secondaryActionIcon;
	private View separator;
	private View focusedOverlay;
	private View endView;
	private Space endSpace;

	/**
	 * Forwarded to by the secondary action container's click listener; it stays null unless set by
	 * code not shown here, so clicks are ignored by default.
	 */
	private View.OnClickListener clickListener;

	private final StringBuilder contentDescriptionBuilder = new StringBuilder();
	/**
	 * Pixel sizes read once per instance. onMeasure compares the icon's measured height with
	 * largeIconSize and applies minHeightLargeIcon as the row's minimum height.
	 */
	private final int largeIconSize;
	private final int minHeightLargeIcon;

	public ActionRow(Context context) {
		this(context, null);
	}

	public ActionRow(Context context, AttributeSet attrs) {
		this(context, attrs, Resources2.Attr.uiListRowStyle);
	}

	public ActionRow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		largeIconSize = context.getResources().getDimensionPixelSize(Resources2.Dimen.ui_list_row_large_icon_size);
		minHeightLargeIcon = context.getResources().getDimensionPixelSize(Resources2.Dimen.ui_list_row_min_height_large_icon);
		// initViews calls the overridable getLayoutResId; an override runs before the subclass's
		// own fields are initialised, so it must not depend on them.
		initViews(context);
		loadAttributes(context, attrs, defStyle, 0);
	}

	@TargetApi(21)
	public ActionRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		largeIconSize = context.getResources().getDimensionPixelSize(Resources2.Dimen.ui_list_row_large_icon_size);
		minHeightLargeIcon = context.getResources().getDimensionPixelSize(Resources2.Dimen.ui_list_row_min_height_large_icon);
		initViews(context);
		loadAttributes(context, attrs, defStyleAttr, defStyleRes);
	}

	private void initViews(Context context) {
		inflate(context, getLayoutResId(), this);
		iconContainer = (ViewGroup) findViewById(Resources2.Id.action_row_icon_container);
		icon = (ImageView) findViewById(Resources2.Id.action_row_icon);
		statusIcon = (ImageView) findViewById(Resources2.Id.action_row_icon_status);
		endSpace = (Space) findViewById(Resources2.Id.action_row_end_margin_space);
		title = (TextView) findViewById(Resources2.Id.action_row_title);
		subtitle = (TextView) findViewById(Resources2.Id.action_row_subtitle);
		label = (TextView) findViewById(Resources2.Id.action_row_label);
		badge = (TextView) findViewById(Resources2.Id.action_row_badge);
		secondaryActionContainer = (ViewGroup) findViewById(Resources2.Id.action_row_secondary_action_container);
		secondaryActionText = (TextView) findViewById(Resources2.Id.action_row_secondary_action_text);
		secondaryActionIcon = (ImageView) findViewById(Resources2.Id.action_row_secondary_action_icon);
		separator = findViewById(Resources2.Id.action_row_separator);
		focusedOverlay = findViewById(Resources2.Id.action_row_focused_overlay);
		endView = findViewById(Resources2.Id.action_row_end);

		setupFocusOverlay(context);

		secondaryActionContainer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (clickListener != null) {
					clickListener.onClick(view);
				}
			}
		});
	}

	/**
	 * Draws a stroke-only rectangle in the theme accent colour as the focus overlay. If the accent
	 * does not resolve, the overlay keeps its layout background.
	 */
	private void setupFocusOverlay(Context context) {
		TypedValue typedValue = new TypedValue();
		if (!context.getTheme().resolveAttribute(Resources2.Attr.colorAccent, typedValue, true))
			return;

		ShapeDrawable drawable = new ShapeDrawable(new RectShape());
		drawable.getPaint().setStyle(Paint.Style.STROKE);
		drawable.getPaint().setStrokeWidth(getResources().getDimensionPixelSize(Resources2.Dimen.ui_list_row_focus_stroke_width));
		drawable.getPaint().setColor(typedValue.data);
		ViewCompat.setBackground(focusedOverlay, drawable);
	}

	/**
	 * Hook for subclasses to inflate a different layout; it must keep the IDs looked up in
	 * initViews.
	 */
	protected int getLayoutResId() {
		return Resources2.Layout.ui_view_action_row;
	}

	/**
	 * Each attribute is first read as a resource ID. A non-zero ID means a reference and is
	 * resolved through the context; otherwise the inline value or default is used.
	 */
	private void loadAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		TypedArray a = context.obtainStyledAttributes(attrs, Resources2.Styleable.UI_List_Row, defStyle, defStyleRes);

		// handle title from resource text-mapping or normal int string
		int stringId = a.getResourceId(Resources2.Styleable.UI_List_Row_uiListRowTitle, 0);
		if (stringId != 0) {
			setTitle(context.getString(stringId));
		} else {
			// When the attribute is absent this passes null, which setTitle shows as empty text.
			setTitle(a.getString(Resources2.Styleable.UI_List_Row_uiListRowTitle));
		}

		stringId = a.getResourceId(Resources2.Styleable.UI_List_Row_uiListRowSubtitle, 0);
		if (stringId != 0) {
			setSubtitle(context.getString(stringId));
		} else {
			setSubtitle(a.getString(Resources2.Styleable.UI_List_Row_uiListRowSubtitle));
		}

		stringId = a.getResourceId(Resources2.Styleable.UI_List_Row_uiListRowLabel, 0);
		if (stringId != 0) {
			setLabel(context.getString(stringId));
		} else {
			setLabel(a.getString(Resources2.Styleable.UI_List_Row_uiListRowLabel));
		}

		stringId = a.getResourceId(Resources2.Styleable.UI_List_Row_uiListRowBadge, 0);
		if (stringId != 0) {
			setBadge(context.getString(stringId));
		} else {
			setBadge(a.getString(Resources2.Styleable.UI_List_Row_uiListRowBadge));
		}

		stringId = a.getResourceId(Resources2.Styleable.UI_List_Row_uiListRowIcon, 0);
		if (stringId != 0) {
			setIconResource(stringId);
		} else {
			// With no icon attribute, the container is hidden as well, so it takes no space.
			icon.setVisibility(GONE);
			iconContainer.setVisibility(GONE);
		}

		// Must run after the icon is set, because setIconTintColor returns early when the icon has
		// no drawable.
		stringId = a.getResourceId(Resources2.Styleable.UI_List_Row_uiListRowIconColor, 0);
		if (stringId != 0) {
			setIconTintColor(ContextCompat.getColor(context, stringId));
		}

		stringId = a.getResourceId(Resources2.Styleable.UI_List_Row_uiListRowStatusIcon, 0);
		if (stringId != 0) {
			setStatusIconResource(stringId);
		} else {
			// A null drawable hides the status icon when none is configured.
			setStatusIconDrawable(null);
		}

		stringId = a.getResourceId(Resources2.Styleable.UI_List_Row_uiListRowSeparatorVisible, 0);
		if (stringId != 0) {
			setSeparatorVisible(context.getResources().getBoolean(stringId));
		} else {
			// Without the attribute the separator is visible by default.
			setSeparatorVisible(a.getBoolean(Resources2.Styleable.UI_List_Row_uiListRowSeparatorVisible, true));
		}

		stringId = a.getResourceId(Resources2.Styleable.UI_List_Row_uiListRowSeparatorHeight, 0);
		if (stringId != 0) {
			setSeparatorHeightInPixels(context.getResources().getDimensionPixelSize(stringId));
		} else {
			// The inline dimension falls back to the library's default separator height.
			setSeparatorHeightInPixels(a.getDimensionPixelSize(Resources2.Styleable.UI_List_Row_uiListRowSeparatorHeight,
					context.getResources().getDimensionPixelSize(Resources2.Dimen.ui_list_row_separator_height)));
		}

		stringId = a.getResourceId(Resources2.Styleable.UI_List_Row_uiListRowEndViewVisible, 0);
		if (stringId != 0) {
			setEndViewVisible(context.getResources().getBoolean(stringId));
		} else {
			// Without the attribute the end view is visible by default.
			setEndViewVisible(a.getBoolean(Resources2.Styleable.UI_List_Row_uiListRowEndViewVisible, true));
		}

		a.recycle();
	}

	public void setTitle(int resId) {
		title.setText(resId);
		updateContentDescription();
	}

	public void setTitle(CharSequence text) {
		title.setText(text);
		updateContentDescription();
	}

	public void setSubtitle(int resId) {
		setSubtitle(getContext().getString(resId));
	}

	/**
	 * Does nothing when the layout has no subtitle view. Null or empty text hides the view, so a
	 * missing attribute leaves it GONE.
	 */
	public void setSubtitle(CharSequence text) {
		if (subtitle != null) {
			subtitle.setText(text);
			subtitle.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
			updateContentDescription();
		}
	}

	public void setLabel(int resId) {
		setLabel(getContext().getString(resId));
	}

	public void setLabel(CharSequence text) {
		label.setText(text);
		label.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
		updateContentDescription();
	}

	public void setBadge(int resId) {
		setBadge(getContext().getString(resId));
	}

	public void setBadge(CharSequence text) {
		badge.setText(text);
		badge.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
		updateContentDescription();
	}

	/**
	 * Joins the non-empty texts in the order title, label, badge, subtitle, each followed by ". ".
	 * For example, title "Wi-Fi" with label "On" gives "Wi-Fi. On. ".
	 */
	private void updateContentDescription() {
		contentDescriptionBuilder.setLength(0);
		if (!TextUtils.isEmpty(title.getText())) {
			contentDescriptionBuilder.append(title.getText());
			contentDescriptionBuilder.append(". ");
		}
		if (!TextUtils.isEmpty(label.getText())) {
			contentDescriptionBuilder.append(label.getText());
			contentDescriptionBuilder.append(". ");
		}
		if (badge != null && !TextUtils.isEmpty(badge.getText())) {
			contentDescriptionBuilder.append(badge.getText());
			contentDescriptionBuilder.append(". ");
		}
		if (subtitle != null && !TextUtils.isEmpty(subtitle.getText())) {
			contentDescriptionBuilder.append(subtitle.getText());
			contentDescriptionBuilder.append(". ");
		}

		setContentDescription(contentDescriptionBuilder.toString());
	}

	public void setIconResource(int resId) {
		setIconDrawable(DrawableUtils.getDrawable(getContext(), resId));
	}

	/**
	 * A null drawable hides both the icon and its container instead of clearing the image.
	 */
	public void setIconDrawable(Drawable drawable) {
		if (drawable != null) {
			icon.setImageDrawable(drawable);
			icon.setVisibility(VISIBLE);
			iconContainer.setVisibility(VISIBLE);
		} else {
			icon.setVisibility(GONE);
			iconContainer.setVisibility(GONE);
		}

	}

	/**
	 * mutate gives this view its own drawable state, so the tint does not leak to other users of
	 * the same resource. Wrapping lets DrawableCompat tint on older API levels. A later
	 * setIconDrawable replaces the tinted drawable and loses the tint.
	 */
	public void setIconTintColor(int color) {
		Drawable drawable = icon.getDrawable();
		if (drawable == null) {
			return;
		}
		drawable = DrawableCompat.wrap(drawable.mutate());
		DrawableCompat.setTint(drawable, color);
		icon.setImageDrawable(drawable);
	}

	public void setStatusIconResource(int resId) {
		setStatusIconDrawable(DrawableUtils.getDrawable(getContext(), resId));
	}

	public void setStatusIconDrawable(Drawable drawable) {
		if (statusIcon != null) {
			if (drawable != null) {
				statusIcon.setImageDrawable(drawable);
				statusIcon.setVisibility(VISIBLE);
			} else {
				statusIcon.setVisibility(GONE);
			}
		}
	}

	public void setSeparatorHeightInPixels(int height) {
		// The layout params are changed in place, so requestLayout is needed to apply the new
		// height.
		separator.getLayoutParams().height = height;
		separator.requestLayout();
	}

	public void setSeparatorVisible(boolean visible) {
		// INVISIBLE keeps the separator's height in the layout, so hiding it does not shift the
		// row.
		separator.setVisibility(visible ? VISIBLE : INVISIBLE);
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Propagates to every child that shows state, skipping views the layout may lack.
		super.setEnabled(enabled);
		icon.setEnabled(enabled);
		title.setEnabled(enabled);
		if (subtitle != null) {
			subtitle.setEnabled(enabled);
		}
		if (label != null) {
			label.setEnabled(enabled);
		}
		if (badge != null) {
			badge.setEnabled(enabled);
		}
		secondaryActionIcon.setEnabled(enabled);
		secondaryActionText.setEnabled(enabled);
		secondaryActionContainer.setEnabled(enabled);
	}

	public void setEndViewVisible(boolean visible) {
		if (endView != null) {
			endView.setVisibility(visible ? VISIBLE : GONE);
		}
	}

	@Override
	protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		// The accent outline is shown only while the row has focus.
		focusedOverlay.setVisibility(gainFocus ? VISIBLE : GONE);
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder(getClass().getSimpleName());
		s.append("{");
		s.append("mTitle='");
		s.append(title.getText());
		s.append("'");
		if (subtitle != null) {
			s.append(", mSubtitle='");
			s.append(subtitle.getText());
			s.append("'");
		}
		s.append("}");
		return s.toString();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A first pass measures the icon. If the row is not compact and the visible icon is at
		// least largeIconSize tall, the minimum height is raised and the row is measured again so
		// the new minimum applies.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (!isCompact() && icon.getVisibility() != GONE && icon.getMeasuredHeight() >= largeIconSize) {
			setMinimumHeight(minHeightLargeIcon);
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	/**
	 * The base row is never compact, so the large-icon height rule in onMeasure always applies
	 * unless a subclass overrides this.
	 */
	protected boolean isCompact() {
		return false;
	}
}
