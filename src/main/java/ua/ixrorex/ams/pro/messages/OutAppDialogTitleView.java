/*
 * Header bar for a dialog, holding a logo, settings and close buttons, and an app title with an
 * icon. Any background change re-applies fixed styling: the white logo, a dark tint on both
 * buttons and the close icon. Setting a title or an icon swaps the logo for the title area, and
 * nothing here swaps it back.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.ImageViewCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class OutAppDialogTitleView extends RelativeLayout {

    private ImageView appLogo;
    private AppCompatImageButton settingsButton;
    private AppCompatImageButton closeButton;
    private TextView appTitleView;
    private ImageView appIcon;
    private ViewGroup titleLayout;

    public OutAppDialogTitleView(Context context) {
        this(context, null);
    }

    public OutAppDialogTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OutAppDialogTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        // The View constructor applies a background from XML before initViews runs, while
        // applyTheme still returns early, so the theme is applied again here once the children
        // exist.
        if (getBackground() != null) {
            applyTheme();
        }
    }

    private void initViews(Context context) {
        inflate(context, R.layout.ui_out_app_dialog_title, this);
        appLogo = findViewById(R.id.app_logo);
        settingsButton = findViewById(R.id.settings);
        closeButton = findViewById(R.id.close);
        appTitleView = findViewById(R.id.app_title);
        appIcon = findViewById(R.id.app_icon);
        titleLayout = findViewById(R.id.app_title_layout);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        applyTheme();
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        applyTheme();
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
        applyTheme();
    }

    private void applyTheme() {
        // This guards calls made before initViews has assigned the fields.
        if (appLogo == null) {
            return;
        }
        // The result does not depend on the background value, and the platform's background
        // setters may call one another, so repeated runs leave the same state.
        appLogo.setImageResource(R.drawable.ui_img_dialog_app_logo_white);
        ImageViewCompat.setImageTintList(settingsButton,
                ResourceColors2.getColorStateList(getResources(),
                        R.color.ui_out_app_dialog_title_icon_tint_dark,
                        null));
        ImageViewCompat.setImageTintList(closeButton,
                ResourceColors2.getColorStateList(getResources(),
                        R.color.ui_out_app_dialog_title_icon_tint_dark, null));
        // Every theme pass resets the close button's image to the close drawable.
        closeButton.setImageResource(R.drawable.ui_ic_close);
    }

    public void setButtonSettingsVisibility(boolean visible) {
        // GONE is used rather than INVISIBLE, so a hidden button frees its space in the
        // RelativeLayout.
        settingsButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnSettingsButtonClickListener(OnClickListener listener) {
        settingsButton.setOnClickListener(listener);
    }

    public void setButtonCloseVisibility(boolean visible) {
        closeButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnCloseButtonClickListener(OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }

    public void setAppTitle(int resId) {
        // getString drops styling from the resource text.
        setAppTitle(getContext().getString(resId));
    }

    public void setAppTitle(CharSequence text) {
        appTitleView.setText(text);
        updateTitleVisibility();
    }

    public void setAppIcon(int resId) {
        appIcon.setImageResource(resId);
        // The icon becomes visible together with the title layout and stays so, because no method
        // hides it again.
        appIcon.setVisibility(VISIBLE);
        updateTitleVisibility();
    }

    private void updateTitleVisibility() {
        titleLayout.setVisibility(VISIBLE);
        appLogo.setVisibility(GONE);
    }
}
