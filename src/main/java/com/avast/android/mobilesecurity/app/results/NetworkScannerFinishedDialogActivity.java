/*
 * Shows the popup after a Wi-Fi network scan and turns the user's choice into navigation, a VPN
 * connection or a purchase flow. start puts the issue count, scan origin and SSID into the Intent.
 * readExtras restores them, and onCreate combines whether issues were found with the injected VPN
 * flag into scannerState. That state decides everything afterwards: the texts, colours and buttons
 * configureDialog sets, whether outside touches cancel, where tap and swipe lead, and the
 * red-state flag sent with every analytics event. Each user action logs an event and then closes
 * the dialog.
 */
package com.avast.android.mobilesecurity.app.results;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilder;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.feed.FeedActivity;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityResultsActivity;
import com.avast.android.mobilesecurity.app.subscription.PurchaseActivity;
import com.avast.android.mobilesecurity.app.vpn.VpnMainActivity;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.avast.android.ui.dialogs.HeaderDialog;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.PopupWifiScanIssue;

public class NetworkScannerFinishedDialogActivity extends AbstractFinishedDialogActivity {

    @Inject
    com.avast.android.mobilesecurity.subscription.LicenseCheckHelper mLicenseCheckHelper;

    /**
     * A flag from the dependency graph that feeds into scannerState and also selects which
     * description text variant is shown.
     */
    @Inject
    @Named("vpn_enabled_flag")
    boolean mIsVpnEnabled;

    /**
     * Lazy, so the VPN helper is only created when connectVpn actually connects.
     */
    @Inject
    Lazy<com.avast.android.mobilesecurity.vpn.VpnHelper> mVpnHelper;

    /**
     * Lazy, so the navigator is only created when onClicked needs it.
     */
    @Inject
    Lazy<com.avast.android.mobilesecurity.app.main.routing.Navigator> mActivityRouter;

    @Inject
    AnalyticsTracker2 mTracker;

    private int issuesFound;

    /**
     * Null until onCreate assigns it, yet isCancelableOnTouchOutside, configureDialog and all
     * callbacks dereference it.
     */
    private VpnSecurityState scannerState;

    /**
     * Compared against 3 in configureDialog to decide whether the settings control is visible.
     */
    private int scanOrigin;

    /**
     * Network name that is substituted into the dialog message strings.
     */
    private String ssid;

    public static void start(
            Context context,
            int issuesFound,
            int scanOrigin,
            String ssid) {
        Intent intent = new Intent(context, NetworkScannerFinishedDialogActivity.class);
        intent.putExtra("extra_issues_found", issuesFound);
        intent.putExtra("extra_scan_origin", scanOrigin);
        // A null ssid is stored as a null extra, which fails the instanceof String test in
        // hasRequiredExtras.
        intent.putExtra("extra_ssid", ssid);

        // when started from a non-Activity context, we need to adjust flags
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Computed after super.onCreate from issuesFound, so it relies on readExtras having run by
        // then; an issue count of 0 counts as no issues.
        scannerState = VpnSecurityState.getState(hasIssues(), mIsVpnEnabled);
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();

        MobileSecurityApplication application = MobileSecurityApplication.fromContext(this);
        application.getAppComponent().inject(this);
    }

    @Override
    public boolean hasRequiredExtras() {
        final Intent intent = getIntent();
        // All three keys must be present with exact types; an issue count stored as a Long, for
        // instance, fails the Integer test.
        return intent != null
                && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("extra_issues_found")
                && getIntent().getExtras().get("extra_issues_found") instanceof Integer
                && getIntent().getExtras().containsKey("extra_scan_origin")
                && getIntent().getExtras().get("extra_scan_origin") instanceof Integer
                && getIntent().getExtras().containsKey("extra_ssid")
                && getIntent().getExtras().get("extra_ssid") instanceof String;
    }

    @Override
    public void readExtras() {
        // getExtras() is dereferenced without a null check, so this assumes hasRequiredExtras has
        // already returned true.
        issuesFound = getIntent().getExtras().getInt("extra_issues_found");
        scanOrigin = getIntent().getExtras().getInt("extra_scan_origin");
        ssid = getIntent().getExtras().getString("extra_ssid");
    }

    @Override
    public boolean isRemindMeEnabled() {
        return false;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        // A dialog that reports issues cannot be dismissed by touching outside it; the no-issues
        // dialog can.
        return !scannerState.isRedState();
    }

    @Override
    public HeaderDialog.Builder configureDialog(HeaderDialog.Builder builder) {
        builder.setTitle(R.string.popup_wifiscan_title);

        // The settings control is hidden only for scan origin 3; every other origin shows it.
        builder.setSettingsVisible(!(scanOrigin == 3));
        builder.setCancelable(true);
        builder.setHeaderTitle(R.string.app_name);

        // Only the VPN-enabled states add a secondary button. In the red case that button is the
        // connect action. In the green case the connect action takes the primary slot and the
        // no-issues label moves to the secondary one.
        switch (scannerState) {
            case RED_STATE_VPN_ENABLED:
                showIssuesContent(builder);
                builder.setSecondaryButtonText(R.string.vpn_action_connect);
                builder.setSecondaryButtonTextColor(R.color.ui_dark);
                builder.setSecondaryButtonBackground(R.drawable.ui_bg_button_color_white);
                break;
            case RED_STATE_VPN_DISABLED:
                showIssuesContent(builder);
                break;
            case GREEN_STATE_VPN_ENABLED:
                showNoIssuesContent(builder);
                builder.setPrimaryButtonText(R.string.vpn_action_connect);
                builder.setSecondaryButtonText(R.string.popup_wifiscan__noissues_label);
                builder.setSecondaryButtonTextColor(R.color.ui_dark);
                builder.setSecondaryButtonBackground(R.drawable.ui_bg_button_color_white);
                break;
            case GREEN_STATE_VPN_DISABLED:
                showNoIssuesContent(builder);
                builder.setPrimaryButtonText(R.string.popup_wifiscan__noissues_label);
                break;
            default:
                break;
        }
        return builder;
    }

