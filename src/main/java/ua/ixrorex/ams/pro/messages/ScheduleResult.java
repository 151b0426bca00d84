/*
 * Describes one scheduling decision: whether a job is now set to fire, whether an existing job was
 * changed or cancelled, a reason message, the target and previous times, the messaging, and
 * whether the job was rescheduled. create returns a MessagingSchedulingResult built from these
 * values.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.data.pojo.Messaging2;

public abstract class ScheduleResult {
    public static ScheduleResult create(boolean scheduled,
            boolean jobChanged,
            String message,
            long timeMs,
            long previousTimeMs,
            Messaging2 messaging,
            boolean reschedule) {
        return new MessagingSchedulingResult(scheduled, jobChanged, message, timeMs, previousTimeMs, messaging, reschedule);
    }

    public abstract boolean isScheduled();
    public abstract boolean isJobChanged();
    public abstract String getMessage();
    /**
     * In results that schedule nothing, the time is 0, except in the "Already scheduled." results,
     * which carry the existing target time.
     */
    public abstract long getTime();
    public abstract long getPreviousTime();
    public abstract Messaging2 getMessagingData();
    public abstract boolean isReschedule();
}
