/*
 * Shows the confirmation that a caller was reported. It inflates its layout into itself, shows the
 * given phone number and passes taps on the OK view to a DismissCallback. Every constructor calls
 * initViews, so the setters can be used right after construction.
 */
package com.avast.android.mobilesecurity.callblock.feedback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ua.ixrorex.ams.pro.R;

public class CallerSuccessfullyReportedView extends LinearLayout {

    private TextView phoneNumberView;
    private TextView okButton;

    public CallerSuccessfullyReportedView(Context context) {
        super(context);
        initViews(context);
    }

    public CallerSuccessfullyReportedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CallerSuccessfullyReportedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this view as root attaches the layout's views as its children, so the
        // findViewById calls below can find them.
        inflate(context, R.layout.view_caller_successfully_reported, this);

        okButton = (TextView) findViewById(R.id.caller_reported_popup_button_ok);
        phoneNumberView = (TextView) findViewById(R.id.caller_reported_text_view_phone_number);
    }

    public void setDismissCallback(final DismissCallback callback) {
        // Passing null clears the listener, so later taps do nothing.
        if (callback == null) {
            okButton.setOnClickListener(null);
        } else {
            okButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs on each tap; the view does not hide itself.
                    callback.onDismissed();
                }
            });
        }
    }

    public void setPhoneNumber(String phoneNumber) {
        phoneNumberView.setText(phoneNumber);
    }

    public interface DismissCallback {
        void onDismissed();
    }

}
