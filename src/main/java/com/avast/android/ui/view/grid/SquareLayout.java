package com.avast.android.ui.view.grid;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * This layout is just a regular {@link android.widget.RelativeLayout} with the only difference that it always
 * returns measured width equal to the measured height. Because it is a regular relative layout it accept
 * other views and layout them on it.
 */
public class SquareLayout extends RelativeLayout {

	public SquareLayout(Context context) {
		super(context);
	}

	public SquareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@TargetApi(21)
	public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The width spec is passed as the height spec too, so with an exact width the children are
		// laid out in a square area.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}


}
