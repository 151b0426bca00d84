/*
 * Background job that retries downloading resources for messagings whose earlier downloads failed.
 * After injection it requires a non-empty server setting. For each messaging type (notifications,
 * overlays, overlay exits, purchase screens) it keeps only the messagings that match a stored
 * failure on campaign id, category and messaging id, then passes each set to the campaign fetcher.
 * It posts a session-end event, and it reschedules itself while any request returned false and
 * failures are still stored. The static helpers schedule, cancel and check this job by its tag.
 */
package com.avast.android.campaigns.scheduling.jobs;

import android.text.TextUtils;

import com.avast.android.campaigns.data.pojo.Messaging2;
import com.avast.android.campaigns.db.FailedIpmResource;
import com.avast.android.campaigns.internal.CampaignFetcher;
import com.avast.android.campaigns.internal.ResourceNameSet;
import com.avast.android.campaigns.internal.di.CampaignsComponent;
import com.avast.android.campaigns.internal.di.ComponentHolder;
import com.avast.android.campaigns.tracking.Analytics;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.CampaignManager;
import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.FailedIpmStorage;
import ua.ixrorex.ams.pro.messages.MessagingManager;
import ua.ixrorex.ams.pro.messages.SessionEndEvent;

public class ResourcesDownloadJob extends Job {

    @Inject
    CampaignFetcher mContentDownloader;
    @Inject
    MessagingManager mMessagingManager;
    @Inject
    CampaignManager mCampaignsManager;
    @Inject
    CampaignPreferences mSettings;
    @Inject
    FailedIpmStorage mFailureStorage;
    @Inject
    EventBus mBus;

