/*
 * Turns tag-based scheduling calls into requests for the job library's JobRequest API. scheduleJob
 * builds delayed or periodic requests from an interval, and scheduleOneOff builds near-immediate
 * ones. Both clamp their times with clampToRange, start from newJobBuilder and submit through
 * scheduleSafely, while hasActiveJob asks JobManager about a tag. The constructor starts
 * DelayConfigLoader through startOnPool, and until that task sets deviceInfoDelayOverride,
 * DeviceInfoJob one-offs use the default window.
 */
package com.avast.android.burger.internal.scheduling;

import android.content.Context;
import android.text.TextUtils;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.BackgroundTask;
import ua.ixrorex.ams.pro.messages.ConfigProvider;
import ua.ixrorex.ams.pro.messages.Logs;
import ua.ixrorex.ams.pro.messages.SystemUtils;

@Singleton
public final class JobSchedulerImpl implements Scheduler {
    private final Context context;
    private final ConfigProvider appConfig;
    /**
     * Null means no override.
     */
    private Long deviceInfoDelayOverride;

    private final static long oneMinuteMillis = TimeUnit.MINUTES.toMillis(1);
    private final static long fifteenMinutesMillis = TimeUnit.MINUTES.toMillis(15);

    public JobSchedulerImpl(Context context, ConfigProvider appConfig) {
        this.context = context;
        this.appConfig = appConfig;
        new DelayConfigLoader(this).startOnPool();
    }

    /**
     * Returns value unchanged when min <= value <= max, else the nearer bound with a warning
     * naming the setting; for example value 0 with min 1 logs "too low" and returns 1.
     */
    private static long clampToRange(long value, long min, long max, String name) {
        if (value < min) {
            Logs.burgerLog.warn("%s is out of range of [%d, %d] (too low). Using minimum. Check configuration", name, min, max);
            return min;
        } else if (value > max) {
            Logs.burgerLog.warn("%s is out of range of [%d, %d] (too high). Using maximum. Check configuration", name, min, max);
            return max;
        }
        return value;
    }

    @Override
    public void scheduleJob(long interval, String tag) {
        Logs.burgerLog.verbose("sRJ: %d, %s", interval, tag);

        JobRequest.Builder jobBuilder;
        // A null tag throws NullPointerException in this String switch; unknown tags log a warning
        // and schedule nothing.
        switch (tag) {
            case "BurgerJob":
                long minTimeMs = clampToRange(interval, 1, 3074457345618258602L, "interval");
                // The window opens at the clamped interval and may run up to BurgerJob.HOUR_MILLIS
                // later; the job needs a connected network and backs off linearly from one hour on
                // failure.
                long maxTimeMs = minTimeMs + BurgerJob.HOUR_MILLIS;

                jobBuilder = newJobBuilder(tag)
                        .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                        .setExecutionWindow(minTimeMs, maxTimeMs)
                        .setBackoffCriteria(TimeUnit.HOURS.toMillis(1), JobRequest.BackoffPolicy.LINEAR);
                break;
            case "BurgerRetryJob":
                long intervalMs = clampToRange(interval, 1, 3074457345618258602L, "interval");
                jobBuilder = newJobBuilder(tag).setExact(intervalMs);
                break;
            case "HeartBeatJob":
                // The floor is one minute for anonymous configs and fifteen minutes otherwise; for
                // example a 5-minute interval with a non-anonymous config becomes 15 minutes and
                // logs a warning.
                long intervalReportMs = clampToRange(
                        interval,
                        appConfig.getConfig().isAnonymous() ? oneMinuteMillis : fifteenMinutesMillis,
                        3074457345618258602L,
                        "interval"
                );
                jobBuilder = newJobBuilder(tag).setPeriodic(intervalReportMs);
                break;
            default:
                Logs.burgerLog.warn("Unknown tag for scheduling");
                return;
        }

        final JobRequest job = jobBuilder.build();
        scheduleSafely(job);
    }

