/*
 * Schedules and runs Shepherd2 config update jobs from Lollipop on, with two fixed ids: one for
 * the next regular update and one for the fallback. Both kinds require any network and wait at
 * least a given latency. When a job fires, onStartJob turns the fallback id into a forced download
 * and any other id into a regular one, and hands the work to Shepherd2DownloadService. The
 * scheduling helpers cancel an id before scheduling it again.
 */
package com.avast.android.shepherd2;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Shepherd2UpdateJobService extends JobService {
    private static final int NEXT_UPDATE_JOB_ID = 3480742;
    private static final int FALLBACK_UPDATE_JOB_ID = 3480743;

    @Override
    public boolean onStartJob(JobParameters job) {
        // Example: job 3480743 gives critical = true, so d.forceUpdate runs; job 3480742 gives
        // false, so d.requestUpdate runs.
        boolean criticalRequest = FALLBACK_UPDATE_JOB_ID == job.getJobId();
        Shepherd2DownloadService.startDownload(getApplicationContext(), criticalRequest);
        // Returns false because the download continues in Shepherd2DownloadService, not in this
        // job.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }

    static void scheduleNextUpdate(Context context, long nextUpdateTime) {
        cancelNextUpdateJob(context);
        // Example: a nextUpdateTime 5,000 ms ahead gives a 5,000 ms latency. One 2,000 ms in the
        // past gives -2,000, which becomes 3,600,000 ms. A delay of exactly 0 is kept as-is.
        long delay = nextUpdateTime - System.currentTimeMillis();
        long actualDelay = delay;

        if (delay < 0) {
            // the next update time has already passed, retry in an hour
            actualDelay = TimeUnit.HOURS.toMillis(1);
        }

        scheduleJob(context, NEXT_UPDATE_JOB_ID, actualDelay);
        // Logs the requested time, even when the job was moved an hour ahead because that time had
        // passed.
        Shepherd2Log.log.debug("Next update time scheduled to occur soonest at " + SimpleDateFormat.getDateTimeInstance().format(new Date(nextUpdateTime)));
    }

    private static void cancelNextUpdateJob(Context context) {
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(NEXT_UPDATE_JOB_ID);
    }

    static void scheduleFallbackJob(Context context) {
        cancelFallbackJob(context);
        // A fixed one-hour latency that does not depend on the next update time.
        final long delay = 3600000L;
        scheduleJob(context, FALLBACK_UPDATE_JOB_ID, delay);

        Shepherd2Log.log.debug("Fallback update attempt scheduled to occur soonest after " + TimeUnit.MILLISECONDS.toSeconds(delay) + "s");
    }

    static void cancelFallbackJob(Context context) {
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(FALLBACK_UPDATE_JOB_ID);
    }

    private static void scheduleJob(Context context, int jobId, long delay) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // No deadline is set, so after the latency the job waits as long as needed for a network.
        JobInfo job = new JobInfo.Builder(jobId, new ComponentName(context, Shepherd2UpdateJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setMinimumLatency(delay)
                .build();

        try {
            jobScheduler.schedule(job);
        } catch (final IllegalStateException e) {
            // the job limit has been reached; log the pending jobs
            if (e.getMessage() != null && e.getMessage().contains("Apps may not schedule more than")) {
                List<JobInfo> pendingJobs = jobScheduler.getAllPendingJobs();
                StringBuilder sb = new StringBuilder();

                sb.append("Pending jobs: [");
                boolean first = true;
                for (JobInfo pendingJob : pendingJobs) {
                    if (first) {
                        first = false;
                    } else {
                        sb.append(',');
                    }
                    sb.append('"');
                    sb.append(pendingJob.toString());
                    sb.append('"');
                }
                sb.append(']');

                Shepherd2Log.log.error(e, "Failed to schedule jog: " + sb.toString());
            } else {
                Shepherd2Log.log.error(e, "Failed to schedule job");
            }
        }
    }
}
