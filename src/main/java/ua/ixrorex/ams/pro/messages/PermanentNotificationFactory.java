/*
 * Builds the notifications tagged channel_id_persistent: a status notification whose four feature
 * slots come from feature flags and user options, a progress notification for a running feature,
 * and single-message notifications for scan and network states. Each method creates a builder,
 * sets content, priority and the same tapped and dismissed actions, applies color and defaults
 * through NotificationHelper, and returns the built object. All but the status notification attach
 * a tap intent, most as a list in which the main screen comes first when the app is not in the
 * foreground. PermanentNotificationHelper chooses and renders the status slots.
 */
package ua.ixrorex.ams.pro.messages;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.NotificationCompat;
import android.text.Spanned;
import android.widget.RemoteViews;

import com.avast.android.mobilesecurity.app.cleanup.CleanupActivity;
import com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerActivity;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.main.NotificationRouterActivity;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityActivity;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityResultsActivity;
import com.avast.android.mobilesecurity.app.scanner.ScannerActivity;
import com.avast.android.mobilesecurity.app.scanner.ScannerResultsActivity;
import com.avast.android.mobilesecurity.app.taskkiller.TaskKillerActivity;
import com.avast.android.mobilesecurity.app.wifispeedcheck.WifiSpeedCheckActivity;
import com.avast.android.mobilesecurity.cleanup.CleanupUtils;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.avast.android.mobilesecurity.util.HtmlUtils;
import com.avast.android.mobilesecurity.util.IntentFactory;
import com.avast.android.mobilesecurity.util.NotificationHelper;
import com.avast.android.mobilesecurity.util.PackageUtils;
import com.avast.android.notification.AvastNotification;

import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.R;

public class PermanentNotificationFactory {

