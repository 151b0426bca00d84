package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.avast.android.mobilesecurity.app.datausage.loader.DataUsageLoaderService;
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageAlertsActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageSetupActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsPermanentNotificationActivity;
import com.avast.android.mobilesecurity.scanner.ScheduledSmartScannerReceiver;
import com.avast.android.mobilesecurity.scanner.SmartScannerService;
import com.avast.android.mobilesecurity.service.KeepAliveService;
import com.avast.android.mobilesecurity.service.feature.BaseFeatureService;
import com.avast.android.mobilesecurity.wifispeedcheck.WifiSpeedCheckService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import ua.ixrorex.ams.pro.R;

/**
 * The permanent notification: the app's start puts it up, a scan's threat turns it to the issues, a
 * feature service's run to its progress, its settings switch its type and take it away; the data
 * usage notification follows its own switch and the data plan, and shows a usage not loaded as unknown.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PermanentNotificationTest {

    @Test
    public void afterTheEulaTheStandardNotificationShowsAndAScansThreatTurnsItToTheIssues() throws Exception {
        Application c = appInUse();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        KeepAliveService service = keepAliveService(c);
        assertEquals("Your device was never scanned", text(service));

        SmartScanTest.install(c, "com.example.eicar", "Eicar", "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*");
        Intent scanner = new Intent(c, SmartScannerService.class);
        shadowOf(c).setComponentNameAndServiceForBindServiceForIntent(scanner, scanner.getComponent(),
                Robolectric.buildService(SmartScannerService.class, scanner).create().get().onBind(scanner));
        c.sendBroadcast(new Intent(c, ScheduledSmartScannerReceiver.class));
        for (int i = 0; i < 300 && !"Last scan found issues".equals(text(service)); i++) {
            settle();
        }

        assertEquals("Last scan found issues", text(service));
        // The widget's smart scan slot (2) stands out.
        assertTrue(MobileSecurityApplication.getAppComponent(c).widgetSlotTracker().isExclusive(2));
    }

    @Test
    public void aFeaturesProgressAndTheQuickActionsTypesShowAndSwitchingOffTakesTheNotificationAway() throws Exception {
        Application c = appInUse();
        // The Wi-Fi speed check's service, bound once it runs; no server answers, so the check fails at once.
        c.getSharedPreferences("wifi_speed_check", Context.MODE_PRIVATE).edit().putString("server_uri", "http://127.0.0.1:0/").commit();
        Intent check = new Intent(c, WifiSpeedCheckService.class);
        IBinder speedCheck = Robolectric.buildService(WifiSpeedCheckService.class, check).create().get().onBind(check);
        shadowOf(c).setComponentNameAndServiceForBindServiceForIntent(check, check.getComponent(), speedCheck);
        Activity screen = Robolectric.buildActivity(SettingsPermanentNotificationActivity.class).setup().get();
        // Off, and on again: the switch starts the service.
        screen.findViewById(R.id.settings_permanent_notification).performClick();
        screen.findViewById(R.id.settings_permanent_notification).performClick();
        KeepAliveService service = keepAliveService(c);

        ((BaseFeatureService.FeatureBinder) speedCheck).startTask(1);
        // The check's start reaches the notification before its end does.
        for (int i = 0; i < 100 && !"Checking Wi-Fi speed…".equals(title(service)); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("Checking Wi-Fi speed…", title(service));

        chooseType(screen, 2);
        assertEquals(R.layout.permanent_notification_layout_white_background,
                shadowOf(service).getLastForegroundNotification().contentView.getLayoutId());
        chooseType(screen, 3);
        assertEquals(R.layout.permanent_notification_layout_dark_background,
                shadowOf(service).getLastForegroundNotification().contentView.getLayoutId());

        screen.findViewById(R.id.settings_permanent_notification).performClick();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(posted(c, "channel_id_persistent"));
    }

    @Test
    public void theDataUsageNotificationFollowsItsSwitchAndThePlanWithThePageClosed() throws Exception {
        Application c = appInUse();
        Activity alerts = Robolectric.buildActivity(SettingsDataUsageAlertsActivity.class).setup().get();
        shadowOf(c).clearStartedServices();
        alerts.findViewById(R.id.settings_data_usage_alerts_permanent).performClick();
        DataUsageLoaderService loader = Robolectric.buildService(DataUsageLoaderService.class,
                shadowOf(c).getNextStartedService()).create().startCommand(0, 1).get();
        // Before the first load, and without usage access, the usage is unknown (-1).
        assertEquals("Data usage Unknown used in this billing cycle", dataUsageText(c));

        // A data plan of 500 MB, entered on the data usage setup screen, reaches the notification.
        FragmentActivity setup = Robolectric.buildActivity(SettingsDataUsageSetupActivity.class).setup().get();
        setup.findViewById(R.id.settings_data_usage_limit).performClick();
        setup.getSupportFragmentManager().executePendingTransactions();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.data_usage_setup_package_size)).setText("500");
        shadowOf(c).clearStartedServices();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent start = shadowOf(c).getNextStartedService();
        assertEquals(DataUsageLoaderService.class.getName(), start.getComponent().getClassName());
        loader.onStartCommand(start, 0, 2);
        for (int i = 0; i < 50 && !dataUsageText(c).contains("500"); i++) {
            settle();
        }
        assertEquals("Data usage Unknown of 500 MB used in this billing cycle", dataUsageText(c));

        alerts.findViewById(R.id.settings_data_usage_alerts_permanent).performClick();
        assertTrue(shadowOf(loader).isStoppedBySelf());
    }

    private static Application appInUse() {
        Application c = (Application) AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        return c;
    }

    /** The service as the system creates it for its start, its notification's states loaded. */
    private static KeepAliveService keepAliveService(Application c) throws InterruptedException {
        Intent start;
        do {
            start = shadowOf(c).getNextStartedService();
        } while (!KeepAliveService.class.getName().equals(start.getComponent().getClassName()));
        KeepAliveService service = Robolectric.buildService(KeepAliveService.class, start).create().startCommand(0, 1).get();
        for (int i = 0; i < 10; i++) {
            settle();
        }
        return service;
    }

    private static void chooseType(Activity screen, int type) throws InterruptedException {
        screen.findViewById(R.id.settings_permanent_notification_type).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, type - 1, type - 1);
        settle();
    }

    private static String title(KeepAliveService service) {
        return shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE);
    }

    private static String text(KeepAliveService service) {
        return String.valueOf(shadowOf(service).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private static boolean posted(Context c, String channel) {
        for (Notification n : shadowOf((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (channel.equals(n.getChannelId())) {
                return true;
            }
        }
        return false;
    }

    private static String dataUsageText(Context c) {
        for (Notification n : shadowOf((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if ("data_usage_sticky".equals(n.getChannelId())) {
                return shadowOf(n.contentView.apply(c, null)).innerText();
            }
        }
        return "";
    }

    private static void settle() throws InterruptedException {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
