/*
 * Supplies an AppCompat check box as the toggle widget of a compound row. All constructors pass
 * straight to CompoundRow, which calls createCompoundButton while it builds its views, so the id,
 * click handling and placement of the check box are set there.
 */
package com.avast.android.ui.view.list;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CheckBoxRow extends CompoundRow {

    public CheckBoxRow(Context context) {
        super(context);
    }

    public CheckBoxRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckBoxRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public CheckBoxRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * This is called from inside the CompoundRow constructor, before any fields of this subclass
     * are initialised.
     */
    @Override
    public CompoundButton createCompoundButton(Context context) {
        return new AppCompatCheckBox(context);
    }
}
