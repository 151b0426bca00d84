/*
 * Builds the three notifications of the add-on scan: progress, finished and failed. Each method
 * creates an AvastNotification builder with its own id string and the "channel_id_privacy" tag,
 * and fills title, text and subtext from string resources. All three attach the same content
 * intent from buildContentIntent. NotificationHelper then applies color and style before build,
 * and only the failed variant passes an explicit red color.
 */
package com.avast.android.mobilesecurity.scanner.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.avast.android.notification.AvastNotification;
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsActivity;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.util.NotificationHelper;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.avast.android.mobilesecurity.util.IntentFactory;

import java.util.LinkedList;
import java.util.List;

import ua.ixrorex.ams.pro.R;

public class AddonScannerNotifications {

    /**
     * The title string is used as both content title and content text. setProgress receives max
     * before progress, the reverse of this method's parameter order, and false as its third
     * argument; keep that order when editing the call.
     */
    public static AvastNotification buildScanProgressNotification(Context context, int progress, int max) {
        AvastNotification.Builder notificationBuilder = new AvastNotification.Builder(R.drawable.ic_notification_white, "addon_scanner_progress_notification");

        notificationBuilder.setTag("channel_id_privacy");
        notificationBuilder.setContentTitle(context.getString(R.string.addon_scanner_scan_notification_title));
        notificationBuilder.setContentText(context.getString(R.string.addon_scanner_scan_notification_title));
        notificationBuilder.setSubText(context.getString(R.string.addon_scanner_scan_notification_text));
        notificationBuilder.setProgress(max, progress, false);
        notificationBuilder.setContentIntent(buildContentIntent(context));
        NotificationHelper.applyColor(context, notificationBuilder);
        NotificationHelper.applyStyle(context, notificationBuilder);
        return notificationBuilder.build();
    }

    /**
     * Adds a big text style holding the same text as the subtext and marks the notification
     * colorized, but leaves applyColor on its default color.
     */
    public static AvastNotification buildScanFinishedNotification(Context context) {
        AvastNotification.Builder notificationBuilder = new AvastNotification.Builder(R.drawable.ic_notification_white, "addon_scanner_finished_notification");

        notificationBuilder.setTag("channel_id_privacy");
        notificationBuilder.setContentTitle(context.getString(R.string.addon_scanner_scan_finished_notification_title));
        notificationBuilder.setContentText(context.getString(R.string.addon_scanner_scan_finished_notification_title));
        notificationBuilder.setSubText(context.getString(R.string.addon_scanner_scan_finished_notification_text));
        notificationBuilder.setBigStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.addon_scanner_scan_finished_notification_text)));
        notificationBuilder.setContentIntent(buildContentIntent(context));
        notificationBuilder.setColorized(true);
        NotificationHelper.applyColor(context, notificationBuilder);
        NotificationHelper.applyStyle(context, notificationBuilder);
        return notificationBuilder.build();
    }

    public static AvastNotification buildScanFailedNotification(Context context) {
        AvastNotification.Builder notificationBuilder = new AvastNotification.Builder(R.drawable.ic_notification_white, "addon_scanner_failed_notification");

        notificationBuilder.setTag("channel_id_privacy");
        notificationBuilder.setContentTitle(context.getString(R.string.addon_scanner_scan_failed_notification_title));
        notificationBuilder.setContentText(context.getString(R.string.addon_scanner_scan_failed_notification_title));
        notificationBuilder.setSubText(context.getString(R.string.addon_scanner_scan_failed_notification_text));
        notificationBuilder.setBigStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.addon_scanner_scan_failed_notification_text)));
        notificationBuilder.setContentIntent(buildContentIntent(context));
        notificationBuilder.setColorized(true);
        // The extra color argument gives the failed notification red_normal, instead of the
        // default color the other two methods get from applyColor.
        NotificationHelper.applyColor(context, notificationBuilder, R.color.red_normal);
        NotificationHelper.applyStyle(context, notificationBuilder);
        return notificationBuilder.build();
    }

    /**
     * Builds the intent stack opened by a tap. When the app is not in the foreground, the main
     * activity intent goes first with app insights above it. When the app is in the foreground,
     * the stack holds only the app insights intent. All three notifications share the
     * regular-notification request code.
     */
    private static PendingIntent buildContentIntent(Context context) {
        List<Intent> intentStack = new LinkedList<>();
        if (!DeviceUtils.isAppInForeground(context)) {
            intentStack.add(MainActivityV2.createIntent(context));
        }
        intentStack.add(AppInsightsActivity.createIntent(context));
        return IntentFactory.createPendingIntents(R.integer.request_code_regular_notification, context, intentStack);
    }
}
