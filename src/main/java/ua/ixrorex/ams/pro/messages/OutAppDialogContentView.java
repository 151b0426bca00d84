/*
 * Dialog content panel with an optional title and message, up to two buttons, a custom view slot,
 * an action list and a footer, all inflated from one layout and cached as fields. Setters only
 * ever reveal parts: setting text shows its container, and setting a button or actions hides the
 * bottom padding. Nothing here hides those parts again, so the layout decides what starts hidden.
 * The spacing between buttons is recomputed after each button change.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.R;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.Space;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OutAppDialogContentView extends FrameLayout {

    private ViewGroup textContainer;
    private TextView titleView;
    private TextView messageView;
    private ViewGroup buttonContainer;
    private Button positiveButton;
    private Button negativeButton;
    private Space buttonSpace;
    private FrameLayout customViewContainer;
    private Space bottomPadding;
    private ViewGroup actionsContainer;
    private FrameLayout footerContainer;

    public OutAppDialogContentView(Context context) {
        this(context, null);
    }

    public OutAppDialogContentView(Context context, AttributeSet attrs) {
        // No default style attribute is applied, unlike ActionView, which falls back to a theme
        // attribute.
        this(context, attrs, 0);
    }

    public OutAppDialogContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.ui_out_app_dialog_content, this);
        textContainer = findViewById(R.id.txt_container);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        buttonContainer = findViewById(R.id.btn_container);
        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);
        buttonSpace = findViewById(R.id.btn_space);
        customViewContainer = findViewById(R.id.custom_view_container);
        bottomPadding = findViewById(R.id.dialog_bottom_padding);
        actionsContainer = findViewById(R.id.actions_container);
        footerContainer = findViewById(R.id.footer_view_container);
    }

    public void setMessage(int resId) {
        // The shared text container is shown for either the title or the message; the other text
        // view keeps its layout visibility.
        textContainer.setVisibility(VISIBLE);
        messageView.setText(resId);
        messageView.setVisibility(VISIBLE);
    }

    public void setMessage(CharSequence text) {
        textContainer.setVisibility(VISIBLE);
        messageView.setText(text);
        messageView.setVisibility(VISIBLE);
    }

    public void setTitle(int resId) {
        textContainer.setVisibility(VISIBLE);
        titleView.setText(resId);
        titleView.setVisibility(VISIBLE);
    }

    public void setTitle(CharSequence text) {
        textContainer.setVisibility(VISIBLE);
        titleView.setText(text);
        titleView.setVisibility(VISIBLE);
    }

    public void setPositiveButtonText(int resId) {
        // getString drops resource styling before the CharSequence overload runs.
        setPositiveButtonText(getContext().getString(resId));
    }

    public void setPositiveButtonText(CharSequence text) {
        buttonContainer.setVisibility(VISIBLE);
        bottomPadding.setVisibility(GONE);
        positiveButton.setText(text);
        positiveButton.setVisibility(VISIBLE);
        updateButtonSpace();
    }

    public void setNegativeButtonText(int resId) {
        setNegativeButtonText(getContext().getString(resId));
    }

    public void setNegativeButtonText(CharSequence text) {
        buttonContainer.setVisibility(VISIBLE);
        bottomPadding.setVisibility(GONE);
        negativeButton.setText(text);
        negativeButton.setVisibility(VISIBLE);
        updateButtonSpace();
    }

    private void updateButtonSpace() {
        // The spacer appears only when both buttons are VISIBLE, so a positive button alone gets
        // no gap; an INVISIBLE button counts as absent.
        if (positiveButton.getVisibility() == VISIBLE && negativeButton.getVisibility() == VISIBLE) {
            buttonSpace.setVisibility(VISIBLE);
        }
        else {
            buttonSpace.setVisibility(GONE);
        }
    }

    public void setOnPositiveButtonClickListener(OnClickListener listener) {
        positiveButton.setOnClickListener(listener);
    }

    public void setOnNegativeButtonClickListener(OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
    }

    /**
     * backgroundResId is a resource id passed to setBackgroundResource, not a color value.
     */
    public void setPositiveButtonBackground(int backgroundResId) {
        positiveButton.setBackgroundResource(backgroundResId);
    }

    /**
     * colorRes is a color resource id resolved through ContextCompat, not a packed color value.
     */
    public void setPositiveButtonTextColor(int colorRes) {
        positiveButton.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setNegativeButtonBackground(int backgroundResId) {
        negativeButton.setBackgroundResource(backgroundResId);
    }

    public void setNegativeButtonTextColor(int colorRes) {
        negativeButton.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setCustomView(View view) {
        // Replaces any earlier custom view; view must be non-null, because ViewGroup.addView
        // rejects null with IllegalArgumentException.
        customViewContainer.removeAllViews();
        customViewContainer.addView(view);
    }

    public void setActions(View[] views) {
        bottomPadding.setVisibility(GONE);
        // Earlier actions are removed first, so each call fully replaces the list; an empty array
        // leaves the container visible but empty.
        actionsContainer.removeAllViews();
        actionsContainer.setVisibility(VISIBLE);
        for (View view : views) {
            // Each action spans the full width and takes its own height.
            actionsContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setFooterView(View view) {
        // The footer follows the same replace-all rule as the custom view: one footer at a time,
        // and addView rejects null.
        footerContainer.removeAllViews();
        footerContainer.addView(view);
    }
}
