package com.avast.android.mobilesecurity.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that handles touches only when its content is taller than the view.
 */
public class ScrollGuardView extends ScrollView {
    public ScrollGuardView(Context context) {
        this(context, null);
    }

    public ScrollGuardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollGuardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * When there is nothing to scroll, returning false lets child views and the parent handle the
     * gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // intercept touches only if we have something to scroll
        return canScroll() && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // handle touches (performs scroll, when contents are taller than the view)
        // only when there is anything to really scroll
        return canScroll() && super.onTouchEvent(ev);
    }

    private boolean canScroll() {
        return getScrollRange() > 0;
    }

    /**
     * Only the first child counts. Example: child 1200 px, view 1000 px, padding 20 px top and
     * bottom gives 1200 - 960 = 240. No child or a shorter child gives 0.
     */
    private int getScrollRange() {
        int scrollRange = 0;
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            scrollRange = Math.max(0,
                    child.getHeight() - (getHeight() - getPaddingBottom() - getPaddingTop()));
        }
        return scrollRange;
    }
}
