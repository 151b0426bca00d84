/*
 * Builds an ongoing notification reporting how much junk data was found, showing the byte count
 * rounded to MB. A tap sends a broadcast to the opened receiver, whose intent wraps a pending
 * intent for the cleanup activity. The settings action opens the performance notification
 * settings, and the dismiss intent broadcasts to the disabler receiver with the same notification
 * id string. Every pending intent is created with the same request code argument, and both
 * broadcasts use FLAG_UPDATE_CURRENT.
 */
package ua.ixrorex.ams.pro.messages;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.avast.android.notification.AvastNotification;
import com.avast.android.notification.NotificationBuilder;
import com.avast.analytics.proto.blob.notification.NotificationSource;
import com.avast.android.mobilesecurity.app.cleanup.CleanupActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsPerformanceNotificationActivity;
import com.avast.android.mobilesecurity.notification.NotificationDisablerBroadcastReceiver;
import com.avast.android.mobilesecurity.notification.NotificationOpenedBroadcastReceiver;
import com.avast.android.mobilesecurity.util.IntentFactory;
import com.avast.android.notification.safeguard.SafeGuardInfo;
import com.avast.android.notification.safeguard.SafeGuardPriority;

import ua.ixrorex.ams.pro.R;

public class SafeCleanNotification {
    public static AvastNotification buildCleanupNotification(Context context, long junkSizeInBytes) {

        NotificationBuilder builder = new NotificationBuilder(
                context,
                "safe_clean_notification",
                R.drawable.ic_notification_white,
                new SafeGuardInfo(NotificationSource.LOCAL, SafeGuardPriority.SAFE_GUARD, true, null, null)
        );
        // On Android 8 and later a notification is only shown when a channel with this id exists.
        builder.setChannelId("channel_id_performance");

        Intent openedIntent = NotificationOpenedBroadcastReceiver.createIntent(context, "safe_clean_notification",
                IntentFactory.createPendingIntent(R.integer.request_code_regular_notification,
                        context,
                        CleanupActivity.createIntent(context, null)));
        // With FLAG_UPDATE_CURRENT, a matching existing PendingIntent has its extras replaced, so
        // the most recent wrapped cleanup intent is the one delivered.
        PendingIntent notificationIntent = PendingIntent.getBroadcast(context, R.integer.request_code_regular_notification, openedIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        String title = context.getString(R.string.junk_data_detected_notification_title);
        // The size is rounded to MB before being inserted into the format string; the same text
        // serves as both the subtitle and the expanded big-text body.
        String text = context.getString(R.string.junk_data_detected_notification_text, FileSizeFormatter.roundToUnit(junkSizeInBytes, "MB"));
        builder.setTitle(title)
                .setSubtitle(text)
                .setStyle(new android.support.v4.app.NotificationCompat.BigTextStyle().bigText(text))
                .setLargeIconSize(android.support.v4.content.ContextCompat.getColor(context, R.color.main_accent))
                .setLargeIconResId(R.drawable.ic_cleanup_white_24_px)
                .setSmallIconEnabled(true)
                .setSmallIconResId(R.drawable.ic_notification_white)
                .setSmallIconSize(android.support.v4.content.ContextCompat.getColor(context, R.color.ui_grey_dark))
                .setActionButtonText(context.getString(R.string.junk_data_detected_notification_cta))
                .setButtonContainerColor(android.support.v4.content.ContextCompat.getColor(context, R.color.ui_green))
                .setSettingsLayout(true)
                .setSettingsContainerColor(android.support.v4.content.ContextCompat.getColor(context, R.color.ui_green))
                .setNotificationTapIntent(notificationIntent, "safe_clean")
                .setSettingsIntent(IntentFactory.createPendingIntent(
                        R.integer.request_code_regular_notification,
                        context,
                        SettingsPerformanceNotificationActivity.createIntent(context)),
                        "customize")
                .setDismissIntent(PendingIntent.getBroadcast(context, R.integer.request_code_regular_notification,
                        NotificationDisablerBroadcastReceiver.createIntent(context, "safe_clean_notification"), PendingIntent.FLAG_UPDATE_CURRENT))
                .setOngoing(true);

        return builder.build();
    }
}