    /**
     * Converts the cleanup and boost byte counts to whole-megabyte labels and lets
     * PermanentNotificationHelper choose the four slots. It then picks the layout pair by color
     * and hands each slot to the helper before setting priority and ongoing state. A null or
     * non-positive count leaves that label null.
     */
    public static AvastNotification buildStatusNotification(Context context, Settings2 appComponent, boolean scannerEnabled, boolean wifiBrowserEnabled, boolean urlWebShieldEnabled, Long cleaningBenefitData, boolean cleanerEnabled,
                                                          Long boostBenefitData, boolean boosterEnabled, boolean batteryEnabled, boolean barracudaEnabled, int color) {

        // Despite their names, scanFeatureText receives the cleanup-space label and
        // cleanerFeatureText the boost-RAM label; both reach buildSlots as null when their count
        // is missing.
        String scanFeatureText = null;
        String cleanerFeatureText = null;

        if (cleaningBenefitData != null && cleaningBenefitData > 0) {
            // Float division by 1024*1024, then round to nearest: 5,767,168 bytes is 5.5 MB and
            // becomes 6. Any positive count under 524,288 bytes rounds to 0 yet still yields a
            // label.
            int cleaningSpaceMb = Math.round(cleaningBenefitData / (1024f * 1024f));
            scanFeatureText = context.getString(R.string.permanent_notification_label_cleanup_space_extra, cleaningSpaceMb);
        }

        if (boostBenefitData != null && boostBenefitData > 0) {
            // Same conversion for freed RAM, e.g. 104,857,600 bytes gives 100.
            int cleanedRamMb = Math.round(boostBenefitData / (1024f * 1024f));
            cleanerFeatureText = context.getString(R.string.permanent_notification_label_boost_ram_extra, cleanedRamMb);
        }

        // Wifi, cleaner, battery and barracuda flags are ANDed with their user options (the
        // notification switches of the network scan, the task killer, the speed check and the
        // clipboard cleaner), so those slots need both the feature and the option. Scanner, URL
        // shield and booster have no option check. The last two arguments pass whether cleanup can
        // run and whether the cleaner package is installed.
        final PermanentNotificationHelper.NotificationSlots slots = PermanentNotificationHelper.buildSlots(scannerEnabled, wifiBrowserEnabled && appComponent.getWifiNetworks().isNetworkSecurityNotification(), urlWebShieldEnabled, scanFeatureText,
                cleanerEnabled && appComponent.getNotifications().isTaskKillerNotificationEnabled(), cleanerFeatureText, boosterEnabled, batteryEnabled && appComponent.getWifiNetworks().isWifiSpeedCheckNotificationsEnabled(),
                barracudaEnabled && appComponent.getNotifications().isClipboardCleanerEnabled(), CleanupUtils.isAvailable(context), PackageUtils.isPackageInstalled(context, "com.avast.android.cleaner"));

        String packageName = context.getPackageName();

        // register big and small notification layouts
        final RemoteViews smallNotificationLayout;
        final RemoteViews bigNotificationLayout;

        // Only the value 3 selects the dark-background pair; every other value, including 0 or
        // negatives, gets the white layouts. The same color is also handed to each slot call
        // below.
        if (color == 3) {
            smallNotificationLayout = new RemoteViews(packageName, R.layout.permanent_notification_layout_dark_background);
            bigNotificationLayout = new RemoteViews(packageName, R.layout.permanent_notification_layout_big_dark_background);
        } else {
            smallNotificationLayout = new RemoteViews(packageName, R.layout.permanent_notification_layout_white_background);
            bigNotificationLayout = new RemoteViews(packageName, R.layout.permanent_notification_layout_big_white_background);
        }

        // The small icon is chosen from the computed slots, which is why buildSlots has to run
        // before the builder is created.
        AvastNotification.Builder notificationBuilder = new AvastNotification.Builder(PermanentNotificationHelper.getNotificationIcon(slots), "keep_alive_notification");
        notificationBuilder.setTag("channel_id_persistent");
        // Both layouts are given to the builder here, and the same objects are passed to every
        // slot call below, each of which writes one position into them.
        notificationBuilder.setContentView(smallNotificationLayout);
        notificationBuilder.setCustomBigContentView(bigNotificationLayout);

        // build slots
        PermanentNotificationHelper.postPermanentNotification(context, notificationBuilder, smallNotificationLayout, bigNotificationLayout, R.id.icon_first, R.id.text_first, R.id.remote_view_first_pos, slots.firstPriority(),
                slots.isFirstEnabled(), color, slots.firstLabel());

        // Each call pairs one slot's priority, enabled flag and label with a fixed set of icon,
        // text and container ids, so the first to fourth slots map in order onto the layout
        // positions.
        PermanentNotificationHelper.postPermanentNotification(context, notificationBuilder, smallNotificationLayout, bigNotificationLayout, R.id.icon_second, R.id.text_second, R.id.remote_view_second_pos, slots.secondPriority(),
                slots.isSecondEnabled(), color, slots.secondLabel());

        PermanentNotificationHelper.postPermanentNotification(context, notificationBuilder, smallNotificationLayout, bigNotificationLayout, R.id.icon_third, R.id.text_third, R.id.remote_view_third_pos, slots.thirdPriority(),
                slots.isThirdEnabled(), color, slots.thirdLabel());

        PermanentNotificationHelper.postPermanentNotification(context, notificationBuilder, smallNotificationLayout, bigNotificationLayout, R.id.icon_fourth, R.id.text_fourth, R.id.remote_view_fourth_pos, slots.fourthPriority(),
                slots.isFourthEnabled(), color, slots.fourthLabel());

        // Maximum priority only when at least one slot is enabled, otherwise minimum.
        notificationBuilder.setPriority(slots.hasAnyEnabled() ? NotificationCompat.PRIORITY_MAX : NotificationCompat.PRIORITY_MIN);
        notificationBuilder.setWhen(0L);
        notificationBuilder.setAutoCancel(false);
        // Ongoing is set only in this method; the other builders here disable auto-cancel but
        // never mark the notification ongoing.
        notificationBuilder.setOngoing(true);
        notificationBuilder.setEnabledActions("com.avast.android.intent.action.NOTIFICATION_TAPPED", "com.avast.android.intent.action.NOTIFICATION_DISMISSED");

        // Status and progress notifications take the default color, whereas the message builders
        // below apply an explicit color resource.
        NotificationHelper.applyDefaultColor(context, notificationBuilder);
        NotificationHelper.applyDefaults(context, notificationBuilder);

        return notificationBuilder.build();
    }

