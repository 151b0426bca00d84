/*
 * Multi-line row that uses a SwitchCompat as its compound button. It keeps the max-line and
 * line-spacing handling from CompoundRowMultiLine, but replaces that class's equal grid_3 margins
 * with the grid_2 leading margin that SwitchRow uses.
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
 * Multi-line row that uses a switch as its compound button.
 */
public class SwitchRowMultiLine extends CompoundRowMultiLine {

    public SwitchRowMultiLine(Context context) {
        super(context);
    }

    public SwitchRowMultiLine(Context context, AttributeSet attrs) {
        // Goes through CompoundRowMultiLine, which supplies uiListRowMultiLineStyle as the default
        // style attribute and then applies the max-lines attributes.
        super(context, attrs);
    }

    public SwitchRowMultiLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SwitchRowMultiLine(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public CompoundButton createCompoundButton(Context context) {
        // Builds a new SwitchCompat on each call, themed from the given context.
        return new SwitchCompat(context);
    }

    @Override
    protected FrameLayout.LayoutParams createCompoundButtonLayoutParams(Context context) {
        Resources resources = context.getResources();
        int grid3Offset = resources.getDimensionPixelSize(Resources2.Dimen.grid_3);
        int grid2Offset = resources.getDimensionPixelSize(Resources2.Dimen.grid_2);

        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.gravity = Gravity.TOP;
        // These are the same margins as in SwitchRow: grid_2 on the left and grid_3 elsewhere. TOP
        // gravity keeps the switch at the top of a tall wrapped row rather than in its middle.
        layout.setMargins(grid2Offset, grid3Offset, grid3Offset, grid3Offset);
        // On API 17 and later the start and end margins make the grid_2 side follow the layout
        // direction. Below that level only the left and right margins set above apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layout.setMarginStart(grid2Offset);
            layout.setMarginEnd(grid3Offset);
        }

        return layout;
    }

}
