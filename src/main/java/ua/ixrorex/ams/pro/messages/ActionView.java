/*
 * Custom row widget showing an icon, a title and an optional subtitle. The constructors chain down
 * to one that inflates a layout into this FrameLayout and caches its three child views, and bind
 * fills those views in.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class ActionView extends FrameLayout {

    private ImageView iconView;
    private TextView titleView;
    private TextView subtitleView;

    public ActionView(Context context) {
        this(context, null);
    }

    public ActionView(Context context, AttributeSet attrs) {
        // Without an explicit style, the theme attribute uiOutAppDialogActionStyle supplies the
        // default styling.
        this(context, attrs, R.attr.uiOutAppDialogActionStyle);
    }

    public ActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.ui_view_out_app_dialog_action, this);
        iconView = findViewById(R.id.action_icon);
        titleView = findViewById(R.id.action_title);
        subtitleView = findViewById(R.id.action_subtitle);
    }

    public void bind(String title, String subtitle, int iconRes) {
        titleView.setText(title);
        subtitleView.setText(subtitle);
        // A null or empty subtitle collapses its row with GONE, so the title has the space to
        // itself.
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        iconView.setImageDrawable(DrawableUtils.getDrawable(getContext(), iconRes));
    }
}
