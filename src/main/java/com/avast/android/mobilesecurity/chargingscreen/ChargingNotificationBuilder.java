/*
 * Builds two charging-booster notifications: one shown when the charging screen is off, and a
 * promo that picks one of two text variants at random. Both go through NotificationBuilder with
 * the feature-activation channel tag, an ongoing flag, a settings button and pending intents that
 * route taps to activities or broadcast receivers. A tap on the promo goes through
 * NotificationOpenedBroadcastReceiver, which is given the activity intent that enables the
 * booster. Dismissing it goes to NotificationDisablerBroadcastReceiver, and both receivers get the
 * same group name.
 */
package com.avast.android.mobilesecurity.chargingscreen;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.avast.analytics.proto.blob.notification.NotificationSource;
import com.avast.android.mobilesecurity.app.main.ExportedRouterActivity;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.settings.SettingsActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsChargingBoosterActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsPerformanceNotificationActivity;
import com.avast.android.mobilesecurity.notification.NotificationDisablerBroadcastReceiver;
import com.avast.android.mobilesecurity.notification.NotificationOpenedBroadcastReceiver;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.avast.android.mobilesecurity.util.IntentFactory;
import com.avast.android.notification.NotificationBuilder;
import com.avast.android.notification.safeguard.SafeGuardInfo;
import com.avast.android.notification.safeguard.SafeGuardPriority;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import ua.ixrorex.ams.pro.R;

/**
 * Builder helper class for charging screen promoting notification.
 */
public class ChargingNotificationBuilder {

    /**
     * Only the list's size is read, as the range for the random index. ACTION_TAGS and the if/else
     * in buildPromoNotification must cover the same number of entries in the same order.
     */
    private static final List<String> NOTIFICATION_VARIANTS = Arrays.asList("charging_screen_promoting_notification_v4",
            "charging_screen_promoting_notification_v6");

    /**
     * Indexed by the same random index as the variants: tag 0 goes with the v4 strings, tag 1 with
     * the v6 strings. The chosen tag becomes the notification id passed to NotificationBuilder.
     */
    private static final String[] ACTION_TAGS = new String[]{"charging-turn-on", "charging-more-than-charge-kill"};


    /**
     * Build the notification shown when the charging screen is disabled.
     *
     * @param context needed to retrieve resources
     * @return the built notification.
     */
    public static com.avast.android.notification.AvastNotification buildDisabledNotification(Context context) {
        List<Intent> intents = buildNotificationIntents(context);

        // SAFE_GUARD priority with the flag true, where the promo uses MUST_BE_DELIVERED with
        // false.
        SafeGuardInfo safeGuardInfo = new SafeGuardInfo(NotificationSource.LOCAL, SafeGuardPriority.SAFE_GUARD, true, null, null);

        // Fixed id, whereas the promo's id is the randomly chosen action tag.
        String id = "charging_screen_disabled_notification";
        final NotificationBuilder notificationBuilder = new NotificationBuilder(context, id, R.drawable.ic_notification_white, safeGuardInfo);
        notificationBuilder.setTag("channel_id_feature_activation");
        // The tap intent carries the phone/tablet intent list, and the settings intent opens only
        // the performance notification settings. The big-text style shows the same string as the
        // subtitle.
        notificationBuilder.setTitleResId(R.string.charging_screen_notification_disabled_title)
                .setSubtitleResId(R.string.charging_screen_notification_disabled_text)
                .setContentTextResId(R.string.charging_screen_notification_disabled_ticker)
                .setLargeIconResId(R.drawable.ic_notification_white).setLargeIconSize(ContextCompat.getColor(context, R.color.red_normal))
                .setActionButtonTextResId(R.string.charging_screen_notification_enable_action_v2).setButtonContainerColor(ContextCompat.getColor(context, R.color.main_accent))
                .setNotificationTapIntent(IntentFactory.createPendingIntents(R.integer.request_code_regular_notification, context, intents), "turn_on")
                .setSettingsLayout(true).setSettingsContainerColor(ContextCompat.getColor(context, R.color.main_accent)).setSettingsIntent(IntentFactory.createPendingIntent(
                R.integer.request_code_regular_notification, context, SettingsPerformanceNotificationActivity.createIntent(context)), "customize").setStyle(new NotificationCompat.BigTextStyle().bigText(
                context.getString(R.string.charging_screen_notification_disabled_text))).setOngoing(true);

        return notificationBuilder.build();
    }

    /**
     * Phones get two intents, the main activity first and the charging settings last; tablets get
     * only the charging settings. The list order is the order handed to
     * IntentFactory.createPendingIntents.
     */
    private static List<Intent> buildNotificationIntents(Context context) {
        List<Intent> intents = new LinkedList<>();
        if (!DeviceUtils.isTablet(context)) {
            intents.add(MainActivityV2.createIntent(context));
        }

        // for all: open charging settings
        intents.add(SettingsChargingBoosterActivity.createIntent(context));
        return intents;
    }

