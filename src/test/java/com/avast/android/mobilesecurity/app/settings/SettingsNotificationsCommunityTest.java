package com.avast.android.mobilesecurity.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.appsflyer.j;
import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.InitService;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.NewWifiJob;
import com.avast.android.mobilesecurity.billing.BillingServiceImpl;
import com.avast.android.mobilesecurity.networksecurity.NetworkSecurityService;
import com.avast.android.mobilesecurity.util.LegalUrls;
import com.avast.android.ui.view.list.CompoundRow;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.v14.PlatformAlarmService;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import ua.ixrorex.ams.pro.R;

/**
 * The settings screens' controls reach their features: the notification switches and the
 * permanent notification's type, the data sharing consents, the about screen's documents and the
 * subscription's state (the performance screen's: SettingsPerformanceNotificationTest).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsNotificationsCommunityTest {

    @Test
    public void clipboardSwitchOffStopsTheClipboardNotification() {
        Context c = clipboardWithData();
        Activity screen = Robolectric.buildActivity(SettingsRealtimeProtectionNotificationActivity.class).setup().get();
        CompoundRow clipboard = screen.findViewById(R.id.settings_realtime_notification_clipboard);
        assertTrue(clipboard.isChecked());
        clipboard.performClick();

        assertEquals(0, clipboardNotifications(c));
    }

    @Test
    public void quickActionsTypeLeavesTheClipboardToThePermanentNotification() {
        Context c = appInUse();
        // The main screen's card opens the settings with the type's dialog.
        Robolectric.buildActivity(SettingsPermanentNotificationActivity.class,
                new Intent(c, SettingsPermanentNotificationActivity.class)
                        .putExtras(SettingsPermanentNotificationActivity.createArguments(true))).setup();
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        types.getListView().performItemClick(null, 1, 1);

        assertEquals(2, MobileSecurityApplication.getAppComponent(c).settings2().getNotifications().getPermanentNotificationType());
        ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("pin", "1234"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, clipboardNotifications(c));
    }

    @Test
    public void autoscanSwitchOnScansANewNetwork() throws Exception {
        Context c = appInUse();
        Activity screen = Robolectric.buildActivity(SettingsWifiNetworkingNotificationActivity.class).setup().get();
        CompoundRow autoscan = screen.findViewById(R.id.settings_wifi_notification_autoscan);
        assertFalse(autoscan.isChecked());
        autoscan.performClick();
        shadowOf(screen.getApplication()).clearStartedServices();

        // A network connects for the first time; the job its connection schedules runs.
        WifiInfo info = WifiInfo.class.getDeclaredConstructor().newInstance();
        shadowOf(info).setSSID("CafeFree");
        shadowOf((WifiManager) c.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        NewWifiJob.schedule(c);
        JobRequest job = JobManager.instance().getAllJobRequestsForTag("NewWifiJob").iterator().next();
        Method run = PlatformAlarmService.class.getDeclaredMethod("onHandleWork", Intent.class);
        run.setAccessible(true);
        run.invoke(Robolectric.buildService(PlatformAlarmService.class).create().get(),
                new Intent().putExtra("EXTRA_JOB_ID", job.getJobId()));

        assertEquals(NetworkSecurityService.class.getName(),
                shadowOf(screen.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void thirdPartyAnalyticsOffStopsAppsFlyerTracking() {
        appInUse();
        // The features started, as the service that the acceptance starts does it (the one test
        // here that does: the anti-theft SDK starts once a process).
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        Activity screen = Robolectric.buildActivity(SettingsCommunityActivity.class).setup().get();
        CompoundRow analytics = screen.findViewById(R.id.settings_community_third_party_analytics);
        assertTrue(analytics.isChecked());
        analytics.performClick();

        assertTrue(j.c().d());
    }

    @Test
    public void aboutOpensTheLicenseAgreement() {
        Context c = appInUse();
        Activity screen = Robolectric.buildActivity(SettingsAboutActivity.class).setup().get();
        shadowOf(screen.getApplication()).clearNextStartedActivities();
        screen.findViewById(R.id.settings_about_eula).performClick();

        // The router shows the help topic's web view (screen 27) in the main activity.
        Intent started = shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(MainActivityV2.class.getName(), started.getComponent().getClassName());
        assertEquals(27, started.getIntExtra("screen", 0));
        assertEquals(LegalUrls.getEulaUrl(c), started.getBundleExtra("screen_extras").getString("help_topic_url"));
    }

    @Test
    public void subscriptionShowsTheBillingState() {
        Context c = appInUse();
        ActivityController<SettingsSubscriptionActivity> controller =
                Robolectric.buildActivity(SettingsSubscriptionActivity.class).setup();
        TextView state = controller.get().findViewById(R.id.settings_subscription_state).findViewById(R.id.action_row_subtitle);
        assertEquals(c.getString(R.string.settings_subscription_free), state.getText().toString());

        ((BillingServiceImpl) MobileSecurityApplication.getAppComponent(c).billingService()).holdPurchase("pro");
        controller.pause().resume();
        assertEquals(c.getString(R.string.settings_subscription_subscribed), state.getText().toString());
    }

    /** The app in use: its EULA accepted, as the user accepts it. */
    private static Context appInUse() {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        return c;
    }

    private static Context clipboardWithData() {
        Context c = appInUse();
        ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("pin", "1234"));
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** The notifications shown, the clipboard's change having run the clipboard cleaner's receiver. */
    private static int clipboardNotifications(Context c) {
        return shadowOf((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size();
    }
}
