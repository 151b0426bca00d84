/*
 * Static builders for three scan notifications: an ongoing progress notification, a scan-finished
 * notification shaped by whether issues were found, and an auto-scan notification that may offer
 * VPN activation. Each builder sets a tag naming a channel and fills title, text and subtext from
 * string resources. Each also builds an activity back stack that starts with the main activity
 * unless the device should skip it. All three run NotificationHelper.prepareBuilder and then
 * completeBuilder just before build().
 */
package com.avast.android.mobilesecurity.networksecurity.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.avast.android.mobilesecurity.app.feed.FeedActivity;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityActivity;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityResultsActivity;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.avast.android.mobilesecurity.util.IntentFactory;
import com.avast.android.mobilesecurity.util.NotificationHelper;
import com.avast.android.notification.AvastNotification;

import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.R;

public class NetworkSecurityNotifications {

    /**
     * Progress is shown as currentProgressCheck out of allProgressChecks; for example, 3 and 8
     * fill three eighths of the bar. The title string doubles as content text, and the SSID goes
     * into the subtext.
     */
    public static AvastNotification buildScanProgressNotification(Context context, String ssid,
                                                                  int currentProgressCheck, int allProgressChecks) {
        AvastNotification.Builder builder = new AvastNotification.Builder(R.drawable.ic_notification_white,
                "network_security_progress_notification");
        // Tags the persistent channel, unlike the other two builders, which use the security
        // channel.
        builder.setTag("channel_id_persistent");

        builder.setContentTitle(context.getString(R.string.network_security_scan_notification_title));
        builder.setContentText(context.getString(R.string.network_security_scan_notification_title));
        builder.setSubText(context.getString(R.string.network_security_scan_notification_text, ssid));

        builder.setProgress(allProgressChecks, currentProgressCheck, false);

        List<Intent> intents = new ArrayList<>();
        // When the main activity is skipped, a tap opens only the network security screen, with
        // nothing beneath it.
        if (!DeviceUtils.shouldSkipMainActivity(context)) {
            intents.add(MainActivityV2.createIntent(context));
        }
        intents.add(NetworkSecurityActivity.createIntent(context, null));
        // Uses the permanent-notification request code, while the other two builders use the
        // regular one.
        builder.setContentIntent(IntentFactory.createPendingIntents(
                R.integer.request_code_permanent_notification, context, intents));

        NotificationHelper.prepareBuilder(context, builder);
        NotificationHelper.completeBuilder(context, builder);
        return builder.build();
    }

    /**
     * hasIssues selects both the target screen and the title and subtext pair. True opens the
     * results activity, and false opens the feed, each above the optional main screen.
     */
    public static AvastNotification buildScanFinishedNotification(Context context,
                                                                  boolean hasIssues) {

        List<Intent> backStack = new ArrayList<>();
        if (!DeviceUtils.shouldSkipMainActivity(context)) {
            backStack.add(MainActivityV2.createIntent(context));
        }

        if (hasIssues) {
            backStack.add(NetworkSecurityResultsActivity.createLaunchIntent(context,
                    2,
                    true, true));
        } else {
            backStack.add(FeedActivity.createIntent(context, 3));
        }

        AvastNotification.Builder builder = new AvastNotification.Builder(R.drawable.ic_notification_white,
                "network_security_finished_notification");
        builder.setTag("channel_id_security");

        int mainTitle = (hasIssues) ? R.string.network_security_scan_finished_issues_notification_title : R.string.network_security_scan_finished_no_issues_notification_title;
        int subText = (hasIssues) ? R.string.network_security_scan_finished_issues_notification_text : R.string.network_security_scan_finished_no_issues_notification_text;

        builder.setContentTitle(context.getString(mainTitle));
        builder.setContentText(context.getString(mainTitle));
        builder.setSubText(context.getString(subText));
        // The subtext is also set as big text, so the expanded notification shows it in full.
        NotificationCompat.BigTextStyle style =
                new NotificationCompat.BigTextStyle().bigText(context.getString(subText));
        builder.setStyle(style);

        builder.setContentIntent(IntentFactory.createPendingIntents(
                R.integer.request_code_regular_notification, context, backStack));
        builder.setColorized(true);

        NotificationHelper.prepareBuilder(context, builder);
        NotificationHelper.completeBuilder(context, builder);
        return builder.build();
    }

    /**
     * shouldConnectVpn decides three things: the subtext variant, whether a connect action is
     * added, and which pending intent handles a tap on the notification body.
     */
    public static AvastNotification buildAutoScanFinishedNotification(Context context, boolean shouldConnectVpn) {
        AvastNotification.Builder builder = new AvastNotification.Builder(R.drawable.ic_notification_white, "notification_auto_scan_network_safe");
        builder.setTag("channel_id_security");

        // Targets AutoScanFinishedActivateVpnBroadcastReceiver. FLAG_UPDATE_CURRENT reuses a
        // matching pending intent but replaces its extras with those of the new intent.
        PendingIntent activateVpnPendingIntent =
                PendingIntent.getBroadcast(context, R.integer.request_code_regular_notification,
                        AutoScanFinishedActivateVpnBroadcastReceiver.createIntent(context), PendingIntent.FLAG_UPDATE_CURRENT);

        List<Intent> intents = new ArrayList<>();
        if (!DeviceUtils.shouldSkipMainActivity(context)) {
            intents.add(MainActivityV2.createIntent(context));
        }
        intents.add(FeedActivity.createIntent(context, 3));

        PendingIntent contentIntent = IntentFactory.createPendingIntents(
                R.integer.request_code_regular_notification, context, intents);

        builder.setContentTitle(context.getString(R.string.network_security_auto_scan_without_dialog_finished_no_issues_notification_title));
        builder.setContentText(context.getString(R.string.network_security_auto_scan_without_dialog_finished_no_issues_notification_title));

        // the description depends on whether the VPN connect action is offered
        builder.setSubText(shouldConnectVpn ? context.getString(R.string.network_security_auto_scan_without_dialog_finished_no_issues_notification_description) :
                context.getString(R.string.network_security_auto_scan_without_dialog_finished_no_issues_notification_description_vpn_disabled));
        // Added first, so when present the connect action appears before the view-results action.
        if (shouldConnectVpn) {
            builder.addAction(0, context.getString(R.string.network_security_auto_scan_without_dialog_finished_no_issues_notification_action_connect_vpn),
                    activateVpnPendingIntent, "activate");
        }
        // The view-results action is always present and opens the same back stack as the content
        // intent, either the feed alone or the feed above the main screen.
        builder.addAction(0, context.getString(R.string.network_security_auto_scan_without_dialog_finished_no_issues_notification_action_view_results),
                contentIntent, "view_results");

        // tapping the notification activates the VPN when offered, otherwise opens the results
        builder.setContentIntent(shouldConnectVpn ? activateVpnPendingIntent : contentIntent);
        builder.setColorized(true);
        builder.setLocalOnly(true);

        NotificationHelper.prepareBuilder(context, builder);
        NotificationHelper.completeBuilder(context, builder);
        return builder.build();
    }
}
