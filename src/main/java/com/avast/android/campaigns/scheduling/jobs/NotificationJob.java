/*
 * Background job that shows one scheduled messaging notification. It first injects its
 * dependencies from the shared component, then reads the messaging ids from the job extras, looks
 * up the messaging and asks the notification shower to display it. If showing fails and the extras
 * carry a "retries" timetable, it schedules the same extras again for the next retry time and
 * posts a rescheduled event on the event bus.
 */
package com.avast.android.campaigns.scheduling.jobs;

import android.text.TextUtils;

import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.data.pojo.Messaging2;
import com.avast.android.campaigns.internal.di.CampaignsComponent;
import com.avast.android.campaigns.internal.di.ComponentHolder;
import com.evernote.android.job.Job;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.CampaignUtils;
import com.evernote.android.job.util.support.PersistableBundleCompat;
import ua.ixrorex.ams.pro.messages.MessagingManager;
import ua.ixrorex.ams.pro.messages.MessagingNotificationShower;
import ua.ixrorex.ams.pro.messages.MessagingRescheduledEvent;
import ua.ixrorex.ams.pro.messages.MessagingScheduler;
import ua.ixrorex.ams.pro.messages.RetryTimeFinder;
import ua.ixrorex.ams.pro.messages.ScheduleResult;

public class NotificationJob extends Job {

    @Inject
    MessagingManager mMessagingManager;

    @Inject
    MessagingNotificationShower mNotifications;

    @Inject
    EventBus mEventBus;

    @Override
    protected Result onRunJob(Params aParams) {
        CampaignsComponent campaignsComponent = ComponentHolder.getComponent();
        // Failure counts 0, 1 and 2 give RESCHEDULE, and a count of 3 or more gives FAILURE.
        if (campaignsComponent == null) {
            // Dependencies not available yet: retry a few times, then give up
            return aParams.getFailureCount() < 3 ? Result.RESCHEDULE : Result.FAILURE;
        }
        // Injection has to happen before any of the injected fields are used below, because they
        // stay null until then.
        campaignsComponent.injectNotificationJob(this);
        CampaignsLogger.log.debug("Running notification job");

        PersistableBundleCompat extras = aParams.getExtras();

        String messagingId = extras.getString("messagingId", "");
        String campaignId = extras.getString("campaignId", "");
        String category = extras.getString("category", "");
        // When no timestamp is stored, the default is the job's scheduled time plus its start
        // offset; the value is used only in the rescheduled event.
        long timestamp = extras.getLong("timestamp", getParams().getScheduledAt() + getParams().getStartMs());

        Messaging2 messaging;

        // When both the campaign id and the category are empty, the lookup uses the messaging id
        // alone, which must then be non-empty; otherwise the three-part lookup runs even if some
        // parts are empty, for example campaign "c1" with an empty category.
        if (TextUtils.isEmpty(campaignId) && TextUtils.isEmpty(category)) {
            if (TextUtils.isEmpty(messagingId)) {
                return Result.FAILURE;
            }
            messaging = mMessagingManager.getMessagingById(messagingId);
        }
        else {
            messaging = mMessagingManager.getMessaging(campaignId, category, messagingId);
        }
        if (messaging == null) {
            return Result.FAILURE;
        }

        // A failed show with no "retries" array falls through to SUCCESS, so the job library does
        // not run this job again.
        if (!mNotifications.showNotification(messaging)) {
            long[] times = extras.getLongArray("retries");
            if (times != null) {
                long now = System.currentTimeMillis();
                long next = RetryTimeFinder.findNextTime(times, now);

                // Only a next time strictly after now is scheduled; a result at or before now is
                // treated as meaning no retry is left.
                if (next - now > 0) {
                    MessagingScheduler.scheduleJob(extras, next, now);
                    CampaignsLogger.log.debug("Notification job: Schedule retry messaging with id: " + messagingId + " at " + CampaignUtils.formatTime(next));
                    mEventBus.post(new MessagingRescheduledEvent(ScheduleResult.create(true, true, "Reschedule safeguarded", next, timestamp, messaging, true)));
                } else {
                    CampaignsLogger.log.debug("Notification job: No future retry found. Giving up messaging with id: " + messagingId);
                }
            }
        }
        // SUCCESS is returned whether or not the notification was shown, because any retry goes
        // through a newly scheduled job rather than through the job library's reschedule.
        return Result.SUCCESS;
    }

}
