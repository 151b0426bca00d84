/*
 * Dialog body with a title, a message and a slot for one custom view; the constructors inflate a
 * layout and cache four of its children. The setters hide the title or the message when given null
 * or empty text. The title setter also switches the scroll container's top margin between two
 * dimensions, depending on whether a title is present.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class InAppDialogContentView extends FrameLayout {

    private TextView titleView;
    private TextView messageView;
    private ViewGroup scrollContainer;
    private ViewGroup contentContainer;

    public InAppDialogContentView(Context context) {
        this(context, null);
    }

    public InAppDialogContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InAppDialogContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.ui_in_app_dialog_content, this);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        scrollContainer = findViewById(R.id.scroll_container);
        contentContainer = findViewById(R.id.content);
    }

    public void setTitle(int resId) {
        // getString returns a plain String, so styling in the resource is lost; the CharSequence
        // overloads keep spans, and setMessage(int) behaves the same way.
        setTitle(getContext().getString(resId));
    }

    public void setTitle(CharSequence text) {
        boolean hasTitle = !TextUtils.isEmpty(text);
        titleView.setText(text);
        titleView.setVisibility(hasTitle ? View.VISIBLE : View.GONE);

        MarginLayoutParams params = (MarginLayoutParams) scrollContainer.getLayoutParams();
        params.topMargin = getResources().getDimensionPixelSize(
                hasTitle
                        ? R.dimen.ui_in_app_dialog_content_text_margin_top
                        : R.dimen.ui_in_app_dialog_content_text_without_title_margin_top);
    }

    public void setMessage(int resId) {
        setMessage(getContext().getString(resId));
    }

    public void setMessage(CharSequence text) {
        messageView.setText(text);
        messageView.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
    }

    public void setCustomView(View view) {
        // Child 0 is treated as fixed, and index 1 holds the previous custom view, so repeated
        // calls replace it rather than stack, and null only removes it. This holds only while the
        // layout gives the container a single child of its own.
        if (contentContainer.getChildCount() > 1) {
            contentContainer.removeViewAt(1);
        }
        if (view != null) {
            contentContainer.addView(view);
        }
    }
}
