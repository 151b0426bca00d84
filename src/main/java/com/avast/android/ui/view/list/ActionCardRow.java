/*
 * A card row with an icon, a title and a clickable action text. The title and icon can come from
 * style attributes, and each title change rebuilds the row's accessibility description. setAction
 * stores the callback that the action text's click listener forwards to.
 */
package com.avast.android.ui.view.list;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ua.ixrorex.ams.pro.messages.DrawableUtils;
import ua.ixrorex.ams.pro.messages.Resources2;

public class ActionCardRow extends FrameLayout {

	private ImageView icon;
	private TextView title;
	private TextView action;

	/**
	 * Set by setAction and read at click time, so changing the action never re-registers a
	 * listener; it may be null, in which case clicks are ignored.
	 */
	private View.OnClickListener clickListener;

	/**
	 * Reused for every description rebuild; it is cleared with setLength(0) before each use.
	 */
	private final StringBuilder contentDescriptionBuilder = new StringBuilder();

	public ActionCardRow(Context context) {
		this(context, null);
	}

	public ActionCardRow(Context context, AttributeSet attrs) {
		this(context, attrs, Resources2.Attr.uiListCardRowStyle);
	}

	public ActionCardRow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
		// Children may draw outside their bounds because clipping is turned off on this layout.
		disableClipChildren();
		loadAttributes(context, attrs, defStyle);
	}

	@TargetApi(21)
	public ActionCardRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews(context);
		disableClipChildren();
		// Only defStyleAttr is passed on; loadAttributes always uses 0 as the default style
		// resource.
		loadAttributes(context, attrs, defStyleAttr);
	}

	private void initViews(Context context) {
		inflate(context, Resources2.Layout.ui_view_action_card_row, this);
		icon = (ImageView) findViewById(Resources2.Id.action_card_row_icon);
		title = (TextView) findViewById(Resources2.Id.action_card_row_title);
		action = (TextView) findViewById(Resources2.Id.action_card_row_action);
		action.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (clickListener != null) {
					clickListener.onClick(v);
				}
			}
		});
	}

	private void disableClipChildren() {
		setClipChildren(false);
	}

	/**
	 * Reads the shared list-row styleable, but only its title and icon attributes.
	 */
	private void loadAttributes(Context context, AttributeSet attrs, int defStyle) {
		TypedArray a = context.obtainStyledAttributes(attrs, Resources2.Styleable.UI_List_Row, defStyle, 0);

		// handle title from resource text-mapping or normal int string
		int stringId = a.getResourceId(Resources2.Styleable.UI_List_Row_uiListRowTitle, 0);
		// A title given as a string resource is resolved through the context; otherwise the
		// literal value is used, which is null when the attribute is absent.
		if (stringId != 0) {
			setTitle(context.getString(stringId));
		} else {
			setTitle(a.getString(Resources2.Styleable.UI_List_Row_uiListRowTitle));
		}

		int iconResId = a.getResourceId(Resources2.Styleable.UI_List_Row_uiListRowIcon, 0);
		// Without an icon attribute, the icon view keeps whatever the inflated layout gave it.
		if (iconResId != 0) {
			setIconResource(iconResId);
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

	public void setAction(int resId, OnClickListener listener) {
		setAction(getContext().getString(resId), listener);
	}

	/**
	 * The listener may be null; the action text is still set and clicks then do nothing.
	 */
	public void setAction(CharSequence text, OnClickListener listener) {
		this.clickListener = listener;
		action.setText(text);
	}

	/**
	 * The description is the title followed by ". ", or an empty string when the title is empty.
	 */
	private void updateContentDescription() {
		contentDescriptionBuilder.setLength(0);
		if (!TextUtils.isEmpty(title.getText())) {
			contentDescriptionBuilder.append(title.getText());
			contentDescriptionBuilder.append(". ");
		}

		setContentDescription(contentDescriptionBuilder.toString());
	}

	public void setIconResource(int resId) {
		setIconDrawable(DrawableUtils.getDrawable(getContext(), resId));
	}

	public void setIconDrawable(Drawable drawable) {
		icon.setImageDrawable(drawable);
	}

	/**
	 * Propagates the enabled state to the three child views so their state-dependent styling
	 * follows the row.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		icon.setEnabled(enabled);
		title.setEnabled(enabled);
		action.setEnabled(enabled);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{" +
				"mTitle='" + title.getText() + '\'' +
				'}';
	}
}
