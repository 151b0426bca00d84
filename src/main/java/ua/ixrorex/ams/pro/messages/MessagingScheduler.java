package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.data.pojo.Messaging2;
import com.avast.android.campaigns.db.CampaignEvent;
import com.avast.android.campaigns.tracking.Analytics;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Schedules each messaging as a job tagged "campaigns-messaging". The extras messagingId,
 * campaignId and category identify the job, and "timestamp" holds its target time in ms.
 */
@Singleton
public class MessagingScheduler {
    /**
     * Stands for "no retries". RetryTimeFinder sorts its input in place, which does nothing on a
     * zero-length array.
     */
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    /**
     * Locale.US keeps "HH:mm" parsing the same whatever the device locale is; "18:05" gives hour
     * 18, minute 5.
     */
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.US);

    private final EventBus eventBus;
    private final com.avast.android.campaigns.db.b eventDao;
    private final MessagingNotificationShower notificationShower;
    private final com.avast.android.campaigns.db.d firedDao;

    @Inject
    MessagingScheduler(
            EventBus eventBus,
            com.avast.android.campaigns.db.b eventDao,
            MessagingNotificationShower notificationShower,
            com.avast.android.campaigns.db.d firedDao) {
        this.eventBus = eventBus;
        this.eventDao = eventDao;
        this.notificationShower = notificationShower;
        this.firedDao = firedDao;
    }

    /**
     * Returns early with scheduled=false when the options are null or firedDao.a answers true for
     * this campaign id, category and messaging id. Otherwise the first non-null launch option
     * wins, in the order a(), c(), b().
     */
    ScheduleResult schedule(Messaging2 messagingData, Analytics analytics) {
        if (messagingData.getOptions() == null) {
            return ScheduleResult.create(false, false, "Options were null", 0, 0, messagingData, false);
        }

        if (firedDao.a(messagingData.getCampaignId(), messagingData.getCampaignCategory(), messagingData.getMessagingId())) {
            return ScheduleResult.create(false, false, "Already fired", 0, 0, messagingData, false);
        }

        if (messagingData.getOptions().a() != null) {
            JobExtras extras = new JobExtras();
            extras.putString("messagingId", messagingData.getMessagingId());
            extras.putString("campaignId", messagingData.getCampaignId());
            extras.putString("category", messagingData.getCampaignCategory());

            com.avast.android.campaigns.data.pojo.options.p launchOption = messagingData.getOptions().a();
            if (launchOption.a() != null) {
                return scheduleWithDelay(launchOption.a(), extras, messagingData, analytics);
            } else if (launchOption.c() != null) {
                return scheduleAfterEvent(launchOption.c(), extras, messagingData, analytics);
            } else if (launchOption.b() != null) {
                return scheduleAtDailyTime(launchOption.b(), extras, messagingData, analytics);
            }
        }

        return ScheduleResult.create(false, false, "Launch options null.", 0, 0, messagingData, false);
    }

    /**
     * Returns the first job whose extras match, or null when none does.
     */
    private JobRequest findJob(Messaging2 messagingData) {
        for (JobRequest job : JobManager.a().a("campaigns-messaging")) {
            if (matchesMessaging(messagingData, job.s())) {
                return job;
            }
        }
        return null;
    }

    /**
     * Cancels only the first matching job and posts MessagingCancelledEvent. Returns null when no
     * job matches.
     */
    public ScheduleResult deactivate(Messaging2 messagingData, Analytics analytics) {
        for (JobRequest job : JobManager.a().a("campaigns-messaging")) {
            if (matchesMessaging(messagingData, job.s())) {
                // Falls back to x() + e() for jobs stored without a "timestamp" extra.
                long previousTime = job.s().getLong("timestamp", job.x() + job.e());
                JobManager.a().c(job.c());

                eventBus.d(new MessagingCancelledEvent(messagingData, analytics));

                return ScheduleResult.create(false, true, "Messaging not active.", 0, previousTime, messagingData, false);
            }
        }
        return null;
    }

    /**
     * Writes "timestamp" into the caller's extras before building. Callers only pass timeAtMs >
     * now, so the delay is positive.
     */
    public static void scheduleJob(JobExtras extras, long timeAtMs, long now) {
        extras.putLong("timestamp", timeAtMs);
        // Failed runs back off exponentially, starting at 30 s.
        new JobRequest.Builder("campaigns-messaging")
                .setBackoffCriteria(30_000, JobRequest.BackoffPolicy.EXPONENTIAL)
                .a(timeAtMs - now)
                .b(false)
                .c(false)
                .setRequiredNetworkType(JobRequest.NetworkType.ANY)
                .a(extras)
                .d(false)
                .b()
                .D();
    }

    private ScheduleResult scheduleWithDelay(com.avast.android.campaigns.data.pojo.options.k dateOption, JobExtras extras, Messaging2 messagingData, Analytics analytics) {
        long timeAtMs = CampaignUtils.parseTime(dateOption.a());
        long[] retryTimes = buildDateRetryTimes(dateOption);

        JobRequest existingJob = findJob(messagingData);
        return scheduleOrRetry(extras, messagingData, analytics, existingJob, timeAtMs, retryTimes);
    }

    /**
     * A null retry list gives no retries. Each entry goes through CampaignUtils.parseTime.
     */
    private long[] buildDateRetryTimes(com.avast.android.campaigns.data.pojo.options.k dateOption) {
        long[] retryTimes;
        if (dateOption.b() != null) {
            retryTimes = new long[dateOption.b().size()];
            int i = 0;
            for (String retryStr : dateOption.b()) {
                retryTimes[i] = CampaignUtils.parseTime(retryStr);
                i++;
            }
        } else {
            retryTimes = EMPTY_LONG_ARRAY;
        }
        return retryTimes;
    }

    /**
     * The daily time is computed from the event's timestamp. If the event is missing, any existing
     * job is cancelled and its previous time is reported.
     */
    private ScheduleResult scheduleAtDailyTime(com.avast.android.campaigns.data.pojo.options.l timeOption, JobExtras extras, Messaging2 messagingData, Analytics analytics) {
        CampaignEvent campaignEvent = findEvent(timeOption);
        JobRequest existingJob = findJob(messagingData);

        if (campaignEvent == null) {
            if (existingJob == null) {
                return ScheduleResult.create(false, false, "Event doesn't exist", 0, 0, messagingData, false);
            }

            long previousTime = existingJob.s().getLong("timestamp", existingJob.x() + existingJob.e());
            JobManager.a().c(existingJob.c());
            return ScheduleResult.create(false, true, "Event no longer exists", 0, previousTime, messagingData, false);
        }

        long timeInMs;
        try {
            // A parse failure returns "Failure" and leaves any existing job as it is.
            Date date = TIME_FORMAT.parse(timeOption.c());
            timeInMs = TimeCalculator.atTimeOfDay(campaignEvent.getTimestamp(), timeOption.b(), date.getHours(), date.getMinutes());
        } catch (ParseException | ArrayIndexOutOfBoundsException e) {
            com.avast.android.campaigns.k.a.e(e, "Failed to parse time");
            return ScheduleResult.create(false, false, "Failure", 0, 0, messagingData, false);
        }

        long[] retryTimes = buildDailyRetryTimes(timeOption, campaignEvent.getTimestamp());

        return scheduleOrRetry(extras, messagingData, analytics, existingJob, timeInMs, retryTimes);
    }

    /**
     * An entry that fails to parse is logged and skipped, which leaves a 0 slot at the end of the
     * array. findNextTime never picks that slot, since it only returns times after now.
     */
    private long[] buildDailyRetryTimes(com.avast.android.campaigns.data.pojo.options.l timeOption, long baseTimestamp) {
        long[] retryTimes;
        if (timeOption.f() != null) {
            retryTimes = new long[timeOption.f().size()];
            int i = 0;
            for (com.avast.android.campaigns.data.pojo.options.m retry : timeOption.f()) {
                try {
                    Date date = TIME_FORMAT.parse(retry.b());
                    retryTimes[i] = TimeCalculator.atTimeOfDay(baseTimestamp, retry.a(), date.getHours(), date.getMinutes());
                    i++;
                } catch (ParseException e) {
                    com.avast.android.campaigns.k.a.e(e, "Failed to parse retry time: " + retry.b());
                }
            }
        } else {
            retryTimes = EMPTY_LONG_ARRAY;
        }
        return retryTimes;
    }

    /**
     * The delay and the retry delays count from the event's timestamp. A missing event cancels an
     * existing job, as in scheduleAtDailyTime.
     */
    private ScheduleResult scheduleAfterEvent(com.avast.android.campaigns.data.pojo.options.n delayedEventOption, JobExtras extras, Messaging2 messagingData, Analytics analytics) {
        CampaignEvent campaignEvent = findEvent(delayedEventOption);
        JobRequest existingJob = findJob(messagingData);

        if (campaignEvent == null) {
            if (existingJob == null) {
                return ScheduleResult.create(false, false, "Event doesn't exist", 0, 0, messagingData, false);
            }

            long previousTime = existingJob.s().getLong("timestamp", existingJob.x() + existingJob.e());
            JobManager.a().c(existingJob.c());
            return ScheduleResult.create(false, true, "Event no longer exists", 0, previousTime, messagingData, false);
        }

        // A zero delay shows the notification at once, with no job, but only if the event is under
        // 30 s old. An event 20 s old is shown; one 40 s old is refused.
        if (delayedEventOption.b() == 0) {
            if (System.currentTimeMillis() - campaignEvent.getTimestamp() < TimeUnit.SECONDS.toMillis(30)) {
                notificationShower.showNotification(messagingData);
                return ScheduleResult.create(true, false, null, System.currentTimeMillis(), 0, messagingData, false);
            } else {
                return ScheduleResult.create(false, false, "Event added more than 30s ago", 0, 0, messagingData, false);
            }
        } else {
            long timeAtMs = TimeCalculator.afterDelay(campaignEvent.getTimestamp(), delayedEventOption.b());
            long[] retryTimes = buildEventRetryTimes(delayedEventOption, campaignEvent.getTimestamp());

            return scheduleOrRetry(extras, messagingData, analytics, existingJob, timeAtMs, retryTimes);
        }
    }

    private long[] buildEventRetryTimes(com.avast.android.campaigns.data.pojo.options.n delayedEventOption, long baseTimestamp) {
        long[] retryTimes;
        if (delayedEventOption.c() != null) {
            retryTimes = new long[delayedEventOption.c().size()];
            int i = 0;
            for (Long retry : delayedEventOption.c()) {
                retryTimes[i] = TimeCalculator.afterDelay(baseTimestamp, retry);
                i++;
            }
        } else {
            retryTimes = EMPTY_LONG_ARRAY;
        }
        return retryTimes;
    }

    /**
     * Tries the primary time first, then the earliest retry after now. A new job is created only
     * for a future time. An existing job is kept if it lies within 30 s of the chosen time, moved
     * otherwise, and cancelled when nothing lies ahead.
     */
    private ScheduleResult scheduleOrRetry(JobExtras extras, Messaging2 messagingData, Analytics analytics, JobRequest existingJob, long timeAtMs, long[] retryTimes) {
        long now = System.currentTimeMillis();

        if (existingJob == null) {
            // The retry times are stored with the job only when it is first created.
            extras.putLongArray("retries", retryTimes);
            if (timeAtMs - now > 0) {
                scheduleJob(extras, timeAtMs, now);
                eventBus.d(new MessagingScheduledEvent(messagingData, analytics));

                com.avast.android.campaigns.k.a.b("Schedule messaging with id: " + messagingData.getMessagingId() + " at " + CampaignUtils.formatTime(timeAtMs));
                return ScheduleResult.create(true, false, null, timeAtMs, 0, messagingData, false);
            } else {
                // findNextTime returns 0 when no retry lies after now, and that leads to the
                // give-up branch.
                long retryAtMs = RetryTimeFinder.findNextTime(retryTimes, now);
                if (retryAtMs > now) {
                    scheduleJob(extras, retryAtMs, now);
                    eventBus.d(new MessagingScheduledEvent(messagingData, analytics));

                    com.avast.android.campaigns.k.a.b("Schedule retry of messaging with id: " + messagingData.getMessagingId() + " at " + CampaignUtils.formatTime(retryAtMs));
                    return ScheduleResult.create(true, false, null, retryAtMs, 0, messagingData, false);
                } else {
                    com.avast.android.campaigns.k.a.b("Messaging with id: " + messagingData.getMessagingId() + " in the past. No retry. Giving up.");
                    return ScheduleResult.create(false, false, "Time is in the past", 0, 0, messagingData, false);
                }
            }
        } else {
            if (timeAtMs - now > 0) {
                if (isJobScheduledAt(existingJob, timeAtMs)) {
                    com.avast.android.campaigns.k.a.b("Messaging with id: " + messagingData.getMessagingId() + " already scheduled.");
                    return ScheduleResult.create(false, false, "Already scheduled.", timeAtMs, 0, messagingData, false);
                } else {
                    long previousTime = existingJob.s().getLong("timestamp", existingJob.x() + existingJob.e());
                    rescheduleJob(existingJob, timeAtMs, now);

                    com.avast.android.campaigns.k.a.b("Messaging with id: " + messagingData.getMessagingId() + " rescheduled at " + CampaignUtils.formatTime(timeAtMs));
                    return ScheduleResult.create(true, true, "Reschedule.", timeAtMs, previousTime, messagingData, true);
                }
            } else {
                long retryAtMs = RetryTimeFinder.findNextTime(retryTimes, now);
                if (retryAtMs > now) {
                    if (isJobScheduledAt(existingJob, retryAtMs)) {
                        com.avast.android.campaigns.k.a.b("Messaging with id: " + messagingData.getMessagingId() + " already scheduled retry.");
                        return ScheduleResult.create(false, false, "Already scheduled.", retryAtMs, 0, messagingData, false);
                    } else {
                        long previousTime = existingJob.s().getLong("timestamp", existingJob.x() + existingJob.e());
                        rescheduleJob(existingJob, retryAtMs, now);

                        com.avast.android.campaigns.k.a.b("Messaging with id: " + messagingData.getMessagingId() + " rescheduled retry at " + CampaignUtils.formatTime(retryAtMs));
                        return ScheduleResult.create(true, true, "Reschedule retry.", retryAtMs, previousTime, messagingData, true);
                    }
                } else {
                    // Nothing is left in the future, so the job is removed.
                    JobManager.a().c(existingJob.c());
                    com.avast.android.campaigns.k.a.b("Messaging with id: " + messagingData.getMessagingId() + " in the past. No retry. Canceling.");
                    return ScheduleResult.create(false, true, "Time is in the past", 0, timeAtMs, messagingData, false);
                }
            }
        }
    }

    /**
     * The delay uses the same now as the decision, and the new extras hold only "timestamp".
     */
    private void rescheduleJob(JobRequest existingJob, long timeAtMs, long now) {
        JobExtras extras = new JobExtras();
        extras.putLong("timestamp", timeAtMs);
        existingJob.F()
                .a(timeAtMs - now)
                .b(extras)
                .b()
                .D();
    }

    private CampaignEvent findEvent(com.avast.android.campaigns.data.pojo.options.o eventData) {
        return eventDao.c(eventData.a(), eventData.d(), eventData.e());
    }

    /**
     * The tolerance is 30 s: a job 10 s off counts as already scheduled, while one 45 s off gets
     * rescheduled.
     */
    private boolean isJobScheduledAt(JobRequest existingJob, long timeAtMs) {
        return Math.abs((existingJob.x() + existingJob.e()) - timeAtMs) < TimeUnit.SECONDS.toMillis(30);
    }

    /**
     * Once a job carries campaignId or category, all three ids must match. A missing extra is
     * compared as "".
     */
    private boolean matchesMessaging(Messaging2 messagingData, JobExtras extras) {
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
     * Cancels every job under the tag, for all messagings at once.
     */
    void cancelAllJobs() {
        JobManager.a().c("campaigns-messaging");
    }
}