    @Override
    protected Result onRunJob(Params aParams) {
        CampaignsComponent campaignsComponent = ComponentHolder.getComponent();
        // Unlike NotificationJob there is no failure-count limit here, so a missing component
        // reschedules on every run.
        if (campaignsComponent == null) {
            return Result.RESCHEDULE;
        }
        campaignsComponent.injectResourcesDownloadJob(this);

        Analytics analytics = Analytics.create();
        // The same Analytics and ResourceNameSet instances are passed to all four requests, and
        // the Analytics instance also goes into the session-end event.
        ResourceNameSet rns = new ResourceNameSet();

        boolean requestNotifications;
        boolean requestOverlay;
        boolean requestOverlayExit;
        boolean requestPurchaseScreen;
        boolean requestInterstitial;

        // The server value is only checked for emptiness here and is not passed to the requests.
        String host = this.mSettings.getImpServer();

        // no server configured yet, try again later
        if (TextUtils.isEmpty(host)) {
            return Result.RESCHEDULE;
        }

        //grabs notifications with missing resources
        Set<Messaging2> notifications = mMessagingManager.getNotificationMessagings();
        Set<Messaging2> notificationsToRetry = new HashSet<>();
        List<FailedIpmResource> notificationFailures = mFailureStorage.getNotificationFailures();
        // Every messaging is compared with every failure, so the work grows as messagings times
        // failures; a messaging that matches several failures is still added to the set only once.
        for (Messaging2 message : notifications) {
            for (FailedIpmResource resource : notificationFailures) {
                if (message.getCampaignId().equals(resource.getCampaignId()) &&
                        message.getCampaignCategory().equals(resource.getCampaignCategory()) &&
                        message.getMessagingId().equals(resource.getMessagingId())) {

                    notificationsToRetry.add(message);
                }
            }
        }

        //grabs overlays with missing resources
        Set<Messaging2> overlays = mMessagingManager.getOverlayMessagings();
        Set<Messaging2> overlaysToRetry = new HashSet<>();
        List<FailedIpmResource> overlayFailures = mFailureStorage.getOverlayFailures();
        for (Messaging2 message : overlays) {
            for (FailedIpmResource resource : overlayFailures) {
                if (message.getCampaignId().equals(resource.getCampaignId()) &&
                        message.getCampaignCategory().equals(resource.getCampaignCategory()) &&
                        message.getMessagingId().equals(resource.getMessagingId())) {

                    overlaysToRetry.add(message);
                }
            }
        }

        //grabs overlay_exits with missing resources
        Set<Messaging2> overlayExits = mMessagingManager.getOverlayExitMessagings();
        Set<Messaging2> overlayExitsToRetry = new HashSet<>();
        // Overlay exits are matched against the overlay failure list, because there is no separate
        // failure list for them.
        for (Messaging2 message : overlayExits) {
            for (FailedIpmResource resource : overlayFailures) {
                if (message.getCampaignId().equals(resource.getCampaignId()) &&
                        message.getCampaignCategory().equals(resource.getCampaignCategory()) &&
                        message.getMessagingId().equals(resource.getMessagingId())) {

                    overlayExitsToRetry.add(message);
                }
            }
        }

        //grabs purchase_screens with missing resources
        Set<Messaging2> purchaseScreens = mMessagingManager.getPurchaseScreenMessagings();
        Set<Messaging2> purchaseScreensToRetry = new HashSet<>();
        List<FailedIpmResource> purchaseScreenFailures = mFailureStorage.getPurchaseScreenFailures();
        for (Messaging2 message : purchaseScreens) {
            for (FailedIpmResource resource : purchaseScreenFailures) {
                if (message.getCampaignId().equals(resource.getCampaignId()) &&
                        message.getCampaignCategory().equals(resource.getCampaignCategory()) &&
                        message.getMessagingId().equals(resource.getMessagingId())) {

                    purchaseScreensToRetry.add(message);
                }
            }
        }
        // All four requests run even if an earlier one returns false, because each result is
        // stored before they are combined; purchase screens, notifications, and the two overlay
        // sets each use a different fetcher method.
        requestPurchaseScreen = mContentDownloader.requestCampaigns(purchaseScreensToRetry, analytics, rns);
        requestNotifications = mContentDownloader.requestCampaignSet(notificationsToRetry, analytics, rns);
        requestOverlay = mContentDownloader.requestIpmCampaigns(overlaysToRetry, analytics, rns);
        requestOverlayExit = mContentDownloader.requestIpmCampaigns(overlayExitsToRetry, analytics, rns);

        // True only when all four requests returned true.
        requestInterstitial = requestPurchaseScreen && requestNotifications && requestOverlay && requestOverlayExit;

        // The session-end event is posted on every run that gets past the server check, whether
        // the requests succeeded or not.
        mBus.post(new SessionEndEvent(analytics, 2));

        // For example, if the overlay request fails and two failures are still stored, the job
        // reschedules; if all four requests succeed, or if no failures remain stored, it ends with
        // SUCCESS.
        if (!requestInterstitial && mFailureStorage.countFailures() > 0) {
            return Result.RESCHEDULE;
        } else {
            return Result.SUCCESS;
        }
    }

    /**
     * Schedules one run between 5 and 15 minutes from now that requires a connected network.
     * setUpdateCurrent replaces any pending request with this tag instead of adding a second one,
     * and each RESCHEDULE result backs off starting at 5 minutes and growing exponentially.
     */
    public static void schedule() {
        new JobRequest.Builder("campaigns-ResourcesDownloadJob")
                .setBackoffCriteria(TimeUnit.MINUTES.toMillis(5), JobRequest.BackoffPolicy.EXPONENTIAL)
                .setExecutionWindow(TimeUnit.MINUTES.toMillis(5), TimeUnit.MINUTES.toMillis(15))
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setUpdateCurrent(true)
                .setRequirementsEnforced(true)
                .build()
                .schedule();
    }

    /**
     * Cancels everything scheduled under this job's tag.
     */
    public static void cancelScheduled() {
        JobManager.instance().cancelAllForTag("campaigns-ResourcesDownloadJob");
    }

    public static boolean hasPendingJobs() {
        // True if at least one job for this tag is not finished. An empty list gives false.
        for (Job job : JobManager.instance().getAllJobsForTag("campaigns-ResourcesDownloadJob")) {
            if (!job.isFinished()) {
                return true;
            }
        }
        return false;
    }
}
