/*
 * Builds the notification for an outdated VPS. A tap opens the update settings screen. It uses the
 * "channel_id_security" tag, three strings for title, text and subtext, big text repeating the
 * subtext, and red_normal before the shared style.
 */
package com.avast.android.mobilesecurity.scanner.notification;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.settings.SettingsActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsUpdateActivity;
import com.avast.android.mobilesecurity.util.NotificationHelper;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.avast.android.mobilesecurity.util.IntentFactory;
import com.avast.android.notification.AvastNotification;

import java.util.LinkedList;
import java.util.List;

import ua.ixrorex.ams.pro.R;

public class VpsOutdatedNotification {

    public static AvastNotification buildVpsOutdatedNotification(Context context) {
        List<Intent> intentStack = new LinkedList<>();
        // In the background case the stack holds three intents: main, settings, then update. In
        // the foreground it holds only the update intent.
        if (!DeviceUtils.isAppInForeground(context)) {
            intentStack.add(MainActivityV2.createIntent(context));
            intentStack.add(SettingsActivity.createIntent(context));
        }
        // Unlike the other entries, this intent is built by IntentFactory.createIntent with the
        // number 21 and the extras returned by SettingsUpdateActivity.buildExtras(true).
        intentStack.add(IntentFactory.createIntent(context, SettingsUpdateActivity.class, 21, SettingsUpdateActivity.buildExtras(true)));

        AvastNotification.Builder notificationBuilder = new AvastNotification.Builder(R.drawable.ic_notification_white, "vps_outdated_notification");

        notificationBuilder.setTag("channel_id_security");
        notificationBuilder.setContentTitle(context.getString(R.string.vps_outdated_notification_ticker));
        notificationBuilder.setContentText(context.getString(R.string.vps_outdated_notification_title));
        notificationBuilder.setSubText(context.getString(R.string.vps_outdated_notification_text));
        notificationBuilder.setBigStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.vps_outdated_notification_text)));
        notificationBuilder.setContentIntent(IntentFactory.createPendingIntents(R.integer.request_code_regular_notification, context, intentStack));
        notificationBuilder.setColorized(true);
        NotificationHelper.applyColor(context, notificationBuilder, R.color.red_normal);
        NotificationHelper.applyStyle(context, notificationBuilder);
        return notificationBuilder.build();
    }
}