    /**
     * Maps featureType 1 to 5 to a title and a screen to return to. Any other value logs a debug
     * message, uses a generic title and leaves returnToIntent null, so the main screen becomes the
     * only tap target.
     */
    public static AvastNotification buildProgressNotification(Context context, Float progressPercent, int featureType) {
        AvastNotification.Builder builder = new AvastNotification.Builder(R.drawable.ic_notification_white, "feature_progress_notification");
        builder.setTag("channel_id_persistent");

        Bundle extras = new Bundle();
        int titleResId;
        Intent returnToIntent = null;

        // Case 3 reuses the cleanup screen of case 1 under its own title. Case 5 is the only one
        // that passes an extra, marking the task killer screen as opened from a notification.
        switch (featureType) {
            case 1:
                titleResId = R.string.progress_notification_safe_clean_in_progress_title;
                returnToIntent = CleanupActivity.createIntent(context, null);
                break;
            case 2:
                titleResId = R.string.progress_notification_clipboard_cleaner_in_progress_title;
                returnToIntent = ClipboardCleanerActivity.createIntent(context, null);
                break;
            case 3:
                titleResId = R.string.progress_notification_browser_history_cleaner_in_progress_title;
                returnToIntent = CleanupActivity.createIntent(context, null);
                break;
            case 5:
                extras.putBoolean("task_killer_notification_origin", true);
                titleResId = R.string.progress_notification_boost_in_progress_title;
                returnToIntent = TaskKillerActivity.createIntent(context, extras);
                break;
            case 4:
                titleResId = R.string.progress_notification_wifi_speed_check_title;
                returnToIntent = WifiSpeedCheckActivity.createIntent(context, null);
                break;
            default:
                FeatureNames.common.debug("Wrong feature type");
                titleResId = R.string.notification_running_title_variant;
                break;
        }

        String notificationTitle = context.getString(titleResId);
        // The same title string serves as ticker and content title, while the text is the shared
        // running text for every feature type.
        builder.setTicker(notificationTitle);
        builder.setContentTitle((CharSequence) notificationTitle);
        builder.setContentText(context.getString(R.string.notification_running_text));

        if (progressPercent != null) {
            // progressPercent is a fraction scaled to a maximum of 100, and the product is
            // truncated, so 0.5 shows 50 and 0.999 shows 99. Nothing here clamps values outside 0
            // to 1, and a null value leaves the notification without a progress bar.
            builder.setProgress(100, (int) (progressPercent * 100), false);
        }

        List<Intent> intents = new ArrayList<>();

        // The main screen is added first when the app is in the background, and also whenever
        // there is no return screen, so the intent list is never empty.
        if (!DeviceUtils.isAppInForeground(context) || returnToIntent == null) {
            intents.add(MainActivityV2.createIntent(context));
        }

        if (returnToIntent != null) {
            intents.add(returnToIntent);
        }

        builder.setContentIntent(IntentFactory.createPendingIntents(R.integer.request_code_permanent_notification, context, intents));
        builder.setWhen(0L);
        builder.setAutoCancel(false);
        builder.setEnabledActions("com.avast.android.intent.action.NOTIFICATION_TAPPED", "com.avast.android.intent.action.NOTIFICATION_DISMISSED");

        NotificationHelper.applyDefaultColor(context, builder);
        NotificationHelper.applyDefaults(context, builder);

        return builder.build();
    }