    @Override
    public void scheduleOneOff(String tag) {
        Logs.burgerLog.verbose("sIJ: %s", tag);

        JobRequest.Builder jobBuilder;
        switch (tag) {
            case "DeviceInfoJob":
                // With an override the job runs after that exact delay, clamped to between 1 ms
                // and 10 minutes, so an override of 900000 becomes 600000.
                if (deviceInfoDelayOverride != null) {
                    jobBuilder = new JobRequest.Builder(tag).setExact(clampToRange(deviceInfoDelayOverride, 1, TimeUnit.MINUTES.toMillis(10), tag));
                } else {
                    jobBuilder = newJobBuilder(tag)
                            .setExecutionWindow(TimeUnit.MINUTES.toMillis(1), TimeUnit.MINUTES.toMillis(10))
                            .setBackoffCriteria(TimeUnit.SECONDS.toMillis(10), JobRequest.BackoffPolicy.LINEAR);
                }
                break;
            case "HeartBeatJob":
                // HeartBeatJob and BurgerJob one-offs use exact delays of 100 ms and 1 ms, so they
                // start almost at once.
                jobBuilder = newJobBuilder(tag).setExact(100);
                break;
            case "BurgerJob":
                jobBuilder = newJobBuilder(tag).setExact(1);
                break;
            default:
                Logs.burgerLog.warn("Unknown tag for scheduling");
                return;
        }

        scheduleSafely(jobBuilder.build());
    }

    @Override
    public boolean hasActiveJob(String tag) {
        // Returns true if at least one request for the tag is not transient; no requests gives
        // false, and a single request is checked directly without the loop.
        Set<JobRequest> jobs = JobManager.instance().getAllJobRequestsForTag(tag);

        if (jobs.isEmpty()) {
            return false;
        } else if (jobs.size() == 1) {
            JobRequest[] jobsArray = jobs.toArray(new JobRequest[1]);
            return !jobsArray[0].isTransient();
        } else {
            for (JobRequest job : jobs) {
                if (!job.isTransient()) {
                    return true;
                }
            }
        }

        return false;
    }

    private JobRequest.Builder newJobBuilder(String tag) {
        // setUpdateCurrent(true) makes the library replace a pending request with the same tag
        // instead of adding a second one.
        return new JobRequest.Builder(tag).setUpdateCurrent(true);
    }

    private void scheduleSafely(JobRequest job) {
        // Only IllegalStateException is caught. When its message reports the scheduling limit,
        // every pending request is listed in the log, as Pending jobs: ["a", "b"]; otherwise the
        // message gets no suffix. The failure is logged, not rethrown.
        try {
            job.schedule();
        } catch (IllegalStateException e) {
            StringBuilder builder = new StringBuilder();
            if (e.getMessage() != null && e.getMessage().contains("Apps may not schedule more than")) {
                String prefix = "Pending jobs: [";
                for (JobRequest pending : JobManager.instance().getAllJobRequests()) {
                    builder.append(prefix);
                    builder.append('"').append(pending.toString()).append('"');
                    prefix = ", ";
                }
                builder.append("]");
            }

            Logs.burgerLog.error(e, "Failed to schedule job " + builder.toString());
        }
    }

    /**
     * Reads an optional device info job delay from a system property.
     */
    private static class DelayConfigLoader extends BackgroundTask {
        private JobSchedulerImpl scheduler;

        DelayConfigLoader(JobSchedulerImpl scheduler) {
            this.scheduler = scheduler;
        }

        @Override
        public void doWork() {
            // TextUtils.isEmpty also returns true for null, which covers a missing property; only
            // all-digit strings set the override, and anything else leaves it unchanged.
            String value = (String) SystemUtils.getSystemProperties().get("log.avast.delay.deviceinfo");

            try {
                if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                    scheduler.deviceInfoDelayOverride = Long.valueOf(value);
                }
            } catch (Exception e) {
                // Value does not fit into a long
                scheduler.deviceInfoDelayOverride = null;
            }
        }
    }
}
