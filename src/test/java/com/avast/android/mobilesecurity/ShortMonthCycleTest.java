package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkStats;
import android.net.NetworkTemplate;
import android.os.Looper;
import android.widget.EditText;

import com.avast.android.mobilesecurity.app.datausage.loader.DataUsageLoaderService;
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageSetupActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowServiceManager;

import ua.ixrorex.ams.pro.R;

/**
 * On the last day of a month shorter than the billing day (surefire's {@code short-month} execution
 * sets this JVM's clock to Feb 28 2027 12:00 with libfaketime), the billing cycle begins that day:
 * its alarm is booked for the day before the next month's start day, and the usage of the days
 * before it no longer counts.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShortMonthCycleTest {

    private static final long MB = 1000L * 1000L;

    @Test
    public void onFebruary28thABillingDayOf30StartsTheCycleThatDay() throws Exception {
        Calendar today = Calendar.getInstance();
        assertEquals("2027-02-28", String.format("%tF", today));
        Calendar midnight = (Calendar) today.clone();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long todayStart = midnight.getTimeInMillis();

        // 1100 MB used in February before today, 50 MB today; a plan of 1000 MB.
        Application c = (Application) AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        INetworkStatsSession session = new INetworkStatsSession.Default() {
            @Override
            public NetworkStats getDeviceSummaryForNetwork(NetworkTemplate template, long start, long end) {
                long used = start < todayStart ? 1100 * MB : 50 * MB;
                return new NetworkStats(end, 1).insertEntry("rmnet0", 10123, 0, 0, used, 1, 0, 0, 0);
            }
        };
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class,
                new INetworkStatsService.Default() {
                    @Override
                    public INetworkStatsSession openSessionForUsageStats(int flags, String callingPackage) {
                        return session;
                    }
                });
        MobileSecurityApplication.getAppComponent(c).settings2().getDevice2().setDeviceTime(1000 * MB);
        SettingsDataUsageSetupActivity setup =
                Robolectric.buildActivity(SettingsDataUsageSetupActivity.class).setup().get();
        setup.findViewById(R.id.settings_data_usage_enabled).performClick();
        Intent start = shadowOf(c).getNextStartedService();
        DataUsageLoaderService loader = Robolectric.buildService(DataUsageLoaderService.class, start)
                .create().startCommand(0, 1).get();
        settle();
        NotificationManager manager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getNotification(R.id.notification_data_usage_cycle_limit) != null);

        ((EditText) setup.findViewById(R.id.settings_data_usage_cycle_start)).setText("30");
        List<Long> cycleAlarms = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) c.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if ("action_cycle".equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                cycleAlarms.add(alarm.triggerAtTime);
            }
        }
        midnight.set(2027, Calendar.MARCH, 30);
        assertEquals(Collections.singletonList(midnight.getTimeInMillis() - 1), cycleAlarms);

        // The new cycle holds today's 50 MB only: the plan is not used up.
        loader.onStartCommand(new Intent(loader, DataUsageLoaderService.class), 0, 2);
        settle();
        assertNull(shadowOf(manager).getNotification(R.id.notification_data_usage_cycle_limit));
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
