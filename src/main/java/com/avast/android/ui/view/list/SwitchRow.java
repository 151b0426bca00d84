/*
 * Gives the row a SwitchCompat as its compound button and places it with its own layout params.
 * The constructors only pass their arguments up, so styling and attributes come from CompoundRow.
 */
package com.avast.android.ui.view.list;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import ua.ixrorex.ams.pro.messages.Resources2;

/**
 * Row that uses a switch as its compound button.
 */
public class SwitchRow extends CompoundRow {

    public SwitchRow(Context context) {
        super(context);
    }

    public SwitchRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SwitchRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public CompoundButton createCompoundButton(Context context) {
        return new SwitchCompat(context);
    }

    @Override
    protected FrameLayout.LayoutParams createCompoundButtonLayoutParams(Context context) {
        Resources resources = context.getResources();
        // Both offsets are whole pixels read from grid dimension resources, so they scale with
        // screen density.
        int grid3Offset = resources.getDimensionPixelSize(Resources2.Dimen.grid_3);
        int grid2Offset = resources.getDimensionPixelSize(Resources2.Dimen.grid_2);

        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.gravity = Gravity.TOP;
        // The left side gets grid_2 while top, right and bottom get grid_3, and TOP gravity pins
        // the switch to the row's top edge instead of centering it.
        layout.setMargins(grid2Offset, grid3Offset, grid3Offset, grid3Offset);
        // From API 17 the start and end margins are also set so the layout mirrors in
        // right-to-left locales, while older versions keep only the left and right values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layout.setMarginStart(grid2Offset);
            layout.setMarginEnd(grid3Offset);
        }

        return layout;
    }

}
