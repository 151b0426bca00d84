/*
 * Maps integer screen codes to the activity each one starts, so callers can open screens without
 * referring to activity classes. The two shorter openScreen overloads pass null for the missing
 * extras and flag and delegate to the four-argument form. Its switch calls the target activity's
 * static start or launch method. Some targets receive the extras and others only the context, and
 * three codes open the same insights activity with different integer arguments. Codes without a
 * case are ignored, and getFragment returns null for any code.
 */
package com.avast.android.mobilesecurity.app.main.routing;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.avast.android.mobilesecurity.app.account.AccountActivity;
import com.avast.android.mobilesecurity.app.account.AccountEmailLoginActivity;
import com.avast.android.mobilesecurity.app.activitylog.ActivityLogActivity;
import com.avast.android.mobilesecurity.app.antitheft.ActivationActivity;
import com.avast.android.mobilesecurity.app.antitheft.AntiTheftActivity;
import com.avast.android.mobilesecurity.app.antitheft.AuthSuccessActivity;
import com.avast.android.mobilesecurity.app.antitheft.CommandHistoryActivity;
import com.avast.android.mobilesecurity.app.antitheft.EmailLoginActivity;
import com.avast.android.mobilesecurity.app.antitheft.LoginActivity;
import com.avast.android.mobilesecurity.app.antitheft.LoginTypeActivity;
import com.avast.android.mobilesecurity.app.antitheft.MessagingCostsWarningActivity;
import com.avast.android.mobilesecurity.app.antitheft.RequestPermissionsActivity;
import com.avast.android.mobilesecurity.app.antitheft.TheftieCheckActivity;
import com.avast.android.mobilesecurity.app.antitheft.WebActivationActivity;
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsActivity;
import com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleanerActivity;
import com.avast.android.mobilesecurity.app.callfilter.CallFilterActivity;
import com.avast.android.mobilesecurity.app.cleanup.CleanupActivity;
import com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerActivity;
import com.avast.android.mobilesecurity.app.feed.FeedActivity;
import com.avast.android.mobilesecurity.app.feedback.FeedbackActivity;
import com.avast.android.mobilesecurity.app.firewall.FirewallActivity;
import com.avast.android.mobilesecurity.app.firewall.FirewallSettingsActivity;
import com.avast.android.mobilesecurity.app.help.HelpActivity;
import com.avast.android.mobilesecurity.app.help.HelpWebViewActivity;
import com.avast.android.mobilesecurity.app.locking.AppLockingActivity;
import com.avast.android.mobilesecurity.app.locking.AppLockingPermissionSetupActivity;
import com.avast.android.mobilesecurity.app.locking.AppLockingSetupActivity;
import com.avast.android.mobilesecurity.app.locking.ChangeLockActivity;
import com.avast.android.mobilesecurity.app.locking.FingerprintSetupActivity;
import com.avast.android.mobilesecurity.app.locking.LockingSettingsActivity;
import com.avast.android.mobilesecurity.app.locking.SetLockActivity;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityActivity;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityResultMoreInfoActivity;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityResultsActivity;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.NewWifiDialogActivity;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveActivationProgressActivity;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveActivity;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveSettingsActivity;
import com.avast.android.mobilesecurity.app.privacy.AppDetailActivity;
import com.avast.android.mobilesecurity.app.scanner.ScannerActivity;
import com.avast.android.mobilesecurity.app.scanner.ScannerIgnoreListActivity;
import com.avast.android.mobilesecurity.app.scanner.ScannerResultsActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsAboutActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsAppLockingActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsChargingBoosterActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsCommunityActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageAlertsActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageSetupActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperActivitiesActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperFeedsActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperNotificationsActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperPopupsActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsNotificationsActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsPerformanceNotificationActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsPermanentNotificationActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsRealtimeProtectionActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsRealtimeProtectionNotificationActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsScheduledScanActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsSubscriptionActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsUpdateActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsWifiNetworkingNotificationActivity;
import com.avast.android.mobilesecurity.app.taskkiller.TaskKillerActivity;
import com.avast.android.mobilesecurity.app.vault.main.VaultMainActivity;
import com.avast.android.mobilesecurity.app.vpn.VpnLocationActivity;
import com.avast.android.mobilesecurity.app.vpn.VpnMainActivity;
import com.avast.android.mobilesecurity.app.wifispeedcheck.WifiSpeedCheckActivity;
import com.avast.android.mobilesecurity.chargingscreen.ChargingScreenController;

