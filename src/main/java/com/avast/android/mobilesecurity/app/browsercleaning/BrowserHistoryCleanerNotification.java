/*
 * Builds the ongoing notification that invites the user to clean browser history. create puts
 * together an intent list: the main screen first on phones, then the cleaner activity. It wraps
 * that list in a broadcast PendingIntent for NotificationOpenedBroadcastReceiver, which becomes
 * the tap action. It also wires a settings action that opens the real-time protection notification
 * settings, and a dismiss broadcast to NotificationDisablerBroadcastReceiver. Both receivers get
 * the id string browser_history_cleaner_notification, and local SAFE_GUARD priority info is
 * attached.
 */
package com.avast.android.mobilesecurity.app.browsercleaning;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.avast.analytics.proto.blob.notification.NotificationSource;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.settings.SettingsRealtimeProtectionNotificationActivity;
import com.avast.android.mobilesecurity.notification.NotificationDisablerBroadcastReceiver;
import com.avast.android.mobilesecurity.notification.NotificationOpenedBroadcastReceiver;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.avast.android.mobilesecurity.util.IntentFactory;
import com.avast.android.notification.AvastNotification;
import com.avast.android.notification.NotificationBuilder;
import com.avast.android.notification.safeguard.SafeGuardInfo;
import com.avast.android.notification.safeguard.SafeGuardPriority;

import java.util.LinkedList;
import java.util.List;

import ua.ixrorex.ams.pro.R;

public final class BrowserHistoryCleanerNotification {

    public static AvastNotification create(Context context) {
        List<Intent> notificationIntents = new LinkedList<>();

        // Tablets get only the cleaner activity; phones also get the main screen, placed ahead of
        // it in the list.
        if (!DeviceUtils.isTablet(context)) {
            notificationIntents.add(MainActivityV2.createIntent(context));
        }

        notificationIntents.add(IntentFactory.createIntent(context, BrowserHistoryCleanerActivity.class, 31, null));
        // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent the system already
        // holds, so the wrapped intents are always the latest ones.
        PendingIntent regularNotificationIntent =
                PendingIntent.getBroadcast(context, R.integer.request_code_regular_notification,
                        NotificationOpenedBroadcastReceiver.createIntent(context, "browser_history_cleaner_notification",
                                IntentFactory.createPendingIntents(R.integer.request_code_regular_notification, context, notificationIntents)),
                        PendingIntent.FLAG_UPDATE_CURRENT);

        // Marks the notification as locally produced, with its priority taken from
        // getSafeGuardType.
        SafeGuardInfo automaticSafeGuardInfo = new SafeGuardInfo(NotificationSource.LOCAL, getSafeGuardType(), true, null, null);

        NotificationBuilder builder = new NotificationBuilder(context, "browser_history_cleaner_notification", R.drawable.ic_notification_white, automaticSafeGuardInfo);
        builder.setTag("channel_id_privacy");

        // The description is used twice below: as the collapsed subtitle and as the BigTextStyle
        // text shown when the notification is expanded.
        String title = context.getString(R.string.feature_browser_history_cleaner_notification_title);
        String text = context.getString(R.string.feature_browser_history_cleaner_notification_description);

        // The chain ends with setOngoing(true), so a swipe does not remove the notification from
        // the shade.
        builder.setTitle(title)
        .setSubtitle(text)
        .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
        .setLargeIconSize(android.support.v4.content.ContextCompat.getColor(context, R.color.main_accent))
        .setLargeIconResId(R.drawable.ic_notification_white)
        .setSmallIconEnabled(true)
        .setSmallIconResId(Integer.valueOf(R.drawable.ic_notification_white))
        .setSmallIconSize(android.support.v4.content.ContextCompat.getColor(context, R.color.ui_grey_dark))
        .setActionButtonText(context.getString(R.string.feature_browser_history_cleaner_notification_action))
        .setButtonContainerColor(android.support.v4.content.ContextCompat.getColor(context, R.color.ui_green))
        .setSettingsLayout(true)
        .setSettingsContainerColor(android.support.v4.content.ContextCompat.getColor(context, R.color.ui_green))
        .setNotificationTapIntent(regularNotificationIntent, "browser_history_cleaner_notification_action_wipe")
        .setSettingsIntent(
                IntentFactory.createPendingIntent(R.integer.request_code_regular_notification, context,
                        SettingsRealtimeProtectionNotificationActivity.createIntent(context)),
                "browser_history_cleaner_notification_action_settings")
        .setDismissIntent(
                PendingIntent.getBroadcast(context, R.integer.request_code_regular_notification,
                        NotificationDisablerBroadcastReceiver.createIntent(context, "browser_history_cleaner_notification"),
                        PendingIntent.FLAG_UPDATE_CURRENT))
        .setOngoing(true);

        return builder.build();
    }

    /**
     * Returns the fixed SAFE_GUARD priority that create uses.
     */
    private static SafeGuardPriority getSafeGuardType() {
        return SafeGuardPriority.SAFE_GUARD;
    }
}
