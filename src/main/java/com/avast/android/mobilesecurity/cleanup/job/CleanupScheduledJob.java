/*
 * schedule registers a daily run window with the job library. On each run the job returns early
 * when the kill switch is on; otherwise it injects its fields from the application component. It
 * scans only if junk notifications are enabled, the permanent notification type is neither 2 nor
 * 3, and the cleaner package is not installed. It then blocks for the first scan result and shows
 * a notification only when that result reports junk to clean. Every path returns SUCCESS.
 */
package com.avast.android.mobilesecurity.cleanup.job;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.cleanup.rx.CleanupObservables;
import com.avast.android.mobilesecurity.cleanup.rx.CleanupState;
import com.avast.android.mobilesecurity.util.PackageUtils;
import com.avast.android.notification.NotificationBuilder2;
import com.evernote.android.job.DailyJob;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.KillSwitchJob;
import ua.ixrorex.ams.pro.messages.SafeCleanNotification;
import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * Daily job that runs a junk scan and shows a notification with its results.
 */
public class CleanupScheduledJob extends KillSwitchJob {

    @Inject
    CleanupObservables mCleanupObservables;

    @Inject
    NotificationBuilder2 mNotificationManager;

    @Inject
    Settings2 mSettings;

    public static void schedule() {
        // The 7 h and 19 h offsets, converted to milliseconds, are the start and end of the daily
        // window in which the job library may start the job.
        DailyJob.schedule(new JobRequest.Builder("CleanupScheduledJob"), TimeUnit.HOURS.toMillis(7),
                TimeUnit.HOURS.toMillis(19));
    }

    @Override
    protected DailyJob.DailyJobResult onRunDailyJob(Job.Params params) {
        super.onRunDailyJob(params);

        if (!isKillSwitchOff()) {
            FeatureNames.common.debug("CleanupScheduledJob is disabled by killswitch.");
            return DailyJob.DailyJobResult.SUCCESS;
        }

        // Injection happens only after the kill-switch check passes, so the @Inject fields stay
        // null on a disabled run and must not be read before this call.
        MobileSecurityApplication.fromContext(getContext())
                .getAppComponent()
                .inject(this);

        // The checks run left to right and stop at the first false, so the installed-package
        // lookup happens only when notifications are enabled and the mode allows a scan.
        if (mSettings.getNotifications().isJunkNotificationEnabled() && !shouldSkipScan() && !PackageUtils.isPackageInstalled(getContext(),
                "com.avast.android.cleaner")) {
            // blockingFirst blocks this job thread until the stream emits, which can take up to
            // the scan's ten-minute wait, and disposes the subscription after that first item.
            CleanupState result = mCleanupObservables.observeResults().blockingFirst();
            if (result.hasJunkToClean()) {
                showResultNotification(result.getJunkSize());
            }
        }
        return DailyJob.DailyJobResult.SUCCESS;
    }

    private void showResultNotification(long size) {
        mNotificationManager.show(
                4444,
                R.id.notification_smart_scanner_results,
                SafeCleanNotification.buildCleanupNotification(getContext(), size));
    }

    private boolean shouldSkipScan() {
        // Only modes 2 and 3 skip the scan; any other value lets it run.
        int notificationsMode = mSettings.getNotifications().getPermanentNotificationType();
        return notificationsMode == 3 || notificationsMode == 2;
    }
}
