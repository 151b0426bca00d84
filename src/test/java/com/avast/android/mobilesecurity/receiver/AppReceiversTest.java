package com.avast.android.mobilesecurity.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.InitService;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.locking.AppLockingActivity;
import com.avast.android.mobilesecurity.app.subscription.PurchaseActivity;
import com.avast.android.mobilesecurity.applocking.db.dao.LockedAppDao;
import com.avast.android.mobilesecurity.applocking.db.model.LockedApp;
import com.avast.android.mobilesecurity.billing.BillingServiceImpl;
import com.avast.android.mobilesecurity.notification.AppLockingNotificationService;
import com.avast.android.mobilesecurity.scanner.ScheduledSmartScannerReceiver;
import com.avast.android.mobilesecurity.service.BootCompletedNotificationService;
import com.squareup.otto.Subscribe;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AppLockingDbHelper;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.ScreenOffEvent;
import ua.ixrorex.ams.pro.messages.ScreenUnlockedEvent;

/**
 * The receivers for boot, screen off, unlock and app installs, as the system's broadcasts reach them;
 * a sensitive app's install is offered for locking.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppReceiversTest {

    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onScreenOff(ScreenOffEvent event) {
        events.add(event);
    }

    @Test
    public void bootSchedulesTheScheduledScan() {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).settings2().getSchedule().setScheduleEnabled(true);
        c.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        Intent service = shadowOf((Application) c).getNextStartedService();
        assertEquals(BootCompletedNotificationService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(BootCompletedNotificationService.class, service).create().handleIntent();
        AlarmManager alarms = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
        assertEquals(ScheduledSmartScannerReceiver.class.getName(), shadowOf(shadowOf(alarms).getNextScheduledAlarm()
                .operation).getSavedIntent().getComponent().getClassName());
    }

    @Subscribe
    public void onScreenUnlocked(ScreenUnlockedEvent event) {
        events.add(event);
    }

    @Test
    public void screenOffAndUnlockReachTheBus() {
        Context c = AppStarter.createApplication();
        EventBus bus = MobileSecurityApplication.getAppComponent(c).getBus();
        bus.register(this);
        c.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        c.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        bus.unregister(this);

        assertEquals(2, events.size());
        assertTrue(events.get(0) instanceof ScreenOffEvent);
        assertTrue(events.get(1) instanceof ScreenUnlockedEvent);
    }

    @Test
    public void aSensitiveAppInstalledIsOfferedForLocking() throws Exception {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        ResolveInfo settings = new ResolveInfo(); // the device's usage access settings screen
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        shadowOf(c.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), settings);
        c.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.google.android.gm")));
        shadowOf(Looper.getMainLooper()).idle();

        Intent service = handleOfferService(c);
        assertEquals("com.google.android.gm", service.getStringExtra("package_name"));

        // The offer's tap: the purchase screen while the licence lacks app locking. Bought, the app removed and
        // installed again is offered again, and the tap locks it and opens app locking's screen to turn locking on.
        assertEquals(PurchaseActivity.class.getName(), tap(c, offer(c)).getComponent().getClassName());
        ((BillingServiceImpl) MobileSecurityApplication.getAppComponent(c).billingService()).holdPurchase(
                c.getString(R.string.native_billing_default_sku_pro_annual));
        AppLockingNotificationService.onSensitiveAppUninstalled(c, "com.google.android.gm");
        handleOfferService(c);
        AppLockingNotificationService.onSensitiveAppInstalled(c, "com.google.android.gm");
        handleOfferService(c);
        // a second app's offer beside it: each offer's tap locks its own app
        AppLockingNotificationService.onSensitiveAppInstalled(c, "com.android.mms");
        handleOfferService(c);
        assertEquals(AppLockingActivity.class.getName(), tap(c, offer(c)).getComponent().getClassName());
        assertTrue(((LockedAppDao) new AppLockingDbHelper(c).getDao(LockedApp.class)).isLocked("com.google.android.gm"));
        assertFalse(((LockedAppDao) new AppLockingDbHelper(c).getDao(LockedApp.class)).isLocked("com.android.mms"));
    }

    /** Runs the next start of the offer's service (past the services the start and the app install shield start). */
    private static Intent handleOfferService(Context c) {
        Intent service;
        do {
            service = shadowOf((Application) c).getNextStartedService();
        } while (!AppLockingNotificationService.class.getName().equals(service.getComponent().getClassName()));
        Robolectric.buildIntentService(AppLockingNotificationService.class, service).create().handleIntent();
        return service;
    }

    private static Notification offer(Context c) {
        String title = c.getString(R.string.app_locking_sensitive_app_notification_title, "com.google.android.gm");
        for (Notification posted : shadowOf(c.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (title.equals(posted.extras.getString(Notification.EXTRA_TITLE))) {
                return posted;
            }
        }
        throw new AssertionError("No offer to lock the app.");
    }

    /** Taps the notification as the user does; the activity that the tap opens. */
    private static Intent tap(Context c, Notification notification) throws Exception {
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        handleOfferService(c);
        return shadowOf((Application) c).getNextStartedActivity();
    }
}
