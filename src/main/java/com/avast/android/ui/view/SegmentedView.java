/*
 * Draws a ring of eight equal arcs centred in the largest square that fits the view. Each visible
 * arc takes the primary color when marked active and the background contour color otherwise.
 * Colors come from styled attributes at construction and can be changed later. Hidden segments are
 * skipped when drawing and may not be activated. Only the active flags are saved with the instance
 * state, so hidden flags and colors must be set again by the constructor and callers.
 */
package com.avast.android.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.avast.android.ui.utils.SparseBooleanArrayParcelable;

import ua.ixrorex.ams.pro.messages.DisplayUtils;
import ua.ixrorex.ams.pro.messages.ResourceColors;
import ua.ixrorex.ams.pro.messages.Resources2;

public class SegmentedView extends View {

	/**
	 * Number of all segments
	 */
	private static final int NUMBER_OF_SEGMENTS = 8;

	/**
	 * Angle step from one segment to the next
	 */
	private static final float SEGMENT_ANGLE = 45;

	/**
	 * Start angle of the first segment
	 */
	private static final float SEGMENTS_OFFSET_ANGLE = 3.3750002f;

	/**
	 * Used to compute size of segment in relation to view's size.
	 */
	private final float sizeScale;

	/**
	 * Used to compute stroke width of segment in relation to view's size.
	 */
	private final float strokeScale;

	/**
	 * Paint object used to draw segments
	 */
	private final Paint strokePaint = new Paint();

	/**
	 * Rect object used to draw segments
	 */
	private final RectF arcBounds = new RectF();

	/**
	 * Segments that are not drawn
	 */
	private final boolean[] hiddenSegments = new boolean[NUMBER_OF_SEGMENTS];

	private int primaryColor;

	private int backgroundContourColor;

	private SparseBooleanArrayParcelable activeSegments = new SparseBooleanArrayParcelable();

	public SegmentedView(Context context) {
		this(context, null);
	}

	public SegmentedView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SegmentedView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Both scales are pixel values at the same density, so their ratio is fixed: a ring whose
		// diameter equals 162dp gets a 10dp stroke, and onDraw scales the stroke in proportion for
		// other sizes.
		sizeScale = DisplayUtils.dpToPx(context, 162);
		strokeScale = DisplayUtils.dpToPx(context, 10);

		readAttributes(context, attrs, defStyle, 0);

