package com.avast.android.mobilesecurity.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Process;
import android.view.View;

import com.avast.android.mobilesecurity.AppComponent;
import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.InitService;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.firewall.FirewallActivity;
import com.avast.android.mobilesecurity.app.firewall.FirewallSettingsActivity;
import com.avast.android.mobilesecurity.app.locking.AppLockingActivity;
import com.avast.android.mobilesecurity.app.locking.dialog.AppLockingMissingDialogEmptyActivity;
import com.avast.android.mobilesecurity.app.subscription.PurchaseActivity;
import com.avast.android.mobilesecurity.billing.BillingServiceImpl;
import com.avast.android.ui.view.list.CompoundRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AppUsageStatsPermissionRevokedEvent;
import ua.ixrorex.ams.pro.messages.ViewServer;

/**
 * The app locking, firewall and developer settings screens: each control writes its setting back,
 * and the feature acts on it. (The charging booster's screen is in SettingsChargingBoosterTest: the
 * app's start, InitService, runs once a process.)
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsLockingFirewallDeveloperTest {

    @Test
    public void appLockingAsksAgainForUsageAccessOnlyWhileItsSettingIsOn() {
        Context c = AppStarter.createApplication();
        Application app = (Application) c;
        AppComponent component = MobileSecurityApplication.getAppComponent(c);
        ((BillingServiceImpl) component.billingService()).holdPurchase(
                c.getString(R.string.native_billing_default_sku_pro_annual));
        component.eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        component.settings2().getPin().savePin("2580");
        shadowOf(c.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), c.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Robolectric.buildActivity(AppLockingActivity.class).setup().get()
                .findViewById(R.id.locking_switch).performClick();

        SettingsAppLockingActivity settings = Robolectric.buildActivity(SettingsAppLockingActivity.class).setup().get();
        CompoundRow askAgain = settings.findViewById(R.id.settings_app_locking_permission_dialog);
        assertTrue(askAgain.isChecked());
        shadowOf(app).clearNextStartedActivities();
        component.getBus().post(new AppUsageStatsPermissionRevokedEvent());
        assertEquals(AppLockingMissingDialogEmptyActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        askAgain.performClick();
        component.getBus().post(new AppUsageStatsPermissionRevokedEvent());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void appLockingSettingsSendAnUnpaidUserToThePurchase() {
        Application app = (Application) AppStarter.createApplication();
        SettingsAppLockingActivity settings = Robolectric.buildActivity(SettingsAppLockingActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();

        settings.findViewById(R.id.settings_app_locking_permission_dialog).performClick();

        assertEquals(PurchaseActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(((CompoundRow) settings.findViewById(R.id.settings_app_locking_permission_dialog)).isChecked());
    }

    @Test
    public void firewallTurnedOnInItsSettingsUnlocksItsRules() {
        AppStarter.createApplication();
        FirewallSettingsActivity settings = Robolectric.buildActivity(FirewallSettingsActivity.class).setup().get();
        settings.findViewById(R.id.firewall_settings_enabled).performClick();

        FirewallActivity firewall = Robolectric.buildActivity(FirewallActivity.class).setup().get();
        assertEquals(View.GONE, firewall.findViewById(R.id.firewall_overlay).getVisibility());
    }

    @Test
    public void developerNotificationRowPostsItsNotification() {
        Context c = AppStarter.createApplication();
        SettingsDeveloperNotificationsActivity screen =
                Robolectric.buildActivity(SettingsDeveloperNotificationsActivity.class).setup().get();

        screen.findViewById(R.id.settings_developer_notification_pin_reset).performClick();

        Notification posted = shadowOf(c.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(c.getString(R.string.pin_reset_account_notification_title),
                posted.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void developerViewServerSwitchStartsTheViewServer() {
        Context c = AppStarter.createApplication();
        SettingsDeveloperActivity screen = Robolectric.buildActivity(SettingsDeveloperActivity.class).setup().get();

        screen.findViewById(R.id.settings_developer_view_server).performClick();

        assertTrue(ViewServer.a(c).c());
    }
}
