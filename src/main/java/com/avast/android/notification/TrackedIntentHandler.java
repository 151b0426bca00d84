/*
 * Finishes the work of a tracked notification tap or dismiss: handleIntent forwards the original
 * PendingIntent packed into the incoming intent, and when that send completes,
 * SendFinishedCallback reads the extras that TrackingIntentFactory stored. From them it sends
 * analytics events, reports to the safeguard tracker and cancels the notification where the extras
 * ask for it. The incoming intent is the only state passed along, and each callback instance holds
 * its own. If the original PendingIntent is cancelled, the callback never runs; the catch branch
 * records a failure and cancels the notification instead. The dispatcher is reached through Lazy,
 * so it is resolved only on a path that cancels.
 */
package com.avast.android.notification;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.notification.internal.push.safeguard.SafeGuardTracker;
import com.avast.android.notification.safeguard.SafeGuardInfo;

import dagger.Lazy;

import ua.ixrorex.ams.pro.messages.ActionTappedEvent;
import ua.ixrorex.ams.pro.messages.DismissedEvent;
import ua.ixrorex.ams.pro.messages.FailedEvent;
import ua.ixrorex.ams.pro.messages.FullscreenTappedEvent;
import ua.ixrorex.ams.pro.messages.TappedEvent;
import ua.ixrorex.ams.pro.messages.NotificationTrackingNames;
import ua.ixrorex.ams.pro.messages.SafeGuardIntents;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;

/**
 * Provided as a singleton per component and shared by the tracking activity and the broadcast
 * receiver, so it keeps no per-intent state in its fields.
 */
public class TrackedIntentHandler {

    private final AnalyticsTracker2 tracker;
    private final SafeGuardTracker safeGuardHandler;
    private final Context context;
    /**
     * Lazy, so creating this handler does not force the dispatcher to be built; get is called only
     * just before a cancel.
     */
    private final Lazy<NotificationDispatcher> notificationCenter;

    public TrackedIntentHandler(Context context, AnalyticsTracker2 tracker, SafeGuardTracker safeGuardHandler, Lazy<NotificationDispatcher> notificationCenter) {
        this.context = context;
        this.tracker = tracker;
        this.safeGuardHandler = safeGuardHandler;
        this.notificationCenter = notificationCenter;
    }