    private void showIssuesContent(HeaderDialog.Builder builder) {
        // Chooses the message variant by the raw VPN flag rather than by scannerState; both
        // variants take the SSID as their format argument.
        builder.setMessage(mIsVpnEnabled
                ? getString(R.string.popup_wifiscan_with_issues_description, ssid)
                : getString(R.string.popup_wifiscan_with_issues_description_without_vpn, ssid));

        builder.setPrimaryButtonText(R.string.popup_wifiscan_with_issues_label);

        builder.setPrimaryButtonTextColor(R.color.ui_white);
        builder.setPrimaryButtonBackground(R.drawable.ui_bg_button_red);

        builder.setHeaderColors(new int[]{R.color.ui_red});
    }

    private void showNoIssuesContent(HeaderDialog.Builder builder) {
        builder.setMessage(mIsVpnEnabled
                ? getString(R.string.popup_wifiscan_no_issues_description, ssid)
                : getString(R.string.popup_wifiscan_no_issues_description_without_vpn, ssid));

        builder.setPrimaryButtonTextColor(R.color.ui_white);
        builder.setPrimaryButtonBackground(R.drawable.bg_button_neutral);

        builder.setHeaderColors(new int[]{R.color.main_accent});
    }

    @Override
    public void onPopupShown(boolean isRedState) {
        mTracker.sendEvent(new PopupWifiScanIssue(scannerState.isRedState(),
                "popup_show"));
    }

    @Override
    public void onDismissed(int which) {
        // In configureDialog only GREEN_STATE_VPN_ENABLED gives the primary button the VPN connect
        // text, so that state connects and every other state opens the results.
        if (scannerState != VpnSecurityState.GREEN_STATE_VPN_ENABLED) {
            openResults();
        } else {
            connectVpn();
        }
    }

    @Override
    public void onSwipe(int which) {
        // Red states connect the VPN and green states open the results, which is the reverse of
        // onDismissed for both VPN-enabled states.
        if (scannerState.isRedState()) {
            connectVpn();
        } else {
            openResults();
        }
    }

    private void openResults() {
        startActivities(buildResultsStack().getIntents());

        // The event label follows the same red/green split as the stack that buildResultsStack
        // builds.
        mTracker.sendEvent(new PopupWifiScanIssue(scannerState.isRedState(),
                scannerState.isRedState()
                        ? "show_issues_tapped"
                        : "view_results_tapped"));

        closeDialog();
    }

    private void connectVpn() {
        // Without a valid license, the VPN screen is started with the purchase screen on top of
        // it, so leaving the purchase screen returns to the VPN screen; the source strings differ
        // by red state.
        if (!mLicenseCheckHelper.hasValidLicense()) {

            final List<Intent> intentList = new ArrayList<>();
            intentList.add(VpnMainActivity.createIntent(this,
                    VpnMainActivity.createExtras(false, scannerState.isRedState()
                            ? ":VPN_FROM_WIFI_ISSUES_DIALOG"
                            : ":VPN_FROM_WIFI_SCAN_COMPLETE_DIALOG")));
            intentList.add(PurchaseActivity.createIntent(this,
                    scannerState.isRedState()
                            ? "VPN_FROM_WIFI_ISSUES_DIALOG"
                            : "VPN_FROM_WIFI_SCAN_COMPLETE_DIALOG",
                    null,
                    "vpn_default"));
            startActivities(intentList.toArray(new Intent[intentList.size()]));

        } else {
            // With a valid license the connection starts directly, with no navigation.
            mVpnHelper.get().connect(mLicenseCheckHelper);
        }

        // Logged on both paths, whether the user was sent to purchase or connected directly.
        mTracker.sendEvent(new PopupWifiScanIssue(scannerState.isRedState(),
                "connect_vpn_tapped"));

        closeDialog();
    }

    @Override
    public void onClicked(int which) {
        // Opens screen 68 through the router; the event records this as the settings tap.
        mActivityRouter.get().openScreen(this, 68, null);

        mTracker.sendEvent(new PopupWifiScanIssue(scannerState.isRedState(),
                "popup_settings_tapped"));

        closeDialog();
    }

    @Override
    public void onItemSelected(int which) {
        mTracker.sendEvent(new PopupWifiScanIssue(scannerState.isRedState(),
                "popup_dismissed"));

        closeDialog();
    }

    private TaskStackBuilder buildResultsStack() {
        final TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);

        // The main activity goes at the bottom only when it is not already running, so back
        // navigation from the results has somewhere to go.
        if (!DeviceUtils.isMainActivityRunning(this)) {
            taskStackBuilder.addNextIntent(MainActivityV2.createIntent(this));
        }

        // The red state leads to the network security results; the green state leads to the feed
        // card.
        if (scannerState.isRedState()) {
            taskStackBuilder.addNextIntent(NetworkSecurityResultsActivity.createLaunchIntent(this, 3, true, true));
        } else {
            // show feed card
            taskStackBuilder.addNextIntent(FeedActivity.createIntent(this, 14));
        }

        return taskStackBuilder;
    }

    private boolean hasIssues() {
        // Zero and negative counts both mean no issues.
        return issuesFound > 0;
    }
}
