/*
 * Coordinator behavior that raises a view's bottom padding by the on-screen height of each
 * BottomSheetLayout it depends on. The padding the child had at its first layout is kept as the
 * base. Every layout pass and every move of a sheet recomputes the padding from that base, and
 * removing a sheet restores it.
 */
package com.avast.android.mobilesecurity.view.coordinator;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.avast.android.ui.view.BottomSheetLayout;

import java.util.List;

/**
 * Adjusts the bottom padding of the child, so its content stays above the
 * {@link com.avast.android.ui.view.BottomSheetLayout}s it depends on.
 */
public class DodgeBottomSheetBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Null until the first onLayoutChild; after that it is never overwritten, so later padding
     * changes made here do not shift the base.
     */
    private Integer basePaddingBottom;

    public DodgeBottomSheetBehavior() {

    }

    public DodgeBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof BottomSheetLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        adjustPadding(child, dependency);
        // Returning true tells CoordinatorLayout the child's layout was changed.
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(),
                basePaddingBottom != null ? basePaddingBottom : 0);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // remember the original bottom padding
        if (basePaddingBottom == null) {
            basePaddingBottom = child.getPaddingBottom();
        }

        // adjust the child to every bottom sheet it currently depends on
        List<View> dependencies = parent.getDependencies(child);
        final int dependenciesSize = dependencies.size();
        for (int i = 0; i < dependenciesSize; i++) {
            adjustPadding(child, dependencies.get(i));
        }

        parent.onLayoutChild(child, layoutDirection);
        return true;
    }

    /**
     * A sheet's height minus its downward translation is its visible part. For example, base 16,
     * height 200 and translationY 150 give 16 + 50 = 66. A sheet translated past its height, or
     * one that is GONE, adds nothing.
     */
    private void adjustPadding(View child, View bottomSheet) {
        int paddingBottom = basePaddingBottom != null ? basePaddingBottom : 0;
        if (bottomSheet.getVisibility() != View.GONE) {
            float bottomSheetTranslation = ViewCompat.getTranslationY(bottomSheet);
            paddingBottom += (int) Math.max(0, bottomSheet.getHeight() - bottomSheetTranslation);
        }
        // setPadding requests a new layout, so it is skipped when the value already matches.
        if (paddingBottom != child.getPaddingBottom()) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(),
                    paddingBottom);
        }
    }
}