    /**
     * Max-priority message for when no smart scan has run. Tapping opens the scanner, with the
     * main screen first in the list only when the app is not in the foreground.
     */
    public static AvastNotification buildSmartScanNotification(Context context) {
        AvastNotification.Builder builder = new AvastNotification.Builder(R.drawable.ic_notification_white, "keep_alive_notification");
        builder.setTag("channel_id_persistent");

        builder.setContentTitle((CharSequence) context.getString(R.string.notification_running_title));
        builder.setTicker(context.getString(R.string.notification_running_title));
        Spanned text = getSpannedText(context, R.string.smart_scan_never_scanned_title, R.string.smart_scan_never_scanned_title_replacement);
        builder.setContentText(text);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setWhen(0L);
        builder.setAutoCancel(false);
        builder.setEnabledActions("com.avast.android.intent.action.NOTIFICATION_TAPPED", "com.avast.android.intent.action.NOTIFICATION_DISMISSED");

        Bundle scanExtras = new Bundle();
        scanExtras.putBoolean("skip_animation_on_start", true);

        List<Intent> intents = new ArrayList<>();

        if (!DeviceUtils.isAppInForeground(context)) {
            intents.add(MainActivityV2.createIntent(context));
        }

        intents.add(ScannerActivity.createIntent(context, 0, null));
        builder.setContentIntent(IntentFactory.createPendingIntents(R.integer.request_code_permanent_notification, context, intents));

        NotificationHelper.applyColor(context, builder, R.color.red_normal);
        NotificationHelper.applyDefaults(context, builder);

        return builder.build();
    }

    /**
     * Same shape as the never-scanned message but for found issues: it also applies isDarkSkin and
     * opens the scan results screen instead of the scanner.
     */
    public static AvastNotification buildSmartScanIssuesNotification(Context context, boolean isDarkSkin) {
        AvastNotification.Builder builder = new AvastNotification.Builder(R.drawable.ic_notification_white, "keep_alive_notification");
        builder.setTag("channel_id_persistent");

        builder.setContentTitle((CharSequence) context.getString(R.string.notification_running_title));
        builder.setTicker(context.getString(R.string.notification_running_title));
        builder.setDarkSkin(isDarkSkin);
        Spanned text = getSpannedText(context, R.string.smart_scan_issues_title, R.string.smart_scan_issues_title_replacement);
        builder.setContentText(text);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setWhen(0L);
        builder.setAutoCancel(false);
        builder.setEnabledActions("com.avast.android.intent.action.NOTIFICATION_TAPPED", "com.avast.android.intent.action.NOTIFICATION_DISMISSED");

        List<Intent> intents = new ArrayList<>();

        if (!DeviceUtils.isAppInForeground(context)) {
            intents.add(MainActivityV2.createIntent(context));
        }

        intents.add(ScannerResultsActivity.createIntent(context, 6, false));
        builder.setContentIntent(IntentFactory.createPendingIntents(R.integer.request_code_permanent_notification, context, intents));

        NotificationHelper.applyColor(context, builder, R.color.red_normal);
        NotificationHelper.applyDefaults(context, builder);

        return builder.build();
    }

    /**
     * The ticker is the given Wi-Fi SSID, passed on as is, while the title stays the generic
     * running title. Tapping opens the network security results.
     */
    public static AvastNotification buildNetworkSecurityIssuesNotification(Context context, String wifiSsid, boolean isDarkSkin) {
        AvastNotification.Builder builder = new AvastNotification.Builder(R.drawable.ic_notification_white, "keep_alive_notification");
        builder.setTag("channel_id_persistent");

        builder.setContentTitle((CharSequence) context.getString(R.string.notification_running_title));
        builder.setTicker(wifiSsid);
        builder.setDarkSkin(isDarkSkin);
        Spanned text = getSpannedText(context, R.string.network_security_issues_title, R.string.network_security_issues_title_replacement);
        builder.setContentText(text);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setWhen(0L);
        builder.setAutoCancel(false);
        builder.setEnabledActions("com.avast.android.intent.action.NOTIFICATION_TAPPED", "com.avast.android.intent.action.NOTIFICATION_DISMISSED");

        List<Intent> intents = new ArrayList<>();

        if (!DeviceUtils.isAppInForeground(context)) {
            intents.add(MainActivityV2.createIntent(context));
        }

        intents.add(NetworkSecurityResultsActivity.createLaunchIntent(context, 4, false, true));
        builder.setContentIntent(IntentFactory.createPendingIntents(R.integer.request_code_permanent_notification, context, intents));

        NotificationHelper.applyColor(context, builder, R.color.red_normal);
        NotificationHelper.applyDefaults(context, builder);

        return builder.build();
    }

