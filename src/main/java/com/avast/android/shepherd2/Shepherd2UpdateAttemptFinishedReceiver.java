/*
 * The receiver first reads the next update time that the preferences hold. From Lollipop on it
 * schedules Shepherd2UpdateJobService jobs, with a timed fallback job. On older versions it sets
 * an RTC alarm for Shepherd2DownloadService and uses Shepherd2ConnectivityChangeReceiver as the
 * fallback. When both fallback extras are true, cancelling wins.
 */
package com.avast.android.shepherd2;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;

import ua.ixrorex.ams.pro.messages.ShepherdPreferences;

/**
 * Receiver processing the shepherd broadcast sent when an update attempt has finished.
 * <p>It schedules the next update and schedules or cancels the fallback update.
 */
public class Shepherd2UpdateAttemptFinishedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The application context is used for preferences and scheduling, since the passed context
        // may be short-lived.
        final Context appContext = context.getApplicationContext();
        if (intent == null) {
            return;
        }

        if (!"com.avast.android.shepherd2.UPDATE_ATTEMPT_FINISHED".equals(intent.getAction()))
            return;

        Shepherd2Log.log.debug("Received broadcast " + intent.getAction());

        long nextUpdateTime = ShepherdPreferences.getInstance(appContext).getNextUpdateTime();
        // Both extras default to false, so a broadcast without them only reschedules the next
        // update and leaves the fallback as it was.
        boolean scheduleFallback = intent.getBooleanExtra("com.avast.android.shepherd2.SCHEDULE_FALLBACK", /* defValue */ false);
        boolean cancelFallback = intent.getBooleanExtra("com.avast.android.shepherd2.CANCEL_FALLBACK", /* defValue */ false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // JobScheduler appeared in Lollipop, which is why the split is at that version and not
            // at Android O.
            scheduleViaJobs(appContext, nextUpdateTime, scheduleFallback, cancelFallback);
        } else {
            scheduleViaAlarm(appContext, nextUpdateTime, scheduleFallback, cancelFallback);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void scheduleViaJobs(Context context, long nextUpdateTime, boolean scheduleFallback, boolean cancelFallback) {
        Shepherd2UpdateJobService.scheduleNextUpdate(context, nextUpdateTime);
        // Cancel is checked first, so a broadcast with both extras set cancels the fallback job.
        if (cancelFallback) {
            Shepherd2UpdateJobService.cancelFallbackJob(context);
        } else if (scheduleFallback) {
            Shepherd2UpdateJobService.scheduleFallbackJob(context);
        }
    }

    private void scheduleViaAlarm(Context context, long nextUpdateTime, boolean scheduleFallback, boolean cancelFallback) {
        Intent intent = Shepherd2DownloadService.createIntent(context);
        // Request code 0 and the same explicit intent give the same PendingIntent on every call.
        // Cancel then set leaves exactly one alarm, and its intent has no FORCE_UPDATE extra, so
        // it triggers a regular request.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.cancel(pendingIntent);
        // Unlike the job path, a nextUpdateTime already in the past is not moved an hour ahead
        // here; the alarm is simply set for that time.
        alarms.set(AlarmManager.RTC, nextUpdateTime, pendingIntent);
        Shepherd2Log.log.debug("Next update time scheduled to occur at " + SimpleDateFormat.getDateTimeInstance().format(new Date(nextUpdateTime)));

        if (cancelFallback) {
            // Before Lollipop the fallback is the connectivity receiver being switched on or off,
            // not a timed job.
            Shepherd2ConnectivityChangeReceiver.setFallbackEnabled(context, false);
        } else if (scheduleFallback) {
            Shepherd2ConnectivityChangeReceiver.setFallbackEnabled(context, true);
        }
    }
}
