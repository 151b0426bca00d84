package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageSetupActivity;
import com.avast.android.mobilesecurity.datausage.notification.DataUsageCancelNotificationService;
import com.avast.android.mobilesecurity.datausage.notification.DataUsageNotificationFactory;
import com.avast.android.mobilesecurity.service.BootCompletedNotificationService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * At the end of a billing cycle the alarm's service forgets which cycle notification was shown and
 * books the alarm for the end of the next cycle. At midnight it cancels the daily limit notification.
 * Watching data usage and the daily alert turned on from the data usage settings book their alarms;
 * a reboot books them again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DataUsageAlarmTest {

    @Test
    public void cycleEndResetsTheCycleNotificationAndBooksTheNextAlarm() {
        Context context = AppStarter.createApplication();
        Settings2 settings = MobileSecurityApplication.getAppComponent(context).settings2();
        settings.getDataUsage().setDataUsageEnabled(true);
        settings.getDataUsage().setCycleState(2);

        Intent alarm = new Intent(context, DataUsageCancelNotificationService.class).setAction("action_cycle");
        Robolectric.buildIntentService(DataUsageCancelNotificationService.class, alarm).create().handleIntent();

        assertEquals(-1, settings.getDataUsage().getCycleState());
        ShadowAlarmManager.ScheduledAlarm next =
                shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals("action_cycle", shadowOf(next.operation).getSavedIntent().getAction());
    }

    @Test
    public void watchingAndTheDailyAlertTurnedOnFromTheSettingsBookTheirAlarms() {
        Context context = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(context).eulaManager2().acceptEula();
        // Data usage on, on its setup screen, books the plan limit alert's alarm (the alert is on
        // from the start); the alerts row opens the alerts screen.
        Activity setup = Robolectric.buildActivity(SettingsDataUsageSetupActivity.class).setup().get();
        setup.findViewById(R.id.settings_data_usage_enabled).performClick();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        assertEquals("action_cycle", shadowOf(shadowOf(alarmManager).getNextScheduledAlarm().operation).getSavedIntent().getAction());
        shadowOf(setup).clearNextStartedActivities();
        setup.findViewById(R.id.settings_data_usage_alerts).performClick();
        Intent opened = shadowOf(setup).getNextStartedActivity();
        assertEquals(75, opened.getIntExtra("screen", -1));

        Activity alerts = Robolectric.buildActivity(MainActivityV2.class, opened).setup().get();
        alerts.findViewById(R.id.settings_data_usage_alerts_daily).performClick();

        ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarmManager).getNextScheduledAlarm();
        assertEquals("action_daily", shadowOf(next.operation).getSavedIntent().getAction());
    }

    @Test
    public void aRebootBooksThePlanLimitAlertsAlarmAgain() {
        Context context = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(context).settings2().getDataUsage().setDataUsageEnabled(true);

        Intent boot = new Intent(context, BootCompletedNotificationService.class);
        Robolectric.buildIntentService(BootCompletedNotificationService.class, boot).create().handleIntent();

        List<String> actions = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            actions.add(shadowOf(alarm.operation).getSavedIntent().getAction());
        }
        assertTrue(actions.toString(), actions.contains("action_cycle"));
    }

    @Test
    public void midnightCancelsTheDailyLimitNotificationAndBooksTheNextMidnight() {
        Context context = AppStarter.createApplication();
        Settings2 settings = MobileSecurityApplication.getAppComponent(context).settings2();
        settings.getDataUsage().setDataUsageEnabled(true);
        settings.getDataUsage().setDailyAlarmEnabled(true);
        // Today's 10 MB pass the daily share of a 30 MB plan.
        settings.getDataUsage().setDataLimit(30_000_000L);
        new DataUsageNotificationFactory(context, settings, MobileSecurityApplication.getAppComponent(context)
                .notificationBuilder2()).checkLimits(0, 10_000_000L);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(manager).getNotification(R.id.notification_data_usage_daily_limit));

        Intent alarm = new Intent(context, DataUsageCancelNotificationService.class).setAction("action_daily");
        Robolectric.buildIntentService(DataUsageCancelNotificationService.class, alarm).create().handleIntent();

        assertNull(shadowOf(manager).getNotification(R.id.notification_data_usage_daily_limit));
        ShadowAlarmManager.ScheduledAlarm next =
                shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals("action_daily", shadowOf(next.operation).getSavedIntent().getAction());
    }
}
