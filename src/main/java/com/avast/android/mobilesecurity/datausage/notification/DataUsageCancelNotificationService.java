/*
 * Clears data-usage notifications on a schedule and sets up the alarms that start it again. The
 * static schedule methods check the data-usage settings and, if they allow it, set an AlarmManager
 * alarm. Its PendingIntent restarts this service with the daily or the cycle action.
 * onHandleIntent cancels the matching notification and calls the same schedule method, so each
 * firing sets the next alarm. Both actions use request code 0 but different Intent actions, so
 * each action has its own alarm.
 */
package com.avast.android.mobilesecurity.datausage.notification;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.avast.android.mobilesecurity.MobileSecurityApplication;

import java.util.Calendar;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.DateRanges;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.Settings2;

public class DataUsageCancelNotificationService extends IntentService {

    private static final String ACTION_DAILY = "action_daily";
    private static final String ACTION_CYCLE = "action_cycle";

    @Inject
    DataUsageNotificationFactory mDataUsageNotificationFactory;

    @Inject
    Settings2 mSettings;

    public DataUsageCancelNotificationService() {
        super("data_usage_cancel_notification_service");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            FeatureNames.common.debug("DataUsageCancelNotificationService: No action provided for Intent.");
            return;
        }

        // Injection runs for each intent and only after the action checks, so for a null intent or
        // an empty action the injected fields stay null; don't use them above this line.
        MobileSecurityApplication.fromContext(getApplicationContext()).getAppComponent().inject(this);

        switch (action) {
            case ACTION_CYCLE:
                mDataUsageNotificationFactory.cancelCycleNotification();
                // Unlike the daily branch, which only cancels, the cycle branch also resets the
                // stored cycle notification state before scheduling the next alarm.
                mDataUsageNotificationFactory.resetCycleNotificationState();

                scheduleCycleAlarm(this, mSettings);
                break;

            case ACTION_DAILY:
                mDataUsageNotificationFactory.cancelDailyNotification();

                scheduleDailyAlarm(this, mSettings);
                break;

            default:
                FeatureNames.common.debug("DataUsageCancelNotificationService: Wrong action provided for Intent.");
                break;

        }
    }

    private static void scheduleAlarm(Context context, Settings2 settings, String action) {
        FeatureNames.common.debug("DataUsageCancelNotificationService: Alarm for %s will be scheduled", action);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, DataUsageCancelNotificationService.class);
        i.setAction(action);

        // FLAG_UPDATE_CURRENT with request code 0 keeps one PendingIntent per action, and
        // AlarmManager.set with an equal PendingIntent replaces the alarm already set for that
        // action.
        PendingIntent pi = PendingIntent.getService(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);

        // atTime is wall-clock epoch milliseconds for AlarmManager.RTC, which does not wake the
        // device; an alarm that comes due while it sleeps is delivered when it next wakes.
        long atTime;

        switch (action) {
            case ACTION_CYCLE:
                atTime = DateRanges.periodEndMillis(settings.getDataUsage().getCyclePeriod());
                break;

            case ACTION_DAILY: {
                // next midnight
                Calendar calendar = Calendar.getInstance();
                // Worked example: at 15:30 the four set calls move the calendar back to
                // 00:00:00.000 of today, and adding one day gives 00:00 tomorrow in the default
                // time zone.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                atTime = calendar.getTimeInMillis();
                break;
            }

            default:
                atTime = System.currentTimeMillis();

        }

        // schedule for the target time
        alarmManager.set(AlarmManager.RTC, atTime, pi);
    }

    public static void scheduleAlarms(Context context, Settings2 settings) {
        scheduleDailyAlarm(context, settings);
        scheduleCycleAlarm(context, settings);
    }

    public static void scheduleDailyAlarm(Context context, Settings2 settings) {
        if (!settings.getDataUsage().isEnabled() || !settings.getDataUsage().isDailyAlarmEnabled()) {
            return;
        }

        scheduleAlarm(context, settings, ACTION_DAILY);
    }

    public static void scheduleCycleAlarm(Context context, Settings2 settings) {
        if (!settings.getDataUsage().isEnabled()) {
            return;
        }

        // The cycle alarm is scheduled when the cycle alarm setting is on, and also, whatever that
        // setting is, when getCycleState() returns -1.
        if (!settings.getDataUsage().isCycleAlarmEnabled() && settings.getDataUsage().getCycleState() != -1) {
            return;
        }

        scheduleAlarm(context, settings, ACTION_CYCLE);
    }

}
