/*
 * Daily job that decides whether to post the browser history cleaner notification. Unless the kill
 * switch stops it, the job reads notification settings from the application component. It skips
 * when the notification is disabled or when TimeUtils.daysBetween gives fewer than 7 days. For a
 * licensed install it stamps the last clean time and then posts. Every path returns SUCCESS, and
 * schedule and cancelJob manage the single request by its tag.
 */
package com.avast.android.mobilesecurity.app.browsercleaning;

import com.avast.android.mobilesecurity.AppComponent;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.evernote.android.job.DailyJob;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.concurrent.TimeUnit;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.KillSwitchJob;
import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.messages.TimeUtils;

public final class BrowserHistoryCleanerJob extends KillSwitchJob {

    @Override
    protected DailyJob.DailyJobResult onRunDailyJob(Job.Params params) {
        super.onRunDailyJob(params);

        if (!isKillSwitchOff()) {
            FeatureNames.cleanup.info("BrowserHistoryCleanerScheduledJob is disabled by killswitch.");
            // SUCCESS, rather than CANCEL, keeps the daily schedule, so the kill switch is checked
            // again on the next run.
            return DailyJob.DailyJobResult.SUCCESS;
        }

        AppComponent appComponent = MobileSecurityApplication.fromContext(getContext()).getAppComponent();
        Settings2 settings = appComponent.settings2();

        // should we show browser cleaner notification?
        if (!settings.getNotifications().isBrowserHistoryCleanerNotificationEnabled() ||
                TimeUtils.daysBetween(System.currentTimeMillis(), settings.getNotifications().getLastCleanTime())
                        < 7) {
            FeatureNames.cleanup.debug("BrowserHistoryCleanerScheduledJob: nothing to do.");
            // For example, a daysBetween result of 6 returns here, while 7 goes on.
            return DailyJob.DailyJobResult.SUCCESS;
        }

        // An unlicensed install posts nothing and leaves the stamp unchanged, so the same check
        // repeats on the next day's run.
        if (appComponent.getLicenseHelper().isLicensed()) {
            // Stamped before posting, so the next notification needs another 7 days from now.
            settings.getNotifications().updateLastCleanTime();

            appComponent.notificationBuilder2().notify(
                    4444,
                    R.id.notification_browser_history_cleaner,
                    BrowserHistoryCleanerNotification.create(getContext()));
        }

        return DailyJob.DailyJobResult.SUCCESS;
    }

    public static void schedule() {
        // Scheduled again, the job would wait for the next day's window: a pending one is kept.
        if (!JobManager.instance().getAllJobRequestsForTag("BrowserHistoryCleanerScheduledJob").isEmpty()) {
            return;
        }
        // The tag must match the one used in the lookup above and in cancelJob.
        JobRequest.Builder builder = new JobRequest.Builder("BrowserHistoryCleanerScheduledJob");
        DailyJob.schedule(builder,
                /* 2 HOURS */  TimeUnit.HOURS.toMillis(2),
                /* 10 HOURS */ TimeUnit.HOURS.toMillis(10));
    }

    public static void cancelJob() {
        JobManager.instance().cancelAllForTag("BrowserHistoryCleanerScheduledJob");
    }
}