    /**
     * Differs from the issues variant only in its text, its minimum priority and in opening the
     * network security screen rather than the results.
     */
    public static AvastNotification buildNetworkSecurityNeverScannedNotification(Context context, String wifiSsid, boolean isDarkSkin) {
        AvastNotification.Builder builder = new AvastNotification.Builder(R.drawable.ic_notification_white, "keep_alive_notification");
        builder.setTag("channel_id_persistent");

        builder.setContentTitle((CharSequence) context.getString(R.string.notification_running_title));
        builder.setTicker(wifiSsid);
        builder.setDarkSkin(isDarkSkin);
        Spanned text = getSpannedText(context, R.string.network_security_never_scanned_title, R.string.network_security_never_scanned_title_replacement);
        builder.setContentText(text);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        builder.setPriority(NotificationCompat.PRIORITY_MIN);
        builder.setWhen(0L);
        builder.setAutoCancel(false);
        builder.setEnabledActions("com.avast.android.intent.action.NOTIFICATION_TAPPED", "com.avast.android.intent.action.NOTIFICATION_DISMISSED");

        List<Intent> intents = new ArrayList<>();

        if (!DeviceUtils.isAppInForeground(context)) {
            intents.add(MainActivityV2.createIntent(context));
        }

        intents.add(NetworkSecurityActivity.createIntent(context, null));
        builder.setContentIntent(IntentFactory.createPendingIntents(R.integer.request_code_permanent_notification, context, intents));

        NotificationHelper.applyColor(context, builder, R.color.red_normal);
        NotificationHelper.applyDefaults(context, builder);

        return builder.build();
    }

    /**
     * Generic running notification. Unlike the others it ignores foreground state and builds a
     * single intent that goes through NotificationRouterActivity to the main screen with a
     * skip-animation extra.
     */
    public static AvastNotification buildRunningNotification(Context context) {
        AvastNotification.Builder builder = new AvastNotification.Builder(R.drawable.ic_notification_white, "keep_alive_notification");
        builder.setTag("channel_id_persistent");

        builder.setContentTitle((CharSequence) context.getString(R.string.notification_running_title));
        builder.setTicker(context.getString(R.string.notification_running_title_variant));
        String text = context.getString(R.string.notification_running_text);
        builder.setContentText(text);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        // Minimum priority, as for the never-scanned network message; only the status notification
        // switches between the two levels.
        builder.setPriority(NotificationCompat.PRIORITY_MIN);
        builder.setWhen(0L);
        builder.setAutoCancel(false);
        builder.setEnabledActions("com.avast.android.intent.action.NOTIFICATION_TAPPED", "com.avast.android.intent.action.NOTIFICATION_DISMISSED");

        Bundle bundle = new Bundle();
        bundle.putBoolean("skip_animation_on_start", true);

        Intent intent;
        intent = NotificationRouterActivity.createIntent(context, MainActivityV2.class, bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Fixed request code 1005 with FLAG_UPDATE_CURRENT, so rebuilding reuses the existing
        // pending intent for that code and replaces its extras.
        builder.setContentIntent(PendingIntent.getActivity(context, 1005, intent, PendingIntent.FLAG_UPDATE_CURRENT));

        NotificationHelper.applyColor(context, builder, R.color.main_accent);
        NotificationHelper.applyDefaults(context, builder);

        return builder.build();
    }

    /**
     * Resolves the replacement string, inserts it as the single format argument of the title
     * string, and parses the result as HTML into styled text.
     */
    private static Spanned getSpannedText(Context context, @StringRes int titleRes, @StringRes int issuesRes) {
        return HtmlUtils.fromHtml(context.getString(titleRes, context.getString(issuesRes)));
    }
}
