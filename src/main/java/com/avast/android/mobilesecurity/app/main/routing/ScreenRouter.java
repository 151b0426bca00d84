/*
 * Turns a numeric screen id into navigation in two ways: openScreen decides which activity to
 * launch for an id, and getFragment builds the fragment for an id. Most ids in openScreen go to
 * MainActivityV2 with the id, its extras and a fromIntro flag, while 71, 58 and 59 launch their
 * own activities and 36 is first checked against the charging screen controller. getFragment maps
 * each id to a fragment, passing the extras as arguments where the fragment takes them. It returns
 * null for ids it has no case for and for ids whose extras fail the fragment's validateArguments
 * check. The only state is the lazily injected charging screen controller.
 */
package com.avast.android.mobilesecurity.app.main.routing;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.avast.android.account.AvastAccountManager;
import com.avast.android.mobilesecurity.app.account.AccountConnectedFragment;
import com.avast.android.mobilesecurity.app.account.AccountDisconnectedFragment;
import com.avast.android.mobilesecurity.app.account.AccountEmailLoginFragment;
import com.avast.android.mobilesecurity.app.activitylog.ActivityLogFragment;
import com.avast.android.mobilesecurity.app.antitheft.ActivationFragment;
import com.avast.android.mobilesecurity.app.antitheft.AntiTheftFragment;
import com.avast.android.mobilesecurity.app.antitheft.AuthSuccessFragment;
import com.avast.android.mobilesecurity.app.antitheft.CommandHistoryFragment;
import com.avast.android.mobilesecurity.app.antitheft.EmailLoginFragment;
import com.avast.android.mobilesecurity.app.antitheft.LoginFragment;
import com.avast.android.mobilesecurity.app.antitheft.LoginTypeFragment;
import com.avast.android.mobilesecurity.app.antitheft.MessagingCostsWarningFragment;
import com.avast.android.mobilesecurity.app.antitheft.RequestPermissionsFragment;
import com.avast.android.mobilesecurity.app.antitheft.TheftieCheckFragment;
import com.avast.android.mobilesecurity.app.antitheft.WebActivationConnectedFragment;
import com.avast.android.mobilesecurity.app.antitheft.WebActivationDisconnectedFragment;
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsFragment;
import com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleanerFragment;
import com.avast.android.mobilesecurity.app.callfilter.CallFilterActivity;
import com.avast.android.mobilesecurity.app.callfilter.CallFilterFragment;
import com.avast.android.mobilesecurity.app.cleanup.CleanupFragment;
import com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerFragment;
import com.avast.android.mobilesecurity.app.feed.FeedFragment;
import com.avast.android.mobilesecurity.app.feedback.FeedbackFragment;
import com.avast.android.mobilesecurity.app.firewall.FirewallFragment;
import com.avast.android.mobilesecurity.app.help.HelpFragment;
import com.avast.android.mobilesecurity.app.help.HelpWebViewFragment;
import com.avast.android.mobilesecurity.app.locking.AppLockingFragment;
import com.avast.android.mobilesecurity.app.locking.AppLockingPermissionSetupFragment;
import com.avast.android.mobilesecurity.app.locking.AppLockingSetupFragment;
import com.avast.android.mobilesecurity.app.locking.ChangeLockActivity;
import com.avast.android.mobilesecurity.app.locking.FingerprintSetupFragment;
import com.avast.android.mobilesecurity.app.locking.LockingSettingsFragment;
import com.avast.android.mobilesecurity.app.locking.SetLockActivity;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.main.MainFragment;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityFragment;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityResultMoreInfoFragment;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityResultsFragment;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.NewWifiDialogActivity;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveActivationProgressFragment;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveFragment;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveSettingsFragment;
import com.avast.android.mobilesecurity.app.privacy.AppDetailFragment;
import com.avast.android.mobilesecurity.app.scanner.IgnoredIssuesFragment;
import com.avast.android.mobilesecurity.app.scanner.ScannerFragment;
import com.avast.android.mobilesecurity.app.scanner.ScannerResultsFragment;
import com.avast.android.mobilesecurity.app.settings.FirewallSettingsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsAboutFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsAppLockingFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsChargingBoosterFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsCommunityFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageAlertsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageSetupFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperActivitiesFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperFeedsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperNotificationsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperPopupsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsNotificationsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsPerformanceNotificationFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsPermanentNotificationFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsRealtimeProtectionFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsRealtimeProtectionNotificationFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsScheduledScanFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsSubscriptionFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsUpdateFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsWifiNetworkingNotificationFragment;
import com.avast.android.mobilesecurity.app.taskkiller.TaskKillerFragment;
import com.avast.android.mobilesecurity.app.vault.main.VaultMainFragment;
import com.avast.android.mobilesecurity.app.vpn.VpnLocationFragment;
import com.avast.android.mobilesecurity.app.vpn.VpnMainFragment;
import com.avast.android.mobilesecurity.app.wifispeedcheck.WifiSpeedCheckFragment;
import com.avast.android.mobilesecurity.chargingscreen.ChargingScreenController;

