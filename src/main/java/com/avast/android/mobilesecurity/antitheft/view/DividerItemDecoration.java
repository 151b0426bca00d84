/*
 * Draws a solid-color strip between the items of a RecyclerView that uses a LinearLayoutManager,
 * in either orientation. getItemOffsets reserves the strip's thickness before each item past
 * adapter position 0, and onDraw paints a strip at the leading edge of attached children,
 * optionally also before the first and after the last. Both take the thickness from the drawable's
 * intrinsic size, or from dividerSize when that size is negative, and both throw through
 * getOrientation for any other layout manager.
 */
package com.avast.android.mobilesecurity.antitheft.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Thickness in pixels from the dimension resource, used only when the drawable reports no
     * intrinsic size; the int cast truncates, so 2.5 becomes 2.
     */
    protected float dividerSize;
    protected Drawable divider;
    /**
     * Both default to false; when set, onDraw also paints before the first attached child or after
     * the last one.
     */
    protected boolean includeFirst = false;
    protected boolean includeLast = false;


    public DividerItemDecoration(Context context, int dividerColorRes, int dividerSizeRes) {
        // A ColorDrawable reports an intrinsic width and height of -1, so dividerSize decides the
        // thickness in both methods.
        divider = new ColorDrawable(context.getResources().getColor(dividerColorRes));
        dividerSize = context.getResources().getDimension(dividerSizeRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (divider == null) {
            return;
        }

        // Position 0 gets no gap, and so does a view whose adapter position is unknown (-1).
        if (parent.getChildAdapterPosition(view) < 1) {
            return;
        }

        if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            outRect.top = divider.getIntrinsicHeight() < 0 && dividerSize > 0
                    ? (int) dividerSize : divider.getIntrinsicHeight();
        } else {
            outRect.left = divider.getIntrinsicWidth() < 0 && dividerSize > 0
                    ? (int) dividerSize : divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            super.onDraw(c, parent, state);
            return;
        }

        // Only the cross-axis pair is fixed here; the other pair is recomputed for each child in
        // the loop.
        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;
        int size;
        int orientation = getOrientation(parent);
        int childCount = parent.getChildCount();

        if (orientation == LinearLayoutManager.VERTICAL) {
            size = divider.getIntrinsicHeight();
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
        } else {
            size = divider.getIntrinsicWidth();
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
        }

        if (size < 0 && dividerSize > 0) {
            size = (int) dividerSize;
        }

        // i counts attached children, not adapter positions, so starting at 1 skips whichever
        // child is first on screen.
        for (int i = includeFirst ? 0 : 1; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (orientation == LinearLayoutManager.VERTICAL) {
                // The strip starts at the outer edge of the child's margin: a child top of 120
                // with topMargin 8 and size 2 gives bounds from 112 to 114.
                top = child.getTop() - params.topMargin;
                bottom = top + size;
            } else {
                left = child.getLeft() - params.leftMargin;
                right = left + size;
            }

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

        if (includeLast && childCount > 0) {
            View child = parent.getChildAt(childCount - 1);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (orientation == LinearLayoutManager.VERTICAL) {
                top = child.getBottom() + params.bottomMargin;
                bottom = top + size;
            } else {
                left = child.getRight() + params.rightMargin;
                right = left + size;
            }

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /*
     * This method checks whether the underlying layout manager of the recyclerview
     * is {@link LinearLayoutManager} and returns its orientation.
     */

    protected int getOrientation(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        } else {
            throw new IllegalStateException(
                "DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }
}
