/*
 * Receives exported intents and turns each known action string into a navigation call, a package
 * launch, a charging-screen start or a trip to the system notification settings. onCreate picks
 * the branch by exact string match and then finishes, so the activity does not stay open. Unknown,
 * missing or null actions open nothing. openNotificationSettings chooses the system screen by
 * platform version and, on Android O and later, by which of two notification channels are turned
 * off.
 */
package com.avast.android.mobilesecurity.app.main;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.settings.SettingsPermanentNotificationActivity;
import com.avast.android.mobilesecurity.app.vpn.VpnMainActivity;
import com.avast.android.mobilesecurity.base.BaseActivity;
import com.avast.android.mobilesecurity.chargingscreen.ChargingScreenController;
import com.avast.android.mobilesecurity.util.PackageUtils;

import dagger.Lazy;

import java.util.Arrays;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;

/**
 * A launcher class for exported actions. Routes each action to the matching screen.
 */
public class ExportedRouterActivity extends BaseActivity {

    /**
     * Field injection needs these fields to be non-private; they are filled when
     * injectDependencies runs.
     */
    @Inject
    Navigator mActivityRouter;

    /**
     * Wrapped in Lazy, so the charging-screen controller is built only when the charging-booster
     * action needs it; both get() calls below return the same instance.
     */
    @Inject
    Lazy<ChargingScreenController> mChargingScreenController;

    @Override
    protected void injectDependencies() {
        // Injection goes through the application's component, looked up from this context, which
        // supplies the navigator and the lazy controller.
        MobileSecurityApplication.fromContext(this).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        // A missing intent or action skips all routing and falls straight through to finish().
        if (intent != null && intent.getAction() != null) {

            String action = intent.getAction();
            if (action.equals("com.avast.android.mobilesecurity.RUN_SMART_SCAN")) {
                // open smart scan
                Bundle bundle = new Bundle();
                // Screen id 1 serves both the smart scan and the internal-storage scan; only the
                // "arg_scan_type" value, 0 here and 1 below, tells them apart.
                bundle.putInt("arg_scan_type", 0);
                mActivityRouter.openScreen(this, 1, bundle, true);

            } else if (action.equals("com.avast.android.mobilesecurity.DISPLAY_PERMANENT_NOTIFICATION_SETTINGS")
                    || action.equals("com.avast.android.mobilesecurity.DISPLAY_PERMANENT_NOTIFICATION_DIALOG")) {
                // opens the permanent notification settings
                mActivityRouter.openScreen(this, 38,
                        SettingsPermanentNotificationActivity.createArguments(true), false);
            } else if (action.equals("com.avast.android.mobilesecurity.ACTIVATE_POWER_SAVE")) {
                // Screen ids are passed as plain ints, and the call form varies by branch: some
                // pass a trailing boolean, while others omit it or the bundle and use the
                // navigator's shorter overloads.
                mActivityRouter.openScreen(this, 66, null, true);
            } else if (action.equals("com.avast.android.mobilesecurity.RUN_WIFI_SCAN")) {
                // open wifi scan
                mActivityRouter.openScreen(this, 4, null, true);

            } else if (action.equals("com.avast.android.mobilesecurity.RUN_APP_LOCKER")) {
                mActivityRouter.openScreen(this, 8, null, false);

            } else if (action.equals("com.avast.android.mobilesecurity.RUN_APPS_PRIVACY")) {
                mActivityRouter.openScreen(this, 81, null, false);

            } else if (action.equals("com.avast.android.mobilesecurity.RUN_CALL_BLOCKER")) {
                mActivityRouter.openScreen(this, 9, null, false);

            } else if (action.equals("com.avast.android.mobilesecurity.RUN_MY_AVAST")) {
                mActivityRouter.openScreen(this, 12, null, false);

            } else if (action.equals("com.avast.android.mobilesecurity.RUN_FILE_SHIELD") ||
                    action.equals("com.avast.android.mobilesecurity.RUN_APP_SHIELD") ||
                    action.equals("com.avast.android.mobilesecurity.RUN_WEB_SHIELD")) {
                // The three shield actions share one destination, so each of them opens the same
                // screen.
                mActivityRouter.openScreen(this, 19, null, false);

            } else if (action.equals("com.avast.android.mobilesecurity.RUN_FEEDBACK")) {
                mActivityRouter.openScreen(this, 26, null, false);

            } else if (action.equals("com.avast.android.mobilesecurity.RUN_BROWSER_HISTORY_CLEANER")) {
                mActivityRouter.openScreen(this, 31, null, true);
            } else if (action.equals("com.avast.android.mobilesecurity.RUN_CLEANUP")) {
                // When the separate cleaner package is installed, that package is launched
                // instead; the in-app cleanup screen opens only otherwise.
                if (PackageUtils.isPackageInstalled(this, "com.avast.android.cleaner")) {
                    PackageUtils.launchPackage(this, "com.avast.android.cleaner");
                } else {
                    mActivityRouter.openScreen(this, 28, null, true);
                }
            } else if (action.equals("com.avast.android.mobilesecurity.RUN_CLIPBOARD_CLEANER")) {
                mActivityRouter.openScreen(this, 30, null, true);
            } else if (action.equals("com.avast.android.mobilesecurity.RUN_WIFI_SPEED_CHECK")) {
                mActivityRouter.openScreen(this, 32, null, true);
            } else if (action.equals("com.avast.android.mobilesecurity.RUN_TASK_KILLER")) {
                mActivityRouter.openScreen(this, 33, null, true);
            } else if (action.equals("com.avast.android.mobilesecurity.RUN_IGNORED_ISSUES")) {
                mActivityRouter.openScreen(this, 3, null);
            } else if (action.equals("com.avast.android.mobilesecurity.RUN_ACTIVITY_LOG")) {
                mActivityRouter.openScreen(this, 29, null);
            } else if (action.equals("com.avast.android.mobilesecurity.RUN_INTERNAL_STORAGE_SCAN")) {
                // open internal scan
                Bundle bundle = new Bundle();
                bundle.putInt("arg_scan_type", 1);
                mActivityRouter.openScreen(this, 1, bundle, true);

            } else if (action.equals("com.avast.android.mobilesecurity.RUN_SCHEDULE_SCAN_EVERY_DAY")) {
                // open scheduler screen
                Bundle bundle = new Bundle();
                bundle.putBoolean("schedule_scan_for_every_day", true);

                mActivityRouter.openScreen(this, 20, bundle);
            } else if (action.equals("com.avast.android.mobilesecurity.SHOW_CHARGING_BOOSTER_SETTINGS")) {
                mActivityRouter.openScreen(this, 36, null);
            } else if (action.equals("com.avast.android.mobilesecurity.ENABLE_CHARGING_BOOSTER")) {
                // When the feature is unavailable, the user sees a long toast and the activity
                // finishes at once; the return keeps the shared finish() below from running a
                // second time.
                if (!mChargingScreenController.get().isFeatureAvailable()) {
                    Toast.makeText(this,
                            getString(R.string.charging_screen_unavailable_message),
                            Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }

                // Origin is "notification" only when the extra equals that exact string; a missing
                // extra or any other value gives "card".
                String origin = intent.hasExtra("action.origin") &&
                    "notification".equals(
                        intent.getStringExtra("action.origin"))
                        ? "notification"
                        : "card";

                // No screen is opened for this action; the controller is told that charging
                // started, and the activity then finishes as usual.
                mChargingScreenController.get().onChargingStarted(origin);
            } else if (action.equals("com.avast.android.mobilesecurity.RUN_ANTITHEFT")) {
                mActivityRouter.openScreen(this, 40, null);
            } else if (action.equals("com.avast.android.mobilesecurity.RUN_PHOTO_VAULT")) {
                mActivityRouter.openScreen(this, 63, null, false);
            } else if (action.equals("com.avast.android.mobilesecurity.RUN_DATA_USAGE")) {
                mActivityRouter.openScreen(this, 80);
            } else if (action.equals("com.avast.android.mobilesecurity.RUN_VPN_PROTECTION")) {
                // With a card.id extra of "42" the source becomes ":CAMPAIGN_CARD:42"; without the
                // extra it is just ":CAMPAIGN_CARD".
                String source = intent.hasExtra("card.id")
                    ? ":CAMPAIGN_CARD" + ':' + intent.getStringExtra("card.id")
                    : ":CAMPAIGN_CARD";
                mActivityRouter.openScreen(this, 77,
                    VpnMainActivity.createArguments(false, source));
            } else if (action.equals("com.avast.android.mobilesecurity.RUN_SUBSCRIPTION_SETTINGS")) {
                mActivityRouter.openScreen(this, 37);
            }  else if (action.equals("com.avast.android.mobilesecurity.RUN_NOTIFICATION_SETTINGS")) {
                // This action bypasses the navigator and starts a system settings screen that is
                // chosen at runtime.
                openNotificationSettings();
            }  else if (action.equals("com.avast.android.mobilesecurity.RUN_NOTIFICATION_AND_ALERTS")) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("key_product_marketing", true);
                mActivityRouter.openScreen(this, 18, bundle);
            } else if (action.equals("com.avast.android.mobilesecurity.RUN_APP_INSIGHTS")) {
                mActivityRouter.openScreen(this, 79);
            }
        }

        // Every branch reaches this line except the unavailable-charging case, which finishes on
        // its own, so the activity closes after a single routing step.
        finish();
    }

