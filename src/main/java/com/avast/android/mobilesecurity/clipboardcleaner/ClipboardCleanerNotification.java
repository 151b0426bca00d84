/*
 * Builds the clipboard cleaner notification. buildNotification collects the activity intents to
 * open, with the main screen placed before the cleaner screen on non-tablets. It wraps them in a
 * broadcast to the opened receiver and adds a delete broadcast to the disabler receiver. It then
 * sets privacy channel text and big-text style and applies the shared style and extras helpers
 * before building. safeGuardSource supplies the priority used both here and by
 * ClipboardCleanerReceiver when it asks SafeGuardChecker whether to show this notification.
 */
package com.avast.android.mobilesecurity.clipboardcleaner;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.avast.analytics.proto.blob.notification.NotificationSource;
import com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerActivity;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.notification.NotificationDisablerBroadcastReceiver;
import com.avast.android.mobilesecurity.notification.NotificationOpenedBroadcastReceiver;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.avast.android.mobilesecurity.util.IntentFactory;
import com.avast.android.mobilesecurity.util.NotificationHelper;
import com.avast.android.notification.AvastNotification;
import com.avast.android.notification.safeguard.SafeGuardInfo;
import com.avast.android.notification.safeguard.SafeGuardPriority;

import java.util.LinkedList;
import java.util.List;

import ua.ixrorex.ams.pro.R;

public class ClipboardCleanerNotification {

    public static AvastNotification buildNotification(Context context, boolean fromBoot) {

        List<Intent> intentList = new LinkedList<>();
        // On tablets only the cleaner screen is opened; on phones the main activity is placed
        // first so it sits under the cleaner screen.
        if (!DeviceUtils.isTablet(context)) {
            intentList.add(MainActivityV2.createIntent(context));
        }
        // The fromBoot flag is passed through createArguments, so the cleaner screen can tell how
        // it was opened.
        intentList.add(IntentFactory.createIntent(context, ClipboardCleanerActivity.class, 30, ClipboardCleanerActivity.createArguments(fromBoot)));

        SafeGuardInfo info = new SafeGuardInfo(
                NotificationSource.LOCAL,
                ClipboardCleanerNotification.safeGuardSource(),
                true,
                null,
                null);
        AvastNotification.Builder builder = new AvastNotification.Builder(R.drawable.ic_notification_white, "clipboard_cleaner_notification", info);
        // Opening goes through NotificationOpenedBroadcastReceiver, which receives the pending
        // intents for the activity list together with the notification's string id.
        PendingIntent openPendingIntent =
                PendingIntent.getBroadcast(context,
                        R.integer.request_code_regular_notification,
                        NotificationOpenedBroadcastReceiver.createIntent(context,
                                "clipboard_cleaner_notification",
                                IntentFactory.createPendingIntents(R.integer.request_code_regular_notification, context, intentList)),
                        PendingIntent.FLAG_UPDATE_CURRENT);

        // The tag holds the privacy channel id.
        builder.setTag("channel_id_privacy");
        builder.setContentTitle(context.getString(R.string.clipboard_cleaner_title))
                .setContentText(context.getString(R.string.clipboard_cleaner_title))
                .setSubText(context.getString(R.string.clipboard_cleaner_content))
                .setBigStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.clipboard_cleaner_content)))
                .setContentIntent(openPendingIntent)
                .setDeleteIntent(PendingIntent.getBroadcast(
                        context,
                        R.integer.request_code_regular_notification,
                        NotificationDisablerBroadcastReceiver.createIntent(context,
                                "clipboard_cleaner_notification"),
                        PendingIntent.FLAG_UPDATE_CURRENT))
                .setColorized(true);
        // Style and extras are applied after every setter above, right before build.
        NotificationHelper.applyStyle(context, builder);
        NotificationHelper.applyExtras(context, builder);
        return builder.build();
    }

    /**
     * ClipboardCleanerReceiver passes this same value to SafeGuardChecker.check and shows the
     * notification only when the check returns 0.
     */
    public static SafeGuardPriority safeGuardSource() {
        return SafeGuardPriority.SAFE_GUARD;
    }
}