		initPaint();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public SegmentedView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);

		sizeScale = DisplayUtils.dpToPx(context, 162);
		strokeScale = DisplayUtils.dpToPx(context, 10);

		readAttributes(context, attrs, defStyleAttr, defStyleRes);

		initPaint();
	}

	private void initPaint() {
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setAntiAlias(true);
	}

	private void readAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		final TypedArray arr = context.obtainStyledAttributes(attrs, Resources2.Styleable.UI_ProgressView, defStyle, defStyleRes);

		Resources resources = getResources();
		int defaultPrimaryColor = ResourceColors.getColor(resources, Resources2.Colors.ui_progress_default_primary_color);
		int defaultContourColor = ResourceColors.getColor(resources, Resources2.Colors.ui_progress_default_secondary_color);

		// A resource id is tried first, with -1 marking "not a reference", so a color reference is
		// resolved through ResourceColors.getColor; otherwise the attribute is read as a literal
		// color, falling back to the library default.
		int primaryColorResId = arr.getResourceId(Resources2.Styleable.UI_ProgressView_uiProgressViewPrimaryColor, -1);
		if (primaryColorResId != -1) {
			primaryColor = ResourceColors.getColor(getResources(), primaryColorResId);
		} else {
			primaryColor = arr.getColor(Resources2.Styleable.UI_ProgressView_uiProgressViewPrimaryColor, defaultPrimaryColor);
		}

		int secondaryColorResId = arr.getResourceId(Resources2.Styleable.UI_ProgressView_uiProgressViewBackgroundContourColor, -1);
		if (secondaryColorResId != -1) {
			backgroundContourColor = ResourceColors.getColor(getResources(), secondaryColorResId);
		} else {
			backgroundContourColor = arr.getColor(Resources2.Styleable.UI_ProgressView_uiProgressViewBackgroundContourColor, defaultContourColor);
		}

		arr.recycle();
	}

	/**
	 * Only the flag changes; nothing is invalidated here, so the change shows on the next draw,
	 * and an active flag is kept but ignored while hidden.
	 */
	protected void setSegmentHidden(int index, boolean hidden) {
		if (index < 0 || index >= NUMBER_OF_SEGMENTS) {
			throw new IndexOutOfBoundsException("Index must be positive and lower than number of segments.");
		}

		hiddenSegments[index] = hidden;
	}

	public void setSegmentActive(int index, boolean active) {
		if (index < 0 || index >= NUMBER_OF_SEGMENTS) {
			throw new IndexOutOfBoundsException("Index must be positive and lower than number of segments.");
		}

		// A segment must be shown before it can be activated; deactivating a hidden segment is
		// allowed.
		if (hiddenSegments[index] && active) {
			throw new IllegalArgumentException("You are trying to activate hidden segment.");
		}

		activeSegments.put(index, active);

		invalidate();
	}

	public void setPrimaryColor(int color) {
		if (primaryColor != color) {
			primaryColor = color;

			invalidate();
		}
	}

	public int getPrimaryColor() {
		return primaryColor;
	}

	public void setBackgroundContourColor(int color) {
		if (backgroundContourColor != color) {
			backgroundContourColor = color;

			invalidate();
		}
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Bundle bundle = new Bundle();
		// The super state is nested under its own key so onRestoreInstanceState can unwrap it
		// before handing it to View.
		bundle.putParcelable("segmented_view_super", super.onSaveInstanceState());
		bundle.putParcelable("segmented_view_active", activeSegments);

		return bundle;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// A state that is not a Bundle is passed to View unchanged, and the current active flags
		// are kept.
		if (state instanceof Bundle) {
			Bundle bundle = (Bundle) state;
			activeSegments = bundle.getParcelable("segmented_view_active");
			state = bundle.getParcelable("segmented_view_super");
		}

		super.onRestoreInstanceState(state);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// For example, a 400x300 view gives diameter 300, hGap 50 and vGap 0, so the ring is
		// centred horizontally.
		int diameter = Math.min(getWidth(), getHeight());

		int hGap = (getWidth() - diameter) / 2;
		int vGap = (getHeight() - diameter) / 2;

		float strokeWidth = (diameter / sizeScale) * strokeScale;
		// The stroke is centred on the arc path, so the bounds are pulled in by half its width to
		// keep the outer edge inside the square; at density 2 a 324px diameter gives (324/324)*20
		// = 20px stroke and a 10px inset.
		float inset = strokeWidth / 2.0f;

		arcBounds.set(hGap + inset, vGap + inset, hGap + diameter - inset, vGap + diameter - inset);

		strokePaint.setStrokeWidth(strokeWidth);

		// Angles run clockwise from the 3 o'clock position; the angle advances 45 degrees for
		// every index, drawn or not, so a hidden segment leaves its slot empty instead of shifting
		// the others.
		float angle = SEGMENTS_OFFSET_ANGLE;

		for (int i = 0; i < NUMBER_OF_SEGMENTS; i++) {
			if (!hiddenSegments[i]) {
				if (activeSegments.get(i)) {
					strokePaint.setColor(primaryColor);
				} else {
					strokePaint.setColor(backgroundContourColor);
				}

				// Each arc sweeps 38.25 of its 45 degrees, leaving a 6.75 degree gap before the
				// next; useCenter false draws an outline arc rather than a wedge.
				canvas.drawArc(arcBounds, angle, 38.25f, false, strokePaint);
			}

			angle += SEGMENT_ANGLE;
		}

	}
}