    public static com.avast.android.notification.AvastNotification buildPromoNotification(Context context) {
        // get random notification text
        Random rand = new Random();
        // Example: with two variants, nextInt(2) returns 0 or 1. 0 selects the v4 strings and tag
        // "charging-turn-on"; 1 selects v6 and "charging-more-than-charge-kill". A new Random is
        // created on every call.
        int index = rand.nextInt(NOTIFICATION_VARIANTS.size());

        String title, subtitle, actionText;
        if (index == 0) {
            title = context.getString(R.string.charging_screen_notification_title_v4);
            subtitle = context.getString(R.string.charging_screen_notification_subtitle_v4);
            actionText = context.getString(R.string.charging_screen_notification_enable_action_v4);
        } else {
            title = context.getString(R.string.charging_screen_notification_title_v6);
            subtitle = context.getString(R.string.charging_screen_notification_subtitle_v6);
            actionText = context.getString(R.string.charging_screen_notification_enable_action_v6);
        }
        // Throws ArrayIndexOutOfBoundsException if the variant list ever holds more entries than
        // this two-element array.
        String tag = ACTION_TAGS[index];

        // create broadcast intent - on notification tap we enable charging booster right away
        Intent action = new Intent(context, ExportedRouterActivity.class);
        action.setAction("com.avast.android.mobilesecurity.ENABLE_CHARGING_BOOSTER");
        action.putExtra("action.origin", "notification");

        // Request code 0 with FLAG_CANCEL_CURRENT: any existing matching PendingIntent is
        // cancelled and replaced, so an older copy stops working and the fresh extras apply.
        PendingIntent actionIntent = PendingIntent.getActivity(context, 0, action, PendingIntent.FLAG_CANCEL_CURRENT);

        // The tap first reaches NotificationOpenedBroadcastReceiver with the group name and the
        // activity PendingIntent to launch, instead of starting the activity directly.
        Intent brIntent = NotificationOpenedBroadcastReceiver.createIntent(context, "charging_group_notification", actionIntent);
        // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent and replaces its extras
        // with these.
        PendingIntent mainIntent = PendingIntent.getBroadcast(context, R.integer.request_code_regular_notification, brIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // intents for the customize action - open the notification settings
        List<Intent> notificationIntents = new LinkedList<>();
        // Phones get the main screen, general settings, then performance notification settings;
        // tablets get only the last.
        if (!DeviceUtils.isTablet(context)) {
            notificationIntents.add(MainActivityV2.createIntent(context));
            notificationIntents.add(SettingsActivity.createIntent(context));
        }
        notificationIntents.add(SettingsPerformanceNotificationActivity.createIntent(context));


        // MUST_BE_DELIVERED with false, where the disabled notification uses SAFE_GUARD with true.
        SafeGuardInfo safeGuardInfo = new SafeGuardInfo(NotificationSource.LOCAL, SafeGuardPriority.MUST_BE_DELIVERED, false, null, null);

        NotificationBuilder notificationBuilder = new NotificationBuilder(context, tag, R.drawable.ic_notification_white, safeGuardInfo);
        notificationBuilder.setTag("channel_id_feature_activation");
        // The collapsed content text repeats the title, while the big-text style shows the
        // subtitle. The dismiss intent reports the same group name as the tap intent.
        notificationBuilder.setTitle(title).setSubtitle(subtitle).setSmallIconEnabled(true)
                .setSmallIconResId(Integer.valueOf(R.drawable.ic_notification_white)).setSmallIconSize(ContextCompat.getColor(context, R.color.ui_grey_dark))
                .setLargeIconResId(R.drawable.ic_notif_24_boost_w).setLargeIconSize(ContextCompat.getColor(context, R.color.main_accent))
                .setContentText(title)
                .setNotificationTapIntent(mainIntent, "turn_on")
                .setStyle(new NotificationCompat.BigTextStyle().bigText(subtitle))
                .setSettingsLayout(true).setSettingsContainerColor(ContextCompat.getColor(context, R.color.ui_green)).setSettingsIntent(IntentFactory.createPendingIntents(
                R.integer.request_code_regular_notification, context, notificationIntents), "customize")
                .setActionButtonText(actionText).setButtonContainerColor(ContextCompat.getColor(context, R.color.ui_green))
                .setDismissIntent(PendingIntent.getBroadcast(context, R.integer.request_code_regular_notification, NotificationDisablerBroadcastReceiver.createIntent(context,
                        "charging_group_notification"), PendingIntent.FLAG_UPDATE_CURRENT)).setOngoing(true);

        return notificationBuilder.build();
    }

}
