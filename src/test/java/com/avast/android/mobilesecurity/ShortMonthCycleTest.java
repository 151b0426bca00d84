package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.net.INetworkStatsSession;
import android.net.NetworkStats;
import android.net.NetworkTemplate;
import android.widget.EditText;

import com.avast.android.mobilesecurity.app.datausage.loader.DataUsageLoaderService;
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageSetupActivity;

import java.util.Calendar;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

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
        Application c = DataUsageAlertsTest.appWatchingAPlanOf(1000 * MB, new INetworkStatsSession.Default() {
            @Override
            public NetworkStats getDeviceSummaryForNetwork(NetworkTemplate template, long start, long end) {
                return DataUsageAlertsTest.usage(end, start < todayStart ? 1100 * MB : 50 * MB);
            }
        });
        DataUsageLoaderService loader = DataUsageAlertsTest.startedLoader(c);
        NotificationManager manager = DataUsageAlertsTest.manager(c);
        assertNotNull(shadowOf(manager).getNotification(R.id.notification_data_usage_cycle_limit));

        Activity setup = Robolectric.buildActivity(SettingsDataUsageSetupActivity.class).setup().get();
        ((EditText) setup.findViewById(R.id.settings_data_usage_cycle_start)).setText("30");
        midnight.set(2027, Calendar.MARCH, 30);
        assertEquals(Collections.singletonList(midnight.getTimeInMillis() - 1), DataUsageAlertsTest.cycleAlarms(c));

        // The new cycle holds today's 50 MB only: the plan is not used up.
        DataUsageAlertsTest.refresh(loader);
        assertNull(shadowOf(manager).getNotification(R.id.notification_data_usage_cycle_limit));
    }
}
