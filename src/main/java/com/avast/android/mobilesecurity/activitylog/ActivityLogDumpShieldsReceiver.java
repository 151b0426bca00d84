/*
 * Runs a daily shield-statistics dump cycle: scheduleDump sets a repeating alarm whose broadcast
 * comes back to this receiver. onReceive injects the bus from the application component and posts
 * a ShieldStatsDumpRequestEvent. Nothing repeats until scheduleDump has been called once.
 */
package com.avast.android.mobilesecurity.activitylog;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.mobilesecurity.MobileSecurityApplication;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AppLog;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.ShieldStatsDumpRequestEvent;

/**
 * Periodically requests a dump of the shields stats.
 */
public class ActivityLogDumpShieldsReceiver extends BroadcastReceiver {
    /**
     * One day, 86,400,000 ms, used as the repeat interval of the alarm.
     */
    private static final long DUMP_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(1);

    @Inject
    EventBus mBus;

    /**
     * Does nothing when the alarm service is unavailable. Request code 0 with FLAG_UPDATE_CURRENT
     * reuses the same PendingIntent each call, so calling again replaces the existing alarm
     * instead of adding a second one. RTC alarms do not wake the device, so a dump due while the
     * device sleeps is delivered after it wakes.
     */
    public static void scheduleDump(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            long firstDumpTimeMillis = computeFirstDumpTime();
            AppLog.ACTIVITY_LOG.debug("Scheduling periodic shields stats dump on " + new Date(
                firstDumpTimeMillis).toString() + " and every " + DUMP_INTERVAL_MILLIS
                + " millis.");
            Intent intent = new Intent(context, ActivityLogDumpShieldsReceiver.class);
            alarmManager.setRepeating(AlarmManager.RTC, firstDumpTimeMillis,
                DUMP_INTERVAL_MILLIS, PendingIntent
                    .getBroadcast(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }

    /**
     * Aims at 23:45 local time today and moves to tomorrow if that moment has passed. For example,
     * at 10:00 it returns today 23:45, and at 23:50 it returns tomorrow 23:45. Seconds and
     * milliseconds are left at their current values, not reset to zero.
     */
    private static long computeFirstDumpTime() {
        Calendar calendar = Calendar.getInstance();
        long nowMillis = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 45);
        if (calendar.getTimeInMillis() < nowMillis) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLog.ACTIVITY_LOG.debug("Receiving an alarm. ");
        // mBus is only set by the inject call below, so injection must come before the post.
        if (context != null && intent != null) {
            MobileSecurityApplication app = MobileSecurityApplication.fromContext(context);
            app.getAppComponent().inject(this);
            AppLog.ACTIVITY_LOG.debug("Sending shields stats dump request.");
            mBus.post(new ShieldStatsDumpRequestEvent());
        }
    }
}