    /**
     * Only intents that carry the original PendingIntent extra are handled; a null intent, or one
     * without that extra, is ignored and no event is sent for it.
     */
    void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        if (intent.hasExtra("com.avast.android.intent.extra.NOTIFICATION_ORIGINAL_PENDING_INTENT")) {
            NotificationTrackingNames.notificationTracker.debug("Handling notification intent (" + intent.getAction() + ")...");

            PendingIntent originalPendingIntent = (PendingIntent) intent.getParcelableExtra("com.avast.android.intent.extra.NOTIFICATION_ORIGINAL_PENDING_INTENT");

            try {

                // RESULT_OK is the code the original target receives; the callback keeps the
                // incoming intent for its extras, and with a null Handler the callback runs on a
                // thread from the process pool rather than this one.
                originalPendingIntent.send(Activity.RESULT_OK,
                        new SendFinishedCallback(intent),
                        null);
                // Removed only after a send that did not throw, so a second call with the same
                // Intent object fails the hasExtra check and is not forwarded again; the callback
                // never reads this extra.
                intent.removeExtra("com.avast.android.intent.extra.NOTIFICATION_ORIGINAL_PENDING_INTENT");

            } catch (PendingIntent.CanceledException e) {
                // A cancelled original can't be delivered and the callback will not run, so the
                // failure is tracked here for a named notification and the notification is
                // removed.
                NotificationTrackingNames.notificationTracker.warn(e,"Can't send extracted PendingIntent " + originalPendingIntent.toString());

                final String trackingName = intent.getStringExtra("com.avast.android.intent.extra.NOTIFICATION_TRACKING_NAME");
                if (!TextUtils.isEmpty(trackingName) ) {
                    tracker.sendEvent(new FailedEvent(trackingName));
                }

                // -1 is the default for a missing int extra, so a cancel requires both category
                // and id to have been stored; the tag may be null.
                int notificationCategory = intent.getIntExtra("com.avast.android.intent.extra.NOTIFICATION_CATEGORY", -1);
                int notificationId = intent.getIntExtra("com.avast.android.intent.extra.NOTIFICATION_NOTIFICATION_ID", -1);
                String notificationTag = intent.getStringExtra("com.avast.android.intent.extra.NOTIFICATION_TAG");
                if (notificationCategory != -1 && notificationId != -1) {
                    notificationCenter.get().cancelTaggedNotification(notificationCategory, notificationTag, notificationId);
                }
            }
        }
    }

    /**
     * Of the callback arguments only resultCode is used, and only in the log line; every decision
     * comes from the intent passed to the constructor.
     */
    private class SendFinishedCallback implements PendingIntent.OnFinished {

        private final Intent intent;

        SendFinishedCallback(Intent intent) {
            this.intent = intent;
        }

        @Override
        public void onSendFinished(PendingIntent pendingIntent, Intent sentIntent, int resultCode, String resultData, Bundle resultExtras) {

            // A switch on a null String throws NullPointerException, so an intent without an
            // action stops here before any extras are read.
            if (this.intent == null || this.intent.getAction() == null) {
                return;
            }

            NotificationTrackingNames.notificationTracker.debug("Pending intent sent (" + this.intent.getAction() + ", " + resultCode + ").");

            final int notificationCategory = this.intent.getIntExtra("com.avast.android.intent.extra.NOTIFICATION_CATEGORY", -1);
            final int notificationId = this.intent.getIntExtra("com.avast.android.intent.extra.NOTIFICATION_NOTIFICATION_ID", -1);
            final String notificationTag = this.intent.getStringExtra("com.avast.android.intent.extra.NOTIFICATION_TAG");
            // disableTracking suppresses only the analytics events; safeguard reporting and
            // cancelling run regardless.
            final boolean disableTracking = this.intent.getBooleanExtra("com.avast.android.intent.extra.NOTIFICATION_ACTION_DISABLE_TRACKING", false);
            final String trackingName = this.intent.getStringExtra("com.avast.android.intent.extra.NOTIFICATION_TRACKING_NAME");
            final SafeGuardInfo safeGuardInfo = SafeGuardIntents.getSafeGuardInfo(this.intent);

            // Without a tracking name nothing in the switch runs, not even the cancel steps, so an
            // untracked notification is never cancelled by this callback.
            if (TextUtils.isEmpty(trackingName) || tracker == null) {
                NotificationTrackingNames.notificationTracker.debug("Notification was not tracked.");
            } else {
                // The safeguard tracker gets trackIgnored on a tap, trackSkipped on a dismiss and
                // trackFailed on action or remote-view taps that name an action; fullscreen taps
                // report nothing to it, and unlisted actions do nothing.
                switch (this.intent.getAction()) {
                    case "com.avast.android.intent.action.NOTIFICATION_TAPPED":
                        // track notification tap
                        if (!disableTracking) {
                            tracker.sendEvent(new TappedEvent(trackingName));
                        }
                        if (safeGuardInfo != null) {
                            safeGuardHandler.trackIgnored(safeGuardInfo, trackingName);
                        }
                        // Reads NOTIFICATION_AUTO_CANCEL, which TrackingIntentFactory writes for
                        // plain and fullscreen taps; a missing extra means false, so the
                        // notification stays.
                        if (this.intent.getBooleanExtra("com.avast.android.intent.extra.NOTIFICATION_AUTO_CANCEL", false)
                                && notificationCategory != -1
                                && notificationId != -1) {
                            notificationCenter.get().cancelTaggedNotification(
                                    notificationCategory,
                                    notificationTag,
                                    notificationId);
                        }
                        break;
                    case "com.avast.android.intent.action.NOTIFICATION_DISMISSED":
                        if (!disableTracking) {
                            tracker.sendEvent(new DismissedEvent(trackingName));
                        }
                        if (safeGuardInfo != null) {
                            safeGuardHandler.trackSkipped(safeGuardInfo, trackingName);
                        }
                        // A dismiss needs no auto-cancel flag: a known category and id are enough
                        // to cancel the tagged notification.
                        if (notificationCategory != -1
                                && notificationId != -1) {
                            notificationCenter.get().cancelTaggedNotification(
                                    notificationCategory,
                                    notificationTag,
                                    notificationId);
                        }
                        break;
                    case "com.avast.android.intent.action.NOTIFICATION_FULLSCREEN_TAPPED":
                        // track fullscreen notification tap
                        if (!disableTracking) {
                            tracker.sendEvent(new FullscreenTappedEvent(trackingName));
                        }
                        if (this.intent.getBooleanExtra("com.avast.android.intent.extra.NOTIFICATION_AUTO_CANCEL", false)
                                && notificationCategory != -1
                                && notificationId != -1) {
                            notificationCenter.get().cancelTaggedNotification(
                                    notificationCategory,
                                    notificationTag,
                                    notificationId);
                        }
                        break;
                    case "com.avast.android.intent.action.NOTIFICATION_REMOTE_VIEW_TAPPED":
                        // An empty action tracking name skips both the event and the safeguard
                        // report, but the auto-cancel check below still runs.
                        final String actionTrackingName = this.intent.getStringExtra("com.avast.android.intent.extra.NOTIFICATION_ACTION_TRACKING_NAME");
                        if (!TextUtils.isEmpty(actionTrackingName)) {
                            // track notification's custom view tap
                            if (!disableTracking) {
                                tracker.sendEvent(new ActionTappedEvent(trackingName, actionTrackingName));
                            }
                            if (safeGuardInfo != null) {
                                safeGuardHandler.trackFailed(safeGuardInfo, trackingName, actionTrackingName);
                            }
                        }
                        if (this.intent.getBooleanExtra("com.avast.android.intent.extra.NOTIFICATION_REMOTE_VIEWS_AUTO_CANCEL", false)
                                && notificationCategory != -1
                                && notificationId != -1) {
                            // Remote-view and action taps cancel through
                            // cancelNotificationInternal and then pass an
                            // ACTION_CLOSE_SYSTEM_DIALOGS intent to
                            // SafeGuardIntents.broadcastInternally with the stored context; the
                            // tap and fullscreen branches do neither.
                            notificationCenter.get().cancelNotificationInternal(notificationCategory, notificationTag, notificationId, true);

                            //noinspection deprecation
                            SafeGuardIntents.broadcastInternally(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), context);
                        }
                        break;
                    case "com.avast.android.intent.action.NOTIFICATION_ACTION_TAPPED":
                        // track notification's action tap
                        final String actionTrackingName2 = this.intent.getStringExtra("com.avast.android.intent.extra.NOTIFICATION_ACTION_TRACKING_NAME");
                        if (!TextUtils.isEmpty(actionTrackingName2)) {
                            if (!disableTracking) {
                                tracker.sendEvent(new ActionTappedEvent(trackingName, actionTrackingName2));
                            }
                            if (safeGuardInfo != null) {
                                safeGuardHandler.trackFailed(safeGuardInfo, trackingName, actionTrackingName2);
                            }
                        }
                        // Reads NOTIFICATION_ACTION_AUTO_CANCEL, which the factory writes only for
                        // NOTIFICATION_ACTION_TAPPED intents.
                        if (this.intent.getBooleanExtra("com.avast.android.intent.extra.NOTIFICATION_ACTION_AUTO_CANCEL", false)
                                && notificationCategory != -1
                                && notificationId != -1) {
                            notificationCenter.get().cancelNotificationInternal(notificationCategory, notificationTag, notificationId, true);

                            //noinspection deprecation
                            SafeGuardIntents.broadcastInternally(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), context);
                        }
                        break;
                }
            }
        }
    }
}
