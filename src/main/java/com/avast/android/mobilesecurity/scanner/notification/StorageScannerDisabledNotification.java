/*
 * Builds the notification saying the storage scanner is off. A tap opens the realtime-protection
 * settings screen. It uses the "channel_id_security" tag, three strings for title, text and
 * subtext, big text repeating the subtext, and red_normal before the shared style.
 */
package com.avast.android.mobilesecurity.scanner.notification;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.settings.SettingsRealtimeProtectionActivity;
import com.avast.android.mobilesecurity.util.NotificationHelper;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.avast.android.mobilesecurity.util.IntentFactory;
import com.avast.android.notification.AvastNotification;

import java.util.LinkedList;
import java.util.List;

import ua.ixrorex.ams.pro.R;

public class StorageScannerDisabledNotification {

    public static AvastNotification buildStorageScannerDisabledNotification(Context context) {
        List<Intent> intentStack = new LinkedList<>();
        // In the background case the stack has two intents, main then settings; in the foreground
        // it has only the settings intent.
        if (!DeviceUtils.isAppInForeground(context)) {
            intentStack.add(MainActivityV2.createIntent(context));
        }
        intentStack.add(SettingsRealtimeProtectionActivity.createIntent(context, null));

        AvastNotification.Builder notificationBuilder = new AvastNotification.Builder(R.drawable.ic_notification_white, "storage_scanner_disabled_notification");

        notificationBuilder.setTag("channel_id_security");
        notificationBuilder.setContentTitle(context.getString(R.string.storage_scanner_notification_disabled_ticker));
        notificationBuilder.setContentText(context.getString(R.string.storage_scanner_notification_disabled_title));
        notificationBuilder.setSubText(context.getString(R.string.storage_scanner_notification_disabled_text));
        notificationBuilder.setBigStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.storage_scanner_notification_disabled_text)));
        notificationBuilder.setContentIntent(IntentFactory.createPendingIntents(R.integer.request_code_regular_notification, context, intentStack));
        notificationBuilder.setColorized(true);
        // Passing red_normal replaces the default color that applyColor uses when called without a
        // color.
        NotificationHelper.applyColor(context, notificationBuilder, R.color.red_normal);
        NotificationHelper.applyStyle(context, notificationBuilder);
        return notificationBuilder.build();
    }
}
