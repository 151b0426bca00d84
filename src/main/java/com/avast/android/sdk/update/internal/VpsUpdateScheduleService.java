/*
 * JobService started by UpdateScheduler's job from Android O on. It finds the concrete update
 * service through ComponentLocator and enqueues it as JobIntentService work with job id 10000 and
 * an empty intent. With no SCHEDULE_NEXT_RUN extra, VpsUpdateService handles this as a scheduled
 * run and schedules the next one. The job itself always returns false right away, because the
 * update runs under JobIntentService.
 */
package com.avast.android.sdk.update.internal;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build.VERSION_CODES;
import android.support.v4.app.JobIntentService;

import com.avast.android.sdk.engine.obfuscated.ComponentLocator;
import com.avast.android.sdk.engine.obfuscated.Loggers;

@TargetApi(VERSION_CODES.O)
public class VpsUpdateScheduleService extends JobService{

    @Override
    public boolean onStartJob(JobParameters params) {
        ComponentName component = ComponentLocator.getComponentName(ComponentLocator.ComponentType.VPS_UPDATE_SERVICE);
        // Without a component the job finishes without enqueuing any work.
        if (component == null){
            Loggers.vpsLog.debug("Unable to find VPS update service component name.");
            return false;
        }
        try {
            Class jobServiceClass = Class.forName(component.getClassName());
            JobIntentService.enqueueWork(getApplicationContext(), jobServiceClass, 10000, new Intent());
        } catch (ClassNotFoundException e) {
            Loggers.vpsLog.error(e, "VpsUpdateScheduleService enqueueWork, class not found.");
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks that a stopped job not be retried; its work was already handed to
        // JobIntentService.
        return false;
    }
}