import dagger.Lazy;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;

/**
 * Implements Navigator, so callers depend on the interface; the two shorter openScreen overloads
 * end in the four-argument one, and getFragment does not call openScreen.
 */
public class ScreenRouter implements Navigator {

    /**
     * Held as a dagger Lazy so the ChargingScreenController is only obtained when get() is called,
     * which in this class happens only when openScreen handles id 36; other ids do not touch it.
     */
    private final Lazy<ChargingScreenController> chargingScreen;

    /**
     * Injected constructor; the router keeps no state besides this provider.
     */
    @Inject
    public ScreenRouter(Lazy<ChargingScreenController> chargingScreen) {
        this.chargingScreen = chargingScreen;
    }

    /**
     * Passes null for both extras and fromIntro, so the per-id fromIntro default chosen in the
     * four-argument overload applies: id 4 starts MainActivityV2 with fromIntro true, while id 2
     * starts it with false.
     */
    @Override
    public void openScreen(final Context context, final int screen) {
        openScreen(context, screen, null, null);
    }

    /**
     * Forwards the extras but leaves fromIntro null, so it is resolved per id in the switch below.
     */
    @Override
    public void openScreen(final Context context, final int screen, final Bundle extras) {
        openScreen(context, screen, extras, null);
    }

    /**
     * fromIntro is a boxed Boolean so that null can mean "not given": a non-null value is passed
     * through unchanged, while null becomes true for the ids in the first group and false for ids
     * reaching the default branch. For example openScreen(ctx, 14, null, null) starts
     * MainActivityV2 with 14 and true, and openScreen(ctx, 2, extras, null) starts it with 2 and
     * false.
     */
    @SuppressFBWarnings(justification = "We fall through all the handled options in the switch, because we want to do the same thing for them, " +
            "and something else for the rest, handled in the 'default' case. For the 3 options displayed in the MainFragment, we also want to add some options.",
                        value = "SF_SWITCH_FALLTHROUGH")
    @Override
    public void openScreen(final Context context, final int screen, final Bundle extras, Boolean fromIntro) {
        // screens are identified by their numeric ids
        switch (screen) {
            // These ids share one branch that differs from the default only in the fromIntro
            // fallback, which is true here; adding or removing an id in this list changes the
            // value MainActivityV2 receives when the caller passes null.
            case 0:
            case 1:
            case 4:
            case 8:
            case 9:
            case 12:
            case 14:
            case 24:
            case 26:
            case 32:
            case 40:
            case 63:
            case 64:
            case 77:
            case 80:
            case 81:
                // The caller's own fromIntro wins when non-null; only null is replaced by true.
                MainActivityV2.start(context, screen, extras, (fromIntro != null) ? fromIntro : true);
                break;
            // These three ids open dedicated activities instead of MainActivityV2, and fromIntro
            // is not passed to them, so any value the caller gives is ignored.
            case 71:
                NewWifiDialogActivity.start(context, extras);
                break;
            case 58:
                SetLockActivity.startWithExtras(context, extras);
                break;
            case 59:
                ChangeLockActivity.start(context, extras);
                break;
            // Id 36 is the only one gated by a runtime check: the controller is fetched from the
            // Lazy here, and if the feature is unavailable a long toast is shown and no activity
            // is started.
            case 36:
                if (!chargingScreen.get().isFeatureAvailable()) {
                    Toast.makeText(context, context.getString(R.string.charging_screen_unavailable_message), Toast.LENGTH_LONG).show();
                    // Returning rather than breaking is what stops the fall-through below from
                    // starting MainActivityV2 for an unavailable feature.
                    return;
                }
                // else fallthrough
            default:
                // Reached by every id not matched above and by 36 when the feature is available; a
                // null fromIntro becomes false here, the opposite of the first group.
                MainActivityV2.start(context, screen, extras, (fromIntro != null ? fromIntro : false));
        }
    }


