package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkStats;
import android.net.NetworkTemplate;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.avast.android.mobilesecurity.app.appinsights.AppInsightsActivity;
import com.avast.android.mobilesecurity.app.datausage.loader.DataUsageLoaderService;
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageAlertsActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageSetupActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.DateRanges;

/**
 * With a data plan of 100 MB and data usage watched, the usage loader, started by the watching
 * switch with the data usage page closed, warns as the cycle's usage reaches the custom limit (90 %)
 * and again once it passes the plan, and when today's usage passes the plan's share of a day while
 * the daily alert is on; a dismissed alert stays away, a tapped one opens the data usage page. A new
 * plan or billing day on the setup screen starts the plan alert over.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DataUsageAlertsTest {

    private static final long MB = 1000L * 1000L;

    /** The device's mobile data: in the billing cycle, and today (the one-day window). */
    private long mCycleUsage;
    private long mTodayUsage;

    @Test
    public void thePlanAlertWarnsNearThePlanAndPastItOnceEach() throws Exception {
        Application c = appWatchingAPlanOf100Mb();
        mCycleUsage = 95 * MB;
        DataUsageLoaderService loader = startedLoader(c);
        assertTrue(text(c, R.id.notification_data_usage_cycle_limit).startsWith("Your data plan is almost used up"));

        // Dismissed, the "almost" alert stays away for the cycle.
        send(shadowOf(manager(c)).getNotification(R.id.notification_data_usage_cycle_limit).deleteIntent);
        mCycleUsage = 97 * MB;
        refresh(loader);
        assertNull(shadowOf(manager(c)).getNotification(R.id.notification_data_usage_cycle_limit));

        mCycleUsage = 120 * MB;
        refresh(loader);
        assertTrue(text(c, R.id.notification_data_usage_cycle_limit).startsWith("Your data plan is used up"));
        assertNull(shadowOf(manager(c)).getNotification(R.id.notification_data_usage_daily_limit));

        // Its tap opens the data usage page.
        shadowOf(c).clearNextStartedActivities();
        Notification alert = shadowOf(manager(c)).getNotification(R.id.notification_data_usage_cycle_limit);
        alert.contentView.apply(c, null).findViewById(R.id.custom_ntf_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(c).getNextStartedActivity();
        assertEquals(AppInsightsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("page", -1));
        assertNull(shadowOf(manager(c)).getNotification(R.id.notification_data_usage_cycle_limit));
    }

    @Test
    public void aNewPlanTakesTheOldPlansAlertAwayAndItsSwipedAlmostAlertLeavesUsedUpToCome() throws Exception {
        Application c = appWatchingAPlanOf100Mb();
        mCycleUsage = 95 * MB;
        DataUsageLoaderService loader = startedLoader(c);
        assertTrue(text(c, R.id.notification_data_usage_cycle_limit).contains("of 100 MB"));

        // The plan raised to 150 MB in the setup screen's prompt: the alert of 100 MB goes.
        FragmentActivity setup = Robolectric.buildActivity(SettingsDataUsageSetupActivity.class).setup().get();
        setup.findViewById(R.id.settings_data_usage_limit).performClick();
        setup.getSupportFragmentManager().executePendingTransactions();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.data_usage_setup_package_size)).setText("150");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        refresh(loader);
        assertNull(shadowOf(manager(c)).getNotification(R.id.notification_data_usage_cycle_limit));

        // Swiped, the new plan's "almost" alert stays away, and "used up" still comes.
        mCycleUsage = 140 * MB;
        refresh(loader);
        assertTrue(text(c, R.id.notification_data_usage_cycle_limit).startsWith("Your data plan is almost used up"));
        send(shadowOf(manager(c)).getNotification(R.id.notification_data_usage_cycle_limit).deleteIntent);
        mCycleUsage = 160 * MB;
        refresh(loader);
        assertTrue(text(c, R.id.notification_data_usage_cycle_limit).startsWith("Your data plan is used up"));
    }

    @Test
    public void aNewBillingDayBooksTheCycleAlarmForItsCyclesEndAndThatCycleWarnsAgain() throws Exception {
        Application c = appWatchingAPlanOf100Mb();
        mCycleUsage = 120 * MB;
        DataUsageLoaderService loader = startedLoader(c);
        assertTrue(text(c, R.id.notification_data_usage_cycle_limit).startsWith("Your data plan is used up"));

        // The cycle ran from the 1st; today (on the 1st, the 2nd) becomes the billing day.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        int day = today == 1 ? 2 : today;
        Activity setup = Robolectric.buildActivity(SettingsDataUsageSetupActivity.class).setup().get();
        ((EditText) setup.findViewById(R.id.settings_data_usage_cycle_start)).setText(String.valueOf(day));
        assertEquals(Collections.singletonList(DateRanges.periodEndMillis(day)), cycleAlarms(c));

        mCycleUsage = 95 * MB;
        refresh(loader);
        assertTrue(text(c, R.id.notification_data_usage_cycle_limit).startsWith("Your data plan is almost used up"));
        mCycleUsage = 120 * MB;
        refresh(loader);
        assertTrue(text(c, R.id.notification_data_usage_cycle_limit).startsWith("Your data plan is used up"));
    }

    @Test
    public void theDailyAlertWarnsOnlyWhileItsSwitchIsOn() throws Exception {
        Application c = appWatchingAPlanOf100Mb();
        // The plan's share of a day is a little above 3 MB.
        mCycleUsage = 10 * MB;
        mTodayUsage = 5 * MB;
        DataUsageLoaderService loader = startedLoader(c);
        assertNull(shadowOf(manager(c)).getNotification(R.id.notification_data_usage_daily_limit));

        // Turned on from the alerts, the daily alert starts the loader anew.
        shadowOf(c).clearStartedServices();
        Robolectric.buildActivity(SettingsDataUsageAlertsActivity.class).setup().get()
                .findViewById(R.id.settings_data_usage_alerts_daily).performClick();
        loader.onStartCommand(shadowOf(c).getNextStartedService(), 0, 2);
        settle();
        assertTrue(text(c, R.id.notification_data_usage_daily_limit).startsWith("Daily data limit passed"));
        assertNull(shadowOf(manager(c)).getNotification(R.id.notification_data_usage_cycle_limit));
    }

    private Application appWatchingAPlanOf100Mb() {
        return appWatchingAPlanOf(100 * MB, new INetworkStatsSession.Default() {
            @Override
            public NetworkStats getDeviceSummaryForNetwork(NetworkTemplate template, long start, long end) {
                return usage(end, end - start <= TimeUnit.DAYS.toMillis(1) ? mTodayUsage : mCycleUsage);
            }
        });
    }

    /** The app, its EULA accepted, with a data plan; the device's data usage comes from the session. */
    static Application appWatchingAPlanOf(long plan, INetworkStatsSession session) {
        Application c = (Application) AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class,
                new INetworkStatsService.Default() {
                    @Override
                    public INetworkStatsSession openSessionForUsageStats(int flags, String callingPackage) {
                        return session;
                    }
                });
        MobileSecurityApplication.getAppComponent(c).settings2().getDataUsage().setDataLimit(plan);
        return c;
    }

    static NetworkStats usage(long end, long used) {
        return new NetworkStats(end, 1).insertEntry("rmnet0", 10123, 0, 0, used, 1, 0, 0, 0);
    }

    static List<Long> cycleAlarms(Context c) {
        List<Long> cycleAlarms = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) c.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if ("action_cycle".equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                cycleAlarms.add(alarm.triggerAtTime);
            }
        }
        return cycleAlarms;
    }

    /** Watching turned on from the data usage setup starts the loader, as the system creates it. */
    static DataUsageLoaderService startedLoader(Application c) throws InterruptedException {
        Robolectric.buildActivity(SettingsDataUsageSetupActivity.class).setup().get()
                .findViewById(R.id.settings_data_usage_enabled).performClick();
        Intent start = shadowOf(c).getNextStartedService();
        assertEquals(DataUsageLoaderService.class.getName(), start.getComponent().getClassName());
        DataUsageLoaderService loader = Robolectric.buildService(DataUsageLoaderService.class, start)
                .create().startCommand(0, 1).get();
        settle();
        return loader;
    }

    static void refresh(DataUsageLoaderService loader) throws InterruptedException {
        loader.onStartCommand(new Intent(loader, DataUsageLoaderService.class), 0, 3);
        settle();
    }

    private static void send(PendingIntent intent) throws Exception {
        intent.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static NotificationManager manager(Context c) {
        return (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static String text(Context c, int id) {
        return shadowOf(shadowOf(manager(c)).getNotification(id).contentView.apply(c, null)).innerText();
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
