package com.avast.android.burger.internal.scheduling;

/**
 * JobSchedulerImpl reads intervals as milliseconds, and it logs and ignores any tag not listed.
 */
public interface Scheduler {

    /**
     * Schedule a job for the given tag. Handled tags are "BurgerJob", "BurgerRetryJob" and "HeartBeatJob".
     */
    void scheduleJob(long interval, String tag);

    /**
     * Schedule a one off job for the given tag. Handled tags are "DeviceInfoJob", "HeartBeatJob" and "BurgerJob".
     */
    void scheduleOneOff(String tag);

    /**
     * Returns true if there's an active job for a given tag.
     */
    boolean hasActiveJob(String tag);
}
