/*
 * Background job that keeps the missing-permission notification in step with the anti-theft state.
 * Unless the kill switch is on, it injects its dependencies. When neither a PIN nor an account
 * login is set up, or all required permissions are granted, it cancels the notifications.
 * Otherwise checkPermissions stops an activated anti-theft that lacks permissions, shows the
 * notification once and marks the user as notified. schedule enqueues the job to run immediately.
 */
package com.avast.android.mobilesecurity.antitheft.permissions;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.antitheft.AtPlayPackages;
import com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationFactory;
import com.avast.android.mobilesecurity.util.PermissionUtils;
import com.avast.android.notification.AvastNotification;
import com.avast.android.notification.NotificationBuilder2;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AntiTheftManager;
import ua.ixrorex.ams.pro.messages.BaseKillSwitchJob;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.Settings2;

public class PermissionsCheckerJob extends BaseKillSwitchJob {

    @Inject
    Settings2 mSettings;

    @Inject
    AntiTheftNotificationFactory mNotificationFactory;

    @Inject
    NotificationBuilder2 mNotificationManager;

    @Override
    protected Job.Result onRunJob(Job.Params params) {
        super.onRunJob(params);
        // The kill-switch check comes before injection, so on this path the injected fields stay
        // unset; returning SUCCESS keeps the job from being rescheduled.
        if (!isKillSwitchOff()) {
            FeatureNames.common.log("PermissionsCheckerJob is disabled by killswitch.");
            return Job.Result.SUCCESS;
        }
        Context context = getContext();
        MobileSecurityApplication.fromContext(context).getAppComponent().inject(this);

        AntiTheftManager atManager = AntiTheftManager.getInstance(context);
        // && binds tighter than ||, so this reads as (no PIN and not logged in) or all permissions
        // granted. Example: a PIN that is enabled with a permission missing goes to
        // checkPermissions.
        if (!atManager.getPinManager().isEnabled() && !atManager.getMyAvastProvider().isLoggedIn()
                || PermissionUtils.arePermissionsGranted(context, false, mSettings.getAntiTheft().getPermissions())) {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            // Notification 1001 is cancelled here by plain ID. The missing-permission notification
            // uses 2224 and its tag, and is cancelled here as well.
            notificationManagerCompat.cancel(1001);
            mNotificationManager.cancel(2224, R.id.notification_antitheft_missing_permission);
        } else {
            checkPermissions();
        }

        return Job.Result.SUCCESS;
    }

    public static void schedule() {
        // startNow requests an immediate run, and each call schedules another request under the
        // same tag.
        new JobRequest.Builder("PermissionsCheckerJob")
                .startNow()
                .build()
                .schedule();
    }

    /**
     * Checks the required permissions and notifies the user once when they are missing.
     */
    private void checkPermissions() {
        Context context = getContext();

        if (!isKillSwitchOff()) {
            FeatureNames.common.log("PermissionsCheckerService is disabled by killswitch.");
            return;
        }

        // Skip the check when the standalone Anti-Theft app is installed
        if (AtPlayPackages.isAtPlayInstalled(context)) {
            FeatureNames.amsAntiTheft.log("Standalone Anti-Theft installed - won't check permissions.");
            return;
        }

        // The user has been already notified about the missing permissions
        if (mSettings.getAntiTheft().isNotified()) {
            FeatureNames.amsAntiTheft.log("User was already notified about missing permissions. Hope the user isn't stupid.");
            return;
        }

        boolean hasPermissions = PermissionUtils.arePermissionsGranted(context, false, mSettings.getAntiTheft().getPermissions());
        AntiTheftManager atManager = AntiTheftManager.getInstance(context);

        // Example: an activated anti-theft with a missing permission is stopped, notification 2224
        // is shown and the notified flag is set, so later runs return at the isNotified check.
        // When anti-theft is not activated or all permissions are granted, the notification is
        // cancelled instead.
        if (atManager.isActivated() && !hasPermissions) {
            atManager.stop();

            // Notify the user that necessary permissions are missing
            AvastNotification notification = mNotificationFactory.createMissingPermissionNotification();
            mNotificationManager.show(2224, R.id.notification_antitheft_missing_permission, notification);

            // Note down that the user has been already notified.
            mSettings.getAntiTheft().markNotified();
        } else {
            mNotificationManager.cancel(2224, R.id.notification_antitheft_missing_permission);
        }
    }
}
