/*
 * Limits the ViewPager to one-finger paging. Interception is refused whenever more than one
 * pointer is down, and onTouchEvent drops secondary-pointer events instead of passing them to the
 * pager.
 */
package com.avast.android.mobilesecurity.app.subscription.paginatedpromo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Custom derived viewPager to block multi-touch-events.
 */
public class PaginatedPromoViewPager extends ViewPager {

    public PaginatedPromoViewPager(Context context) {
        super(context);
    }

    public PaginatedPromoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves multi-finger gestures to the child views rather than letting the
        // pager take them over.
        if (ev.getPointerCount() > 1) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int fingerIndex = event.getActionIndex();

        // Secondary pointers going down or up are dropped before the pager sees them, so its drag
        // tracking keeps following the first finger.
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP)  // swallow
        {
            return false;
        }

        // get id of first pressed finger
        int fingerId = event.getPointerId(fingerIndex);
        // if second finger is touching the screen
        if (fingerId > 0) {
            // cancel previous event
            long now = SystemClock.uptimeMillis();
            // Pointer ids start at 0 for the first finger of a gesture, so only later fingers
            // reach this branch. A synthetic ACTION_CANCEL at the same coordinates ends the
            // pager's current drag, and the event that triggered it is then swallowed.
            MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, event.getX(), event.getY(), 0);
            dispatchTouchEvent(cancel);
            // swallow new event
            return false;
        }

        return super.onTouchEvent(event);
    }
}
