/*
 * Builds the PendingIntent that stands in for one part of a notification: an intent with the given
 * action, carrying the category, tag, id, tracking names, one auto-cancel flag, safeguard info and
 * the original PendingIntent, all of which TrackedIntentHandler reads back. The constructor fixes
 * the tracking name, the three auto-cancel settings and the safeguard info, and each
 * createPendingIntent call adds the part-specific values. The result targets
 * TrackingNotificationActivity when the original starts an activity, otherwise
 * TrackingNotificationBroadcastReceiver.
 */
package com.avast.android.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.avast.android.notification.safeguard.SafeGuardInfo;

import java.lang.reflect.Method;

import ua.ixrorex.ams.pro.messages.NotificationTrackingNames;
import ua.ixrorex.ams.pro.messages.SafeGuardIntents;

/**
 * Holds no Context; the caller passes one on each call, used for the intent target and the
 * PendingIntent lookup.
 */
class TrackingIntentFactory {

    private final boolean autoCancel;
    private final boolean actionAutoCancel;
    private final boolean remoteViewsAutoCancel;
    private final String trackingName;
    private final SafeGuardInfo safeGuardInfo;

    public TrackingIntentFactory(String trackingName, boolean autoCancel, boolean actionAutoCancel, boolean remoteViewsAutoCancel, SafeGuardInfo safeGuardInfo) {
        this.autoCancel = autoCancel;
        this.actionAutoCancel = actionAutoCancel;
        this.remoteViewsAutoCancel = remoteViewsAutoCancel;
        this.trackingName = trackingName;
        this.safeGuardInfo = safeGuardInfo;
    }

    /**
     * notificationTag, originalPendingIntent and actionTrackingName may be null; each is either
     * checked before use or only concatenated.
     */
    PendingIntent createPendingIntent(Context context, int notificationCategory, String notificationTag, int notificationId, String intentAction, PendingIntent originalPendingIntent, String actionTrackingName, boolean disableTracking) {
        final Intent intent = new Intent(intentAction);
        intent.putExtra("com.avast.android.intent.extra.NOTIFICATION_CATEGORY", notificationCategory);
        intent.putExtra("com.avast.android.intent.extra.NOTIFICATION_TAG", notificationTag);
        intent.putExtra("com.avast.android.intent.extra.NOTIFICATION_NOTIFICATION_ID", notificationId);
        intent.putExtra("com.avast.android.intent.extra.NOTIFICATION_ACTION_DISABLE_TRACKING", disableTracking);

        // the auto-cancel flag depends on which part of the notification was tapped
        if ("com.avast.android.intent.action.NOTIFICATION_ACTION_TAPPED".equals(intentAction)) {
            // At most one auto-cancel extra is written, chosen by the action; a dismiss gets none,
            // and its handler branch reads none.
            intent.putExtra("com.avast.android.intent.extra.NOTIFICATION_ACTION_AUTO_CANCEL", actionAutoCancel);
        } else if ("com.avast.android.intent.action.NOTIFICATION_TAPPED".equals(intentAction)
                || "com.avast.android.intent.action.NOTIFICATION_FULLSCREEN_TAPPED".equals(intentAction)) {
            intent.putExtra("com.avast.android.intent.extra.NOTIFICATION_AUTO_CANCEL", autoCancel);
        } else if ("com.avast.android.intent.action.NOTIFICATION_REMOTE_VIEW_TAPPED".equals(intentAction)) {
            intent.putExtra("com.avast.android.intent.extra.NOTIFICATION_REMOTE_VIEWS_AUTO_CANCEL", remoteViewsAutoCancel);
        }

        // The data URI keeps PendingIntents of different notifications and actions apart,
        // since intents that differ only in their extras yield the same PendingIntent.
        String linkUri = "trackednotification:" + trackingName + "/" + actionTrackingName;
        // Example: trackingName "promo" with a null actionTrackingName gives
        // "trackednotification:promo/null", and tag "t" gives "trackednotification:promo/null/t";
        // Java writes a null String as "null" in concatenation.
        if (TextUtils.isEmpty(notificationTag)) {
            intent.setData(Uri.parse(linkUri));
        } else {
            intent.setData(Uri.parse(linkUri + "/" + notificationTag));
        }

        // put original PendingIntent
        if (originalPendingIntent != null) {
            // Without this extra TrackedIntentHandler ignores the intent entirely, so no event is
            // tracked for a part that has no original PendingIntent.
            intent.putExtra("com.avast.android.intent.extra.NOTIFICATION_ORIGINAL_PENDING_INTENT", originalPendingIntent);
        }

        // store tracking name for an action tap
        if (!TextUtils.isEmpty(actionTrackingName)) {
            intent.putExtra("com.avast.android.intent.extra.NOTIFICATION_ACTION_TRACKING_NAME", actionTrackingName);
        }

        // put the global notification tracking name
        intent.putExtra("com.avast.android.intent.extra.NOTIFICATION_TRACKING_NAME", trackingName);

        if (safeGuardInfo != null) {
            SafeGuardIntents.putSafeGuardInfo(intent, safeGuardInfo);
        }

        // A null original makes isActivity false, so such intents go to the broadcast receiver.
        if (isActivity(originalPendingIntent)) {
            intent.setClass(context, TrackingNotificationActivity.class);
            // Every PendingIntent uses the Android notification id (the category) as request code, so
            // the id, action and data URI tell them apart. FLAG_UPDATE_CURRENT replaces the extras of
            // an existing match with these.
            return PendingIntent.getActivity(context, notificationCategory, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            intent.setClass(context, TrackingNotificationBroadcastReceiver.class);
            return PendingIntent.getBroadcast(context, notificationCategory, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * Calls PendingIntent.isActivity through reflection on API 16 and later; a failed lookup or
     * invoke is logged and counts as not an activity, and so does any older API level.
     */
    private boolean isActivity(PendingIntent intent) {
        if (intent == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            try {
                Method m = PendingIntent.class.getMethod("isActivity");
                return (Boolean) m.invoke(intent);
            } catch (NoSuchMethodException e) {
                NotificationTrackingNames.notificationTracker.warn(e,"Can't find method PendingIntent.isActivity()");
            } catch (Exception e) {
                NotificationTrackingNames.notificationTracker.warn(e,"Can't invoke method PendingIntent.isActivity()");
            }
        }
        return false;
    }
}
