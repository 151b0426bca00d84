/*
 * Dialog body pairing a message with a checkbox: the constructors inflate a layout into this
 * LinearLayout and cache both views, and the public setters pass straight through to them.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.R;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InAppCheckboxDialogView extends LinearLayout {

    private TextView messageView;
    private CheckBox checkBox;

    public InAppCheckboxDialogView(Context context) {
        this(context, null);
    }

    public InAppCheckboxDialogView(Context context, AttributeSet attrs) {
        // Passing 0 selects no default style attribute, so only XML attributes and the inflated
        // layout style this view.
        this(context, attrs, 0);
    }

    public InAppCheckboxDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.ui_in_app_checkbox_dialog, this);
        messageView = findViewById(R.id.message);
        checkBox = findViewById(R.id.checkbox);
    }

    /**
     * CompoundButton also calls this listener from setChecked when the state changes, so set the
     * initial state before attaching the listener to avoid a spurious callback.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkBox.setOnCheckedChangeListener(listener);
    }

    public void setMessage(int resId) {
        messageView.setText(resId);
    }

    public void setMessage(CharSequence text) {
        messageView.setText(text);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public void setCheckboxText(int resId) {
        checkBox.setText(resId);
    }

    public void setCheckboxText(CharSequence text) {
        checkBox.setText(text);
    }
}
