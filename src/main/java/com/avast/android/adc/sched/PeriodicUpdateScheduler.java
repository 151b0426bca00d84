package com.avast.android.adc.sched;

import com.avast.android.adc.AdcConfig;
import com.evernote.android.job.JobRequest;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.AdcLog;
import ua.ixrorex.ams.pro.messages.BackgroundTask;

/**
 * Schedules the periodic ADC update.
 */
@Singleton
public class PeriodicUpdateScheduler {

    /**
     * Read once from AdcConfig at construction. Later config changes do not reach this singleton.
     */
    private final long intervalSeconds;

    @Inject
    public PeriodicUpdateScheduler(AdcConfig adcConfig) {
        intervalSeconds = adcConfig.getPeriodSeconds();
    }

    public void schedulePeriodicUpdate() {
        new BackgroundTask() {
            @Override
            public void doWork() {
                // The request is built on the BackgroundTask pool, not on the caller's thread, and
                // needs a connected network. The interval is converted to milliseconds, e.g. 3600
                // s becomes 3,600,000 ms.
                new JobRequest.Builder("adc")
                        .setPeriodic(TimeUnit.SECONDS.toMillis(intervalSeconds))
                        .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                        .setRequiresCharging(false)
                        .build()
                        .schedule();
                AdcLog.log.verbose("Periodic update scheduled");
            }
        }.startOnPool();
    }
}
