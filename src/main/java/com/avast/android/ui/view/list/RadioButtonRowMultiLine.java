/*
 * Extends CompoundRowMultiLine with an AppCompat radio button as its widget. Its toggle only
 * allows a change from unchecked to checked.
 */
package com.avast.android.ui.view.list;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class RadioButtonRowMultiLine extends CompoundRowMultiLine {

    public RadioButtonRowMultiLine(Context context) {
        super(context);
    }

    public RadioButtonRowMultiLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioButtonRowMultiLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public RadioButtonRowMultiLine(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public CompoundButton createCompoundButton(Context context) {
        return new AppCompatRadioButton(context);
    }

    /**
     * A toggle on a checked row leaves it checked and fires no listener; only setChecked(false) or
     * setCheckedWithoutListener(false) can clear it.
     */
    @Override
    public void toggle() {
        // radio buttons can only transit from unchecked to checked
        if (!isChecked()) {
            super.toggle();
        }
    }
}
