/*
 * Schedules the next update run, choosing the mechanism by OS version. Before O, an RTC
 * AlarmManager alarm fires the update service at the last recorded update time plus 14400000 ms
 * (four hours). From O on, JobScheduler job 11000 starts VpsUpdateScheduleService, which enqueues
 * the update service. When the config disables scheduling, each path cancels its pending run
 * instead.
 */
package com.avast.android.sdk.update.internal;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build.VERSION_CODES;

import com.avast.android.sdk.engine.EngineConfig;
import com.avast.android.sdk.engine.obfuscated.ComponentLocator;
import com.avast.android.sdk.engine.obfuscated.EngineSettings;
import com.avast.android.sdk.engine.obfuscated.Loggers;
import com.avast.android.sdk.engine.obfuscated.VersionUtils;

public class UpdateScheduler {
    /**
     * Schedule the next VPS update run: with an {@link AlarmManager} alarm before Android O,
     * with a {@link JobScheduler} job otherwise.
     */
    public static void scheduleNextUpdate(Context context, EngineConfig config) {
        Intent intent = new Intent();
        intent.setComponent(ComponentLocator.getComponentName(ComponentLocator.ComponentType.VPS_UPDATE_SERVICE));
        // Built on both paths but used only by the alarm path. A fixed request code 667788, the
        // same component and FLAG_UPDATE_CURRENT make every call yield the same PendingIntent, so
        // a new alarm replaces the old one and cancel finds it.
        PendingIntent pendingIntent = PendingIntent.getService(context.getApplicationContext(), 667788, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        if (VersionUtils.isPreOreo()) {
            Loggers.vpsLog.debug("scheduleNextUpdateRun OnPreODevice");
            scheduleOnAlarm(context, config, pendingIntent);
        } else {
            Loggers.vpsLog.debug("scheduleNextUpdateRun OnODevice");
            scheduleOnJobScheduler(context, config);
        }
    }

    @TargetApi(VERSION_CODES.O)
    private static void scheduleOnJobScheduler(Context context, EngineConfig config){
        if (config.isScheduleEnabled()) {
            // A fixed job id means scheduling again replaces the pending job, and the disabled
            // branch cancels that same id.
            JobInfo.Builder builder = new JobInfo.Builder(11000, new ComponentName(context, VpsUpdateScheduleService.class));
            long minLatency;
            // If vpsLastUpdateTime != -1 service run sometime during first installation
            if (EngineSettings.getInstance(context.getApplicationContext()).getLastVpsUpdateTime() == -1) {
                minLatency = 0;
            } else {
                // Four hours counted from when this job is scheduled. The alarm path instead
                // counts from the recorded last update time.
                minLatency = 14400000L;
            }

            if (minLatency == 0){
                // With a zero deadline the job may run at once even before the network constraint
                // is met; later jobs have no deadline.
                builder.setOverrideDeadline(minLatency);
            }
            builder.setMinimumLatency(minLatency);
            // Later runs wait for any connected network after the latency has passed.
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            Loggers.vpsLog.debug("VpsUpdateScheduleHelper scheduler setMinimumLatency " + minLatency);

            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (scheduler != null) {
                int resultCode = scheduler.schedule(builder.build());
                Loggers.vpsLog.debug("VpsUpdateScheduleHelper scheduler resultCode " + resultCode);
            }
        } else {
            // Update scheduling is disabled, only update manually:
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (scheduler != null) {
                scheduler.cancel(11000);
            }
        }
    }

    private static void scheduleOnAlarm(Context context, EngineConfig config, PendingIntent pendingIntent){
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (config.isScheduleEnabled()) {
            // Example: last update at 1,000,000 ms gives an alarm at 15,400,000 ms. A stored -1
            // gives 14,399,999 ms, a time long past, and AlarmManager fires past trigger times
            // immediately.
            long alarmRun = EngineSettings.getInstance(context.getApplicationContext()).getLastVpsUpdateTime() + 14400000L;

            if (alarmManager != null) {
                // RTC does not wake a sleeping device; the alarm is delivered when it next wakes.
                alarmManager.set(AlarmManager.RTC, alarmRun, pendingIntent);
            }
        } else {
            // Update scheduling is disabled, only update manually:

            if (alarmManager != null) {
                alarmManager.cancel(pendingIntent);
            }
            // Cancels the PendingIntent itself as well as any alarm holding it.
            pendingIntent.cancel();
        }
    }
}