import dagger.Lazy;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;

public class NavigatorImpl implements Navigator {

    /**
     * Held lazily, so the charging-screen controller is only obtained when code 36 is requested.
     */
    private final Lazy<ChargingScreenController> chargingScreenLazy;

    /**
     * Injected; the controller is the only dependency, because every other case calls a static
     * starter.
     */
    @Inject
    public NavigatorImpl(Lazy<ChargingScreenController> chargingScreenLazy) {
        this.chargingScreenLazy = chargingScreenLazy;
    }

    /**
     * Same as openScreen(context, screen, null, null), so cases that forward extras then pass null
     * to their starter.
     */
    @Override
    public void openScreen(Context context, int screen) {
        openScreen(context, screen, null, null);
    }

    /**
     * Forwards the extras but leaves the flag null.
     */
    @Override
    public void openScreen(Context context, int screen, Bundle extras) {
        openScreen(context, screen, extras, null);
    }

    /**
     * No case below reads the flag, so passing true, false or null has the same effect. The
     * context goes straight to each starter as the caller supplied it.
     */
    @Override
    public void openScreen(Context context, int screen, Bundle extras, Boolean flag) {

        // Each case starts at most one activity and then breaks; the only fall-through is 43 into
        // 44.
        switch (screen) {
            // Example: openScreen(ctx, 0) calls MainActivityV2.start(ctx, null) through the
            // two-argument overload.
            case 0:
                MainActivityV2.start(context, extras);
                break;
            case 1:
                ScannerActivity.start(context, extras);
                break;
            case 2:
                ScannerResultsActivity.start(context, extras);
                break;
            // Codes 1 to 6 hand the same Bundle reference to their starters without adding or
            // reading any keys here.
            case 3:
                ScannerIgnoreListActivity.start(context, extras);
                break;
            case 4:
                NetworkSecurityActivity.start(context, extras);
                break;
            case 5:
                NetworkSecurityResultsActivity.start(context, extras);
                break;
            case 6:
                NetworkSecurityResultMoreInfoActivity.start(context, extras);
                break;
            // Code 7 has no case, so it reaches default and nothing opens.
            case 8:
                AppLockingActivity.start(context, extras);
                break;
            case 9:
                CallFilterActivity.start(context, extras);
                break;
            // Code 10 likewise has no case.
            case 11:
                AppDetailActivity.start(context, extras);
                break;

            // These starters take only the context, so any extras passed with codes 12 to 17 are
            // dropped.
            case 12:
                AccountActivity.start(context);
                break;
            case 13:
                AccountEmailLoginActivity.start(context);
                break;
            case 14:
                SettingsActivity.start(context);
                break;
            case 15:
                SettingsAboutActivity.start(context);
                break;
            case 16:
                SettingsCommunityActivity.start(context);
                break;
            case 17:
                SettingsDeveloperActivity.start(context);
                break;
            case 18:
                // Codes 18 to 21 forward extras to their settings screens.
                SettingsNotificationsActivity.start(context, extras);
                break;
            case 19:
                SettingsRealtimeProtectionActivity.start(context, extras);
                break;
            case 20:
                SettingsScheduledScanActivity.start(context, extras);
                break;
            case 21:
                SettingsUpdateActivity.start(context, extras);
                break;
            case 22:
                // Code 22 ignores extras while 23 forwards them, so the same bundle has an effect
                // only for some codes.
                FeedbackActivity.start(context);
                break;
            case 23:
                FeedActivity.start(context, extras);
                break;
            case 24:
                FirewallActivity.start(context);
                break;
            case 25:
                FirewallSettingsActivity.start(context);
                break;
            case 26:
                HelpActivity.start(context);
                break;
            case 27:
                HelpWebViewActivity.start(context, extras);
                break;
            case 28:
                CleanupActivity.start(context, extras);
                break;
            // Code 29 ignores extras; codes 30 to 33 forward them.
            case 29:
                ActivityLogActivity.start(context);
                break;
            case 30:
                ClipboardCleanerActivity.start(context, extras);
                break;
            case 31:
                BrowserHistoryCleanerActivity.start(context, extras);
                break;
            case 32:
                WifiSpeedCheckActivity.start(context, extras);
                break;
            case 33:
                TaskKillerActivity.start(context, extras);
                break;
            // The developer screens (34, 35, 62 and 72) take only the context.
            case 34:
                SettingsDeveloperNotificationsActivity.start(context);
                break;
            case 35:
                SettingsDeveloperFeedsActivity.start(context);
                break;
            case 36:

                // Code 36 asks the charging-screen controller first. If the feature is
                // unavailable, a long toast shows the unavailable message and no activity starts;
                // otherwise the booster settings screen opens with the extras. Among the listed
                // codes, it is the only one that can end without starting an activity.
                if (!chargingScreenLazy.get().isFeatureAvailable()) {
                    Toast.makeText(context, context.getString(R.string.charging_screen_unavailable_message),
                            Toast.LENGTH_LONG).show();
                } else {
                    SettingsChargingBoosterActivity.start(context, extras);
                }

                break;
            // Code 39 has no case and does nothing.
            case 37:
                SettingsSubscriptionActivity.start(context);
                break;
            case 38:
                SettingsPermanentNotificationActivity.start(context, extras);
                break;
            // Codes 40 to 42 and 46 to 48 forward extras.
            case 40:
                AntiTheftActivity.start(context, extras);
                break;
            case 41:
                ActivationActivity.start(context, extras);
                break;
            case 42:
                AuthSuccessActivity.start(context, extras);
                break;
            // Case 43 has no break and falls through to 44, so both codes start the web activation
            // screen with the same extras.
            case 43:
            case 44:
                WebActivationActivity.start(context, extras);
                break;
            // Code 45 has no case.
            case 46:
                LoginActivity.start(context, extras);
                break;
            case 47:
                LoginTypeActivity.start(context, extras);
                break;
            case 48:
                EmailLoginActivity.start(context, extras);
                break;
            // Codes 49 to 51, 53 and 55 have no case and do nothing.
            case 52:
                CommandHistoryActivity.start(context, extras);
                break;
            case 54:
                RequestPermissionsActivity.start(context, extras);
                break;
            case 56:
                FingerprintSetupActivity.start(context, extras);
                break;
            case 57:
                LockingSettingsActivity.start(context);
                break;
            case 58:
                // Calls the lock activity's startWithExtras entry point, the only starter with
                // that name in this switch.
                SetLockActivity.startWithExtras(context, extras);
                break;
            case 59:
                ChangeLockActivity.start(context, extras);
                break;
            // Codes 60 to 70 pass only the context, so any extras are ignored.
            case 60:
                TheftieCheckActivity.start(context);
                break;
            case 61:
                MessagingCostsWarningActivity.start(context);
                break;
            case 62:
                SettingsDeveloperActivitiesActivity.start(context);
                break;
            case 63:
                VaultMainActivity.start(context);
                break;
            case 64:
                PowerSaveActivity.start(context);
                break;
            case 65:
                PowerSaveSettingsActivity.start(context);
                break;
            case 66:
                PowerSaveActivationProgressActivity.start(context);
                break;
            case 67:
                AppLockingSetupActivity.start(context);
                break;
            case 68:
                SettingsRealtimeProtectionNotificationActivity.start(context);
                break;
            case 69:
                SettingsPerformanceNotificationActivity.start(context);
                break;
            case 70:
                SettingsWifiNetworkingNotificationActivity.start(context);
                break;
            case 71:
                // Code 71 forwards extras again.
                NewWifiDialogActivity.start(context, extras);
                break;
            case 72:
                SettingsDeveloperPopupsActivity.start(context);
                break;
            case 73:
                SettingsAppLockingActivity.start(context);
                break;
            // Code 74 has no case.
            case 75:
                SettingsDataUsageAlertsActivity.start(context);
                break;
            case 76:
                SettingsDataUsageSetupActivity.start(context, extras);
                break;
            case 77:
                VpnMainActivity.start(context, extras);
                break;
            case 78:
                VpnLocationActivity.start(context, extras);
                break;
            // Codes 79 to 81 open the same insights activity and pass 0, 1 and 2 in place of
            // extras; for example, code 80 calls AppInsightsActivity.start(context, 1) and drops
            // any extras.
            case 79:
                AppInsightsActivity.start(context, 0);
                break;
            case 80:
                AppInsightsActivity.start(context, 1);
                break;
            case 81:
                AppInsightsActivity.start(context, 2);
                break;
            case 82:
                // Code 82 uses a launch method instead of start and takes only the context.
                AppLockingPermissionSetupActivity.launch(context);
                break;
            // Any other code, including negative values and values above 82, does nothing and
            // raises no error, so an unknown code gives no feedback.
            default:
                break;
        }
    }

    /**
     * Returns null for every screen code and ignores the extras, so this class provides no screen
     * as a fragment.
     */
    @Override
    public Fragment getFragment(int screen, Bundle extras) {
        return null;
    }

}