    /**
     * Callers must handle a null result, which comes both from ids without a case and from ids
     * whose extras are rejected by validateArguments. Some cases hand the extras to the fragment,
     * some construct the fragment with no arguments at all, and 63 substitutes an empty Bundle.
     */
    @Override
    public Fragment getFragment(int screen, Bundle extras) {
        switch (screen) {
            // The main fragment takes the extras as given, without validation, including when they
            // are null.
            case 0:
                MainFragment mainFragment = new MainFragment();
                mainFragment.setArguments(extras);
                return mainFragment;
            // When validateArguments returns false no fragment is created; the same pattern guards
            // ids 2, 5, 6, 11, 9, 30, 27 and 23 below, so a route with wrong extras for any of
            // them yields null.
            case 1:
                // we need to validate the arguments received from route and return null if we don't have the correct ones
                if (ScannerFragment.validateArguments(extras)) {
                    ScannerFragment scannerFragment = new ScannerFragment();
                    scannerFragment.setArguments(extras);
                    return scannerFragment;
                } else {
                    return null;
                }
            case 2:
                // we need to validate the arguments received from route and return null if we don't have the correct ones
                if (ScannerResultsFragment.validateArguments(extras)) {
                    ScannerResultsFragment resultsFragment = new ScannerResultsFragment();
                    resultsFragment.setArguments(extras);
                    return resultsFragment;
                } else {
                    return null;
                }
            case 3:
                IgnoredIssuesFragment ignoredIssuesFragment = new IgnoredIssuesFragment();
                ignoredIssuesFragment.setArguments(extras);
                return ignoredIssuesFragment;
            case 4:
                NetworkSecurityFragment networkSecurityFragment = new NetworkSecurityFragment();
                networkSecurityFragment.setArguments(extras);
                return networkSecurityFragment;
            case 5:
                // we need to validate the arguments received from route and return null if we don't have the correct ones
                if (NetworkSecurityResultsFragment.validateArguments(extras)) {
                    NetworkSecurityResultsFragment resultsAdapterNetworkSecurityFragment = new NetworkSecurityResultsFragment();
                    resultsAdapterNetworkSecurityFragment.setArguments(extras);
                    return resultsAdapterNetworkSecurityFragment;
                } else {
                    return null;
                }
            case 6:
                // we need to validate the arguments received from route and return null if we don't have the correct ones
                if (NetworkSecurityResultMoreInfoFragment.validateArguments(extras)) {
                    NetworkSecurityResultMoreInfoFragment problemFragment = new NetworkSecurityResultMoreInfoFragment();
                    problemFragment.setArguments(extras);
                    return problemFragment;
                } else {
                    return null;
                }
            case 8:
                AppLockingFragment appLockingFragment = new AppLockingFragment();
                appLockingFragment.setArguments(extras);
                return appLockingFragment;
            // Case labels are not in numeric order, so search the whole switch for an id before
            // adding it; a duplicate label would not compile.
            case 57:
                // Built without arguments, so any extras passed for 57 are dropped.
                return new LockingSettingsFragment();
            case 56:
                FingerprintSetupFragment fingerprintSetupFragment = new FingerprintSetupFragment();
                fingerprintSetupFragment.setArguments(extras);
                return fingerprintSetupFragment;
            case 11:
                if (AppDetailFragment.validateArguments(extras)) {
                    AppDetailFragment appDetailFragment = new AppDetailFragment();
                    appDetailFragment.setArguments(extras);
                    return appDetailFragment;
                } else {
                    return null;
                }
            case 33:
                TaskKillerFragment taskKillerFragment = new TaskKillerFragment();
                taskKillerFragment.setArguments(extras);
                return taskKillerFragment;
            case 9:
                // Arguments are checked by CallFilterActivity.validateArguments, and only on
                // success are they handed to a new CallFilterFragment.
                if (CallFilterActivity.validateArguments(extras)) {
                    CallFilterFragment callFilterFragment = new CallFilterFragment();
                    callFilterFragment.setArguments(extras);
                    return callFilterFragment;
                } else {
                    return null;
                }
            case 29:
                return new ActivityLogFragment();
            // The fragment class is chosen from the account manager's login state at the moment of
            // the call, not from the extras, which this case ignores: logged in gives
            // AccountConnectedFragment, otherwise AccountDisconnectedFragment.
            case 12:
                AvastAccountManager manager = AvastAccountManager.getInstance();
                if (manager.isLoggedIn()) {
                    return new AccountConnectedFragment();
                } else {
                    return new AccountDisconnectedFragment();
                }
            case 13:
                return new AccountEmailLoginFragment();
            case 32:
                WifiSpeedCheckFragment wifiSpeedCheckFragment = new WifiSpeedCheckFragment();
                wifiSpeedCheckFragment.setArguments(extras);
                return wifiSpeedCheckFragment;
            case 31:
                return new BrowserHistoryCleanerFragment();
            case 30:
                if (ClipboardCleanerFragment.validateArguments(extras)) {
                    ClipboardCleanerFragment clipboardCleanerFragment = new ClipboardCleanerFragment();
                    clipboardCleanerFragment.setArguments(extras);
                    return clipboardCleanerFragment;
                } else {
                    return null;
                }
            case 64:
                PowerSaveFragment powerSaveFragment = new PowerSaveFragment();
                powerSaveFragment.setArguments(extras);
                return powerSaveFragment;
            case 66:
                PowerSaveActivationProgressFragment powerSaveProgressFragment = new PowerSaveActivationProgressFragment();
                powerSaveProgressFragment.setArguments(extras);
                return powerSaveProgressFragment;
            case 27:
                if (HelpWebViewFragment.validateArguments(extras)) {
                    HelpWebViewFragment helpWebViewFragment = new HelpWebViewFragment();
                    helpWebViewFragment.setArguments(extras);
                    return helpWebViewFragment;
                } else {
                    return null;
                }
            case 22:
                FeedbackFragment feedbackFragment = new FeedbackFragment();
                feedbackFragment.setArguments(extras);
                return feedbackFragment;
            // Ids 26, 65, 24 and 25 return fragments with no arguments set, so extras given for
            // them are discarded.
            case 26:
                return new HelpFragment();
            case 65:
                return new PowerSaveSettingsFragment();
            case 24:
                return new FirewallFragment();
            case 25:
                return new FirewallSettingsFragment();
            // Among the settings ids, 14, 17, 18, 34, 72, 35, 62, 15, 16, 68 and 70 are built
            // without arguments, while 20, 21 and 19 receive the extras unchecked.
            case 14:
                return new SettingsFragment();
            case 17:
                return new SettingsDeveloperFragment();
            case 18:
                return new SettingsNotificationsFragment();
            case 34:
                return new SettingsDeveloperNotificationsFragment();
            case 72:
                return new SettingsDeveloperPopupsFragment();
            case 35:
                return new SettingsDeveloperFeedsFragment();
            case 62:
                return new SettingsDeveloperActivitiesFragment();
            case 15:
                return new SettingsAboutFragment();
            case 20:
                SettingsScheduledScanFragment scheduledScanFragment = new SettingsScheduledScanFragment();
                scheduledScanFragment.setArguments(extras);
                return scheduledScanFragment;
            case 21:
                SettingsUpdateFragment updateFragment = new SettingsUpdateFragment();
                updateFragment.setArguments(extras);
                return updateFragment;
            case 16:
                return new SettingsCommunityFragment();
            case 19:
                SettingsRealtimeProtectionFragment realtimeFragment = new SettingsRealtimeProtectionFragment();
                realtimeFragment.setArguments(extras);
                return realtimeFragment;
            case 68:
                return new SettingsRealtimeProtectionNotificationFragment();
            case 70:
                return new SettingsWifiNetworkingNotificationFragment();
            case 28:
                CleanupFragment cleanupFragment = new CleanupFragment();
                cleanupFragment.setArguments(extras);
                return cleanupFragment;
            case 23:
                if (FeedFragment.validateArguments(extras)) {
                    FeedFragment feedFragment = new FeedFragment();
                    feedFragment.setArguments(extras);
                    return feedFragment;
                } else {
                    return null;
                }
            case 69:
                return new SettingsPerformanceNotificationFragment();
            case 73:
                return new SettingsAppLockingFragment();
            case 67:
                return new AppLockingSetupFragment();
            case 82:
                return new AppLockingPermissionSetupFragment();
            case 61:
                return new MessagingCostsWarningFragment();
            case 54:
                return new RequestPermissionsFragment();
            // For the fragments from the antitheft package, 61, 54, 42, 41, 52 and 60 are built
            // without arguments, while 40, 43, 44, 47, 48 and 46 receive the extras without any
            // validation.
            case 42:
                return new AuthSuccessFragment();
            case 41:
                return new ActivationFragment();
            case 52:
                return new CommandHistoryFragment();
            case 40:
                AntiTheftFragment antiTheftFragment = new AntiTheftFragment();
                antiTheftFragment.setArguments(extras);
                return antiTheftFragment;
            case 43:
                WebActivationConnectedFragment connectedFragment = new WebActivationConnectedFragment();
                connectedFragment.setArguments(extras);
                return connectedFragment;
            case 44:
                WebActivationDisconnectedFragment disconnectedFragment = new WebActivationDisconnectedFragment();
                disconnectedFragment.setArguments(extras);
                return disconnectedFragment;
            case 47:
                LoginTypeFragment loginTypeFragment = new LoginTypeFragment();
                loginTypeFragment.setArguments(extras);
                return loginTypeFragment;
            case 48:
                EmailLoginFragment loginFragment = new EmailLoginFragment();
                loginFragment.setArguments(extras);
                return loginFragment;
            case 46:
                LoginFragment fragmentLogin = new LoginFragment();
                fragmentLogin.setArguments(extras);
                return fragmentLogin;
            case 60:
                return new TheftieCheckFragment();
            // Unlike the other cases, a null extras is replaced by a new empty Bundle, so
            // VaultMainFragment is handed a non-null arguments Bundle from this method.
            case 63:
                VaultMainFragment vaultMainFragment = new VaultMainFragment();
                vaultMainFragment.setArguments(extras != null ? extras : new Bundle());
                return vaultMainFragment;
            case 75:
                return new SettingsDataUsageAlertsFragment();
            case 76:
                SettingsDataUsageSetupFragment usageSetupFragment = new SettingsDataUsageSetupFragment();
                usageSetupFragment.setArguments(extras);
                return usageSetupFragment;
            case 37:
                return new SettingsSubscriptionFragment();
            case 38:
                SettingsPermanentNotificationFragment fragmentNotification = new SettingsPermanentNotificationFragment();
                fragmentNotification.setArguments(extras);
                return fragmentNotification;
            // openScreen checks charging screen availability before routing 36, but this method
            // builds SettingsChargingBoosterFragment for 36 without that check.
            case 36:
                SettingsChargingBoosterFragment fragmentCharging = new SettingsChargingBoosterFragment();
                fragmentCharging.setArguments(extras);
                return fragmentCharging;
            case 77:
                VpnMainFragment vpnFragment = new VpnMainFragment();
                vpnFragment.setArguments(extras);
                return vpnFragment;
            case 78:
                return new VpnLocationFragment();
            // The three ids share AppInsightsFragment and differ only in the int passed to
            // newInstance: 79 gives 0, 80 gives 1 and 81 gives 2, with extras unused. In
            // openScreen, 80 and 81 are in the first group while 79 falls to the default, so their
            // fromIntro fallbacks differ.
            case 79:
                return AppInsightsFragment.newInstance(0);
            case 80:
                return AppInsightsFragment.newInstance(1);
            case 81:
                return AppInsightsFragment.newInstance(2);
            // Any id without a case returns null, for example 7 or 10, and also 71, 58 and 59,
            // which openScreen sends to their own activities rather than MainActivityV2.
            default:
                return null;
        }
    }
}