    private void openNotificationSettings() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A null manager ends the method without starting any activity; onCreate still
            // finishes afterwards.
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager == null) {
                return;
            }

            NotificationChannel normalChannel =
                manager.getNotificationChannel("channel_id_persistent");
            NotificationChannel importantChannel =
                manager.getNotificationChannel("channel_id_security");

            // The flag stays true only when both channels have importance NONE. blockedChannelId
            // keeps the id of the last blocked channel seen, which is the security one if both are
            // off.
            boolean isImportantNotificationsBlocked = true;
            String blockedChannelId = null;
            for (NotificationChannel channel : Arrays.asList(normalChannel, importantChannel)) {
                if (channel.getImportance() != NotificationManager.IMPORTANCE_NONE) {
                    isImportantNotificationsBlocked = false;
                } else {
                    blockedChannelId = channel.getId();
                }
            }

            // Both channels on: the flag is false and the id is null, so the app screen opens.
            // Only the persistent channel off: the flag is false and the id is
            // "channel_id_persistent", so that channel's screen opens. Both off: the flag is true,
            // so the app screen opens.
            if (!isImportantNotificationsBlocked && blockedChannelId != null) {
                // Only some channels are blocked: open the blocked channel's options.
                // Otherwise, use the general notification screen of the app.
                intent.setAction(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, blockedChannelId);
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            }

            // Added on both O branches so the system screen knows which app's settings to show.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // Before O there are no notification channels, so the app notification screen is
            // opened with the package name and uid passed under plain string keys.
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Below Lollipop the fallback is the app-details screen, addressed by a URI made of
            // "package:" followed by this app's package name.
            intent.setData(Uri.parse("package:" + getPackageName()));
        }

        startActivity(intent);
    }

    @Override
    protected String getScreenName() {
        // Returns null as the screen name; this activity only routes and shows nothing itself.
        return null;
    }
}
