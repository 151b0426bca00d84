/*
 * Decides when a messaging's notification fires and keeps a job for it in the job manager under
 * the tag "campaigns-messaging". schedule rejects messagings that have no options or already have
 * fired metadata. It then derives a target time and a list of retry times from one of three
 * sources: a fixed date, a delay after the latest stored campaign event, or a local clock time
 * some days after that event. scheduleOrRetry creates, keeps, reschedules or cancels the job, and
 * reads the job's stored "timestamp" extra to report the previous time. Jobs are matched back to a
 * messaging through the messagingId, campaignId and category extras, and new or cancelled jobs are
 * announced on the event bus.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.data.pojo.Messaging2;
import com.avast.android.campaigns.data.pojo.options.CampaignOptions;
import com.avast.android.campaigns.data.pojo.options.DateOption2;
import com.avast.android.campaigns.data.pojo.options.DelayedEventOption2;
import com.avast.android.campaigns.data.pojo.options.EventData;
import com.avast.android.campaigns.data.pojo.options.EventOption;
import com.avast.android.campaigns.data.pojo.options.EventRetry;
import com.avast.android.campaigns.db.CampaignEvent;
import com.avast.android.campaigns.db.CampaignEventStore;
import com.avast.android.campaigns.db.NotificationsDatabaseManager;
import com.avast.android.campaigns.tracking.Analytics;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MessagingScheduler {
    /**
     * Shared zero-length retry list for options without retries. findNextTime sorts its input in
     * place, which has no effect on an empty array.
     */
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    /**
     * Parses option local times such as "09:30". Only the hours and minutes of the result are
     * used.
     */
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.US);

    private final EventBus eventBus;
    /**
     * Finds the latest stored campaign event that the event-based options are timed from.
     */
    private final CampaignEventStore eventDao;
    /**
     * Used only for zero-delay event options, which show the notification at once instead of
     * scheduling a job.
     */
    private final MessagingNotificationShower notificationShower;
    /**
     * Checked before any scheduling, so a messaging that has already fired is not scheduled again.
     */
    private final NotificationsDatabaseManager firedDao;

    @Inject
    MessagingScheduler(
            EventBus eventBus,
            CampaignEventStore eventDao,
            MessagingNotificationShower notificationShower,
            NotificationsDatabaseManager firedDao) {
        this.eventBus = eventBus;
        this.eventDao = eventDao;
        this.notificationShower = notificationShower;
        this.firedDao = firedDao;
    }

    /**
     * Returns early with scheduled=false when the options are null or firedDao.hasMetadata answers true for
     * this campaign id, category and messaging id. Otherwise the first non-null launch option
     * wins, in the order date, delayed event, event.
     */
    ScheduleResult schedule(Messaging2 messagingData, Analytics analytics) {
        if (messagingData.getOptions() == null) {
            return ScheduleResult.create(false, false, "Options were null", 0, 0, messagingData, false);
        }

        if (firedDao.hasMetadata(messagingData.getCampaignId(), messagingData.getCampaignCategory(), messagingData.getMessagingId())) {
            return ScheduleResult.create(false, false, "Already fired", 0, 0, messagingData, false);
        }

        // The extras are built once and carry the identifiers that findJob and matchesMessaging
        // compare later. scheduleOrRetry adds "retries" and scheduleJob adds "timestamp".
        if (messagingData.getOptions().getLaunchOption() != null) {
            PersistableBundleCompat extras = new PersistableBundleCompat();
            extras.putString("messagingId", messagingData.getMessagingId());
            extras.putString("campaignId", messagingData.getCampaignId());
            extras.putString("category", messagingData.getCampaignCategory());

            CampaignOptions launchOption = messagingData.getOptions().getLaunchOption();
            if (launchOption.getDateOption() != null) {
                return scheduleWithDelay(launchOption.getDateOption(), extras, messagingData, analytics);
            } else if (launchOption.getDelayedEventOption() != null) {
                return scheduleAfterEvent(launchOption.getDelayedEventOption(), extras, messagingData, analytics);
            } else if (launchOption.getEventOption() != null) {
                return scheduleAtDailyTime(launchOption.getEventOption(), extras, messagingData, analytics);
            }
        }

        // This is also the result when a launch option exists but none of its three sub-options is
        // set.
        return ScheduleResult.create(false, false, "Launch options null.", 0, 0, messagingData, false);
    }

    /**
     * Returns the first job under the tag whose extras match the messaging, or null. If several
     * jobs match, the rest are ignored.
     */
    private JobRequest findJob(Messaging2 messagingData) {
        for (JobRequest job : JobManager.instance().getAllJobRequestsForTag("campaigns-messaging")) {
            if (matchesMessaging(messagingData, job.getExtras())) {
                return job;
            }
        }
        return null;
    }

    /**
     * Cancels the first matching job, posts MessagingCancelledEvent and returns a jobChanged
     * result with that job's previous time. It returns null rather than a result when no job
     * matches, so callers must handle null.
     */
    public ScheduleResult deactivate(Messaging2 messagingData, Analytics analytics) {
        for (JobRequest job : JobManager.instance().getAllJobRequestsForTag("campaigns-messaging")) {
            if (matchesMessaging(messagingData, job.getExtras())) {
                // Falls back to the scheduled time plus the start delay for jobs stored without a "timestamp" extra.
                long previousTime = job.getExtras().getLong("timestamp", job.getScheduledAt() + job.getStartMs());
                JobManager.instance().cancel(job.getJobId());

                eventBus.post(new MessagingCancelledEvent(messagingData, analytics));

                return ScheduleResult.create(false, true, "Messaging not active.", 0, previousTime, messagingData, false);
            }
        }
        return null;
    }

    /**
     * Writes the target time into the caller's extras so a later reschedule or cancel can report
     * it as the previous time, then requests an exact run after timeAtMs minus now. For example,
     * timeAtMs 1,000,000 and now 940,000 give a 60,000 ms delay. Backoff starts at 30,000 ms and
     * grows exponentially. setUpdateCurrent(false) leaves existing jobs under the tag in place;
     * within this class this method is only called when findJob found no job for the messaging.
     */
    public static void scheduleJob(PersistableBundleCompat extras, long timeAtMs, long now) {
        extras.putLong("timestamp", timeAtMs);
        new JobRequest.Builder("campaigns-messaging")
                .setBackoffCriteria(30_000, JobRequest.BackoffPolicy.EXPONENTIAL)
                .setExact(timeAtMs - now)
                .setRequiresCharging(false)
                .setRequiresDeviceIdle(false)
                .setRequiredNetworkType(JobRequest.NetworkType.ANY)
                .setExtras(extras)
                .setUpdateCurrent(false)
                .build()
                .schedule();
    }

    /**
     * Handles a fixed-date option. The date and each retry string are parsed by
     * CampaignUtils.parseTime into absolute times that do not depend on any event.
     */
    private ScheduleResult scheduleWithDelay(DateOption2 dateOption, PersistableBundleCompat extras, Messaging2 messagingData, Analytics analytics) {
        long timeAtMs = CampaignUtils.parseTime(dateOption.getDate());
        long[] retryTimes = buildDateRetryTimes(dateOption);

        JobRequest existingJob = findJob(messagingData);
        return scheduleOrRetry(extras, messagingData, analytics, existingJob, timeAtMs, retryTimes);
    }

    /**
     * Keeps the retries in list order. RetryTimeFinder sorts them later.
     */
    private long[] buildDateRetryTimes(DateOption2 dateOption) {
        long[] retryTimes;
        if (dateOption.getRetries() != null) {
            retryTimes = new long[dateOption.getRetries().size()];
            int i = 0;
            for (String retryStr : dateOption.getRetries()) {
                retryTimes[i] = CampaignUtils.parseTime(retryStr);
                i++;
            }
        } else {
            retryTimes = EMPTY_LONG_ARRAY;
        }
        return retryTimes;
    }

    /**
     * Times a messaging at a local clock time a number of days after the latest matching event. If
     * there is no such event, an existing job is cancelled and reported with its previous time; if
     * there is also no job, nothing changes.
     */
    private ScheduleResult scheduleAtDailyTime(EventOption timeOption, PersistableBundleCompat extras, Messaging2 messagingData, Analytics analytics) {
        CampaignEvent campaignEvent = findEvent(timeOption);
        JobRequest existingJob = findJob(messagingData);

        if (campaignEvent == null) {
            if (existingJob == null) {
                return ScheduleResult.create(false, false, "Event doesn't exist", 0, 0, messagingData, false);
            }

            long previousTime = existingJob.getExtras().getLong("timestamp", existingJob.getScheduledAt() + existingJob.getStartMs());
            JobManager.instance().cancel(existingJob.getJobId());
            return ScheduleResult.create(false, true, "Event no longer exists", 0, previousTime, messagingData, false);
        }

        long timeInMs;
        try {
            // TimeCalculator.atTimeOfDay combines the event timestamp, getDaysAfter() and the
            // parsed hour and minute into an absolute time.
            Date date = TIME_FORMAT.parse(timeOption.getLocalTime());
            timeInMs = TimeCalculator.atTimeOfDay(campaignEvent.getTimestamp(), timeOption.getDaysAfter(), date.getHours(), date.getMinutes());
        } catch (ParseException | ArrayIndexOutOfBoundsException e) {
            CampaignsLogger.log.error(e, "Failed to parse time");
            return ScheduleResult.create(false, false, "Failure", 0, 0, messagingData, false);
        }

        long[] retryTimes = buildDailyRetryTimes(timeOption, campaignEvent.getTimestamp());

        return scheduleOrRetry(extras, messagingData, analytics, existingJob, timeInMs, retryTimes);
    }

    /**
     * A retry whose time fails to parse is logged and skipped without advancing i, so its slot
     * stays 0 at the end of the array. For example, if the second of three retries fails, the
     * result is [t1, t3, 0]. findNextTime only returns times after now, so it never picks that 0.
     */
    private long[] buildDailyRetryTimes(EventOption timeOption, long baseTimestamp) {
        long[] retryTimes;
        if (timeOption.getRetries() != null) {
            retryTimes = new long[timeOption.getRetries().size()];
            int i = 0;
            for (EventRetry retry : timeOption.getRetries()) {
                try {
                    Date date = TIME_FORMAT.parse(retry.getLocalTime());
                    retryTimes[i] = TimeCalculator.atTimeOfDay(baseTimestamp, retry.getDaysAfter(), date.getHours(), date.getMinutes());
                    i++;
                } catch (ParseException e) {
                    CampaignsLogger.log.error(e, "Failed to parse retry time: " + retry.getLocalTime());
                }
            }
        } else {
            retryTimes = EMPTY_LONG_ARRAY;
        }
        return retryTimes;
    }

    /**
     * Times a messaging a fixed delay after the latest matching event. The missing-event branch
     * behaves the same way as in scheduleAtDailyTime.
     */
    private ScheduleResult scheduleAfterEvent(DelayedEventOption2 delayedEventOption, PersistableBundleCompat extras, Messaging2 messagingData, Analytics analytics) {
        CampaignEvent campaignEvent = findEvent(delayedEventOption);
        JobRequest existingJob = findJob(messagingData);

        if (campaignEvent == null) {
            if (existingJob == null) {
                return ScheduleResult.create(false, false, "Event doesn't exist", 0, 0, messagingData, false);
            }

            long previousTime = existingJob.getExtras().getLong("timestamp", existingJob.getScheduledAt() + existingJob.getStartMs());
            JobManager.instance().cancel(existingJob.getJobId());
            return ScheduleResult.create(false, true, "Event no longer exists", 0, previousTime, messagingData, false);
        }

        // A zero delay shows the notification immediately instead of scheduling it, but only
        // within 30 seconds of the event. For example, an event stored 12,000 ms ago is shown now,
        // while one stored 45,000 ms ago is refused. The result is scheduled=true at the current
        // time whatever showNotification returns.
        if (delayedEventOption.getDelay() == 0) {
            if (System.currentTimeMillis() - campaignEvent.getTimestamp() < TimeUnit.SECONDS.toMillis(30)) {
                notificationShower.showNotification(messagingData);
                return ScheduleResult.create(true, false, null, System.currentTimeMillis(), 0, messagingData, false);
            } else {
                return ScheduleResult.create(false, false, "Event added more than 30s ago", 0, 0, messagingData, false);
            }
        } else {
            // TimeCalculator.afterDelay adds the configured delay to the event timestamp. The
            // retries use the same base.
            long timeAtMs = TimeCalculator.afterDelay(campaignEvent.getTimestamp(), delayedEventOption.getDelay());
            long[] retryTimes = buildEventRetryTimes(delayedEventOption, campaignEvent.getTimestamp());

            return scheduleOrRetry(extras, messagingData, analytics, existingJob, timeAtMs, retryTimes);
        }
    }

    /**
     * Each retry is a delay measured from the same event timestamp, not from the previous retry.
     */
    private long[] buildEventRetryTimes(DelayedEventOption2 delayedEventOption, long baseTimestamp) {
        long[] retryTimes;
        if (delayedEventOption.getRetries() != null) {
            retryTimes = new long[delayedEventOption.getRetries().size()];
            int i = 0;
            for (Long retry : delayedEventOption.getRetries()) {
                retryTimes[i] = TimeCalculator.afterDelay(baseTimestamp, retry);
                i++;
            }
        } else {
            retryTimes = EMPTY_LONG_ARRAY;
        }
        return retryTimes;
    }

    /**
     * Makes the final decision for all three option kinds. With no existing job, a future target
     * is scheduled; otherwise the earliest retry after now is scheduled; otherwise it gives up.
     * With an existing job, a target within 30 seconds of the job's due time is left alone, a
     * different future time reschedules the job, and if neither the target nor any retry is in the
     * future the job is cancelled. For example, a 10:00 target checked at 10:05 with retries at
     * 09:00 and 11:00 ends up at 11:00.
     */
    private ScheduleResult scheduleOrRetry(PersistableBundleCompat extras, Messaging2 messagingData, Analytics analytics, JobRequest existingJob, long timeAtMs, long[] retryTimes) {
        // now is read once, so the future-time checks and the job delay are based on the same
        // instant.
        long now = System.currentTimeMillis();

        if (existingJob == null) {
            // Retries are stored only on newly created jobs. rescheduleJob supplies only a new
            // "timestamp" extra, not the current retries.
            extras.putLongArray("retries", retryTimes);
            if (timeAtMs - now > 0) {
                scheduleJob(extras, timeAtMs, now);
                eventBus.post(new MessagingScheduledEvent(messagingData, analytics));

                CampaignsLogger.log.debug("Schedule messaging with id: " + messagingData.getMessagingId() + " at " + CampaignUtils.formatTime(timeAtMs));
                return ScheduleResult.create(true, false, null, timeAtMs, 0, messagingData, false);
            } else {
                // findNextTime returns 0 when no retry is after now, which fails the retryAtMs >
                // now test below.
                long retryAtMs = RetryTimeFinder.findNextTime(retryTimes, now);
                if (retryAtMs > now) {
                    scheduleJob(extras, retryAtMs, now);
                    eventBus.post(new MessagingScheduledEvent(messagingData, analytics));

                    CampaignsLogger.log.debug("Schedule retry of messaging with id: " + messagingData.getMessagingId() + " at " + CampaignUtils.formatTime(retryAtMs));
                    return ScheduleResult.create(true, false, null, retryAtMs, 0, messagingData, false);
                } else {
                    CampaignsLogger.log.debug("Messaging with id: " + messagingData.getMessagingId() + " in the past. No retry. Giving up.");
                    return ScheduleResult.create(false, false, "Time is in the past", 0, 0, messagingData, false);
                }
            }
        } else {
            if (timeAtMs - now > 0) {
                // Times within 30 seconds count as already scheduled, so repeating schedule with
                // unchanged options does not cancel and recreate the job.
                if (isJobScheduledAt(existingJob, timeAtMs)) {
                    CampaignsLogger.log.debug("Messaging with id: " + messagingData.getMessagingId() + " already scheduled.");
                    // This result carries the target time, but scheduled and jobChanged are both
                    // false.
                    return ScheduleResult.create(false, false, "Already scheduled.", timeAtMs, 0, messagingData, false);
                } else {
                    long previousTime = existingJob.getExtras().getLong("timestamp", existingJob.getScheduledAt() + existingJob.getStartMs());
                    rescheduleJob(existingJob, timeAtMs, now);

                    CampaignsLogger.log.debug("Messaging with id: " + messagingData.getMessagingId() + " rescheduled at " + CampaignUtils.formatTime(timeAtMs));
                    // Only the two reschedule paths set the final reschedule flag to true.
                    return ScheduleResult.create(true, true, "Reschedule.", timeAtMs, previousTime, messagingData, true);
                }
            } else {
                long retryAtMs = RetryTimeFinder.findNextTime(retryTimes, now);
                if (retryAtMs > now) {
                    if (isJobScheduledAt(existingJob, retryAtMs)) {
                        CampaignsLogger.log.debug("Messaging with id: " + messagingData.getMessagingId() + " already scheduled retry.");
                        return ScheduleResult.create(false, false, "Already scheduled.", retryAtMs, 0, messagingData, false);
                    } else {
                        long previousTime = existingJob.getExtras().getLong("timestamp", existingJob.getScheduledAt() + existingJob.getStartMs());
                        rescheduleJob(existingJob, retryAtMs, now);

                        CampaignsLogger.log.debug("Messaging with id: " + messagingData.getMessagingId() + " rescheduled retry at " + CampaignUtils.formatTime(retryAtMs));
                        return ScheduleResult.create(true, true, "Reschedule retry.", retryAtMs, previousTime, messagingData, true);
                    }
                } else {
                    // Drops a job whose target and retries have all passed, reporting its previous
                    // time.
                    long previousTime = existingJob.getExtras().getLong("timestamp", existingJob.getScheduledAt() + existingJob.getStartMs());
                    JobManager.instance().cancel(existingJob.getJobId());
                    CampaignsLogger.log.debug("Messaging with id: " + messagingData.getMessagingId() + " in the past. No retry. Canceling.");
                    return ScheduleResult.create(false, true, "Time is in the past", 0, previousTime, messagingData, false);
                }
            }
        }
    }

    /**
     * The new timestamp is passed through addExtras on the edited job rather than as a replacement
     * bundle. The delay is measured from the same now the caller compared against.
     */
    private void rescheduleJob(JobRequest existingJob, long timeAtMs, long now) {
        PersistableBundleCompat extras = new PersistableBundleCompat();
        extras.putLong("timestamp", timeAtMs);
        existingJob.cancelAndEdit()
                .setExact(timeAtMs - now)
                .addExtras(extras)
                .build()
                .schedule();
    }

    /**
     * Serves both EventOption and DelayedEventOption2 through EventData. Only the latest event
     * with the matching name, category and parameter is used.
     */
    private CampaignEvent findEvent(EventData eventData) {
        return eventDao.findLatestEvent(eventData.getEvent(), eventData.getCategory(), eventData.getParameter());
    }

    /**
     * A job's due time is getScheduledAt() plus getStartMs(), and it matches when within 30
     * seconds either side. For example, a job due at 100,000 matches a target of 125,000 (25,000
     * apart) but not 135,000.
     */
    private boolean isJobScheduledAt(JobRequest existingJob, long timeAtMs) {
        return Math.abs((existingJob.getScheduledAt() + existingJob.getStartMs()) - timeAtMs) < TimeUnit.SECONDS.toMillis(30);
    }

    /**
     * When either campaign key is present, the messaging id, campaign id and category must all be
     * equal, with an absent key read as "". A messaging whose id is null never matches, because
     * equals(null) is false.
     */
    private boolean matchesMessaging(Messaging2 messagingData, PersistableBundleCompat extras) {
        if (extras.containsKey("campaignId") || extras.containsKey("category")) {
            return extras.getString("messagingId", "").equals(messagingData.getMessagingId())
                    && extras.getString("campaignId", "").equals(messagingData.getCampaignId())
                    && extras.getString("category", "").equals(messagingData.getCampaignCategory());
        } else {
            // jobs without campaign extras are matched by messaging id only
            return extras.getString("messagingId", "").equals(messagingData.getMessagingId());
        }
    }

    /**
     * Cancels every job under the tag without posting MessagingCancelledEvent, unlike deactivate.
     */
    void cancelAllJobs() {
        JobManager.instance().cancelAllForTag("campaigns-messaging");
    }
}
