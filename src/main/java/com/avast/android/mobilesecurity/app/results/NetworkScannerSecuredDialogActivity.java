/*
 * Shows a fixed green popup saying the scanned network is secured, with no Intent extras:
 * hasRequiredExtras always passes and readExtras does nothing. configureDialog sets the same
 * title, message and green gradient every time, hides settings and makes the dialog cancelable,
 * including by touching outside it. Only showing the popup and item selection are handled here.
 * Both send a WifiScanDisabledVpnPopupEvent, and item selection also closes the dialog.
 */
package com.avast.android.mobilesecurity.app.results;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.ui.dialogs.HeaderDialog;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.WifiScanDisabledVpnPopupEvent;

public class NetworkScannerSecuredDialogActivity extends AbstractFinishedDialogActivity {

    @Inject
    AnalyticsTracker2 mTracker;

    public static void start(Context context) {
        Intent intent = new Intent(context, NetworkScannerSecuredDialogActivity.class);

        // when started from a non-Activity context, we need to adjust flags
        if (!(context instanceof Activity)) {
            // Android refuses to start an activity from a context that is not an Activity unless
            // the activity starts a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();

        MobileSecurityApplication application = MobileSecurityApplication.fromContext(this);
        // Fills mTracker, which onPopupShown and onItemSelected dereference.
        application.getAppComponent().inject(this);
    }

    @Override
    public void readExtras() {
        // do nothing
    }

    @Override
    public boolean hasRequiredExtras() {
        return true;
    }

    @Override
    public HeaderDialog.Builder configureDialog(HeaderDialog.Builder builder) {
        builder.setHeaderTitle(R.string.app_name);
        builder.setTitle(R.string.popup_widget_network_scan_secured_title);

        builder.setSettingsVisible(false);
        builder.setCancelable(true);

        builder.setMessage(R.string.popup_widget_network_scan_secured_body);
        builder.setHeaderGradient(
                R.color.ui_bg_progress_green_theme_start,
                R.color.ui_bg_progress_green_theme_center,
                R.color.ui_bg_progress_green_theme_end);

        return builder;
    }

    @Override
    public void onPopupShown(boolean isRedState) {
        mTracker.sendEvent(new WifiScanDisabledVpnPopupEvent("popup_show"));
    }

    @Override
    public void onItemSelected(int which) {
        mTracker.sendEvent(new WifiScanDisabledVpnPopupEvent("popup_dismissed"));
        closeDialog();
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }
}
