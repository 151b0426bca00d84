/*
 * Builds three ongoing power-save notifications through static methods: one prompting activation,
 * one offering to turn power save off, and one asking the user to grant permissions. Each method
 * creates a NotificationBuilder with its own tag and the same SafeGuardInfo (local source,
 * must-be-delivered priority). It then passes one of the two channel constants to setTag, fills
 * the title and message from string resources and applies the same icons and colours. Last, it
 * attaches a tap intent and a settings intent that opens PowerSaveActivity, marks the notification
 * ongoing and returns build(). The class holds no state, so the methods can be called in any order
 * and more than once.
 */
package com.avast.android.mobilesecurity.powersave;

import static android.support.v4.content.ContextCompat.getColor;

import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.avast.analytics.proto.blob.notification.NotificationSource;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveActivationProgressActivity;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveActivity;
import com.avast.android.mobilesecurity.notification.NotificationDisablerBroadcastReceiver;
import com.avast.android.mobilesecurity.notification.NotificationOpenedBroadcastReceiver;
import com.avast.android.mobilesecurity.util.IntentFactory;
import com.avast.android.notification.AvastNotification;
import com.avast.android.notification.NotificationBuilder;
import com.avast.android.notification.safeguard.SafeGuardInfo;
import com.avast.android.notification.safeguard.SafeGuardPriority;

import ua.ixrorex.ams.pro.R;

/**
 * Class for building Power Save related notifications.
 */
public class PowerSaveNotifications {
    /**
     * Shared by the activation and turn-off notifications; the permissions notification uses the
     * feature-activation constant instead.
     */
    private static final String CHANNEL_ID_PERFORMANCE = "channel_id_performance";
    private static final String CHANNEL_ID_FEATURE_ACTIVATION = "channel_id_feature_activation";

    /**
     * Builds Power Save activation notification
     * @param context {@link Context}
     * @return built {@link AvastNotification}
     */
    public static AvastNotification buildPowerSaveActivateNotification(Context context) {
        // Identifies this notification to the builder and is also handed to the opened and
        // disabler broadcasts below, so both receivers get the same value.
        final String tag = "power_save_activate_notification";
        NotificationBuilder builder = new NotificationBuilder(context, tag, R.drawable.ic_notification_white,
                new SafeGuardInfo(NotificationSource.LOCAL, SafeGuardPriority.MUST_BE_DELIVERED, false, null, null));

        // Passes the performance channel constant to setTag; the local tag string is still used on
        // its own for the broadcast intents below.
        builder.setTag(CHANNEL_ID_PERFORMANCE);

        // The activity intent that starts activation is not set on the notification directly but
        // wrapped in the broadcast built next.
        PendingIntent activateIntent = IntentFactory.createPendingIntent(R.integer.request_code_warning_power_save_activate_action, context, PowerSaveActivationProgressActivity.createIntent(context));

        // A tap sends a broadcast to NotificationOpenedBroadcastReceiver carrying the tag and the
        // wrapped activity intent, so the tap passes through that receiver instead of going
        // straight to the activity. FLAG_UPDATE_CURRENT means that if an equal PendingIntent
        // already exists, its extras are replaced with these rather than kept from an earlier
        // build.
        PendingIntent activatePendingIntent = PendingIntent.getBroadcast(context, R.integer.request_code_regular_notification,
                NotificationOpenedBroadcastReceiver.createIntent(context, tag, activateIntent),
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Used both as the collapsed subtitle and as the expanded big-text body, so the two views
        // show the same message.
        String batteryRemaining = context.getString(R.string.power_save_warning_notification_message);

        // setLargeIconSize and setSmallIconSize receive resolved colour ints (main accent and
        // grey), and the button and settings containers both get the green colour. The settings
        // intent opens PowerSaveActivity, and the dismiss intent broadcasts the tag to
        // NotificationDisablerBroadcastReceiver; of the three notifications, only this one sets a
        // dismiss intent.
        builder.setTitleResId(R.string.power_save_warning_notification_title)
                .setSubtitle(batteryRemaining)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(batteryRemaining))
                .setLargeIconSize(getColor(context, R.color.main_accent))
                .setLargeIconResId(R.drawable.ic_notification_white)
                .setSmallIconEnabled(true)
                .setSmallIconResId(R.drawable.ic_notification_white)
                .setSmallIconSize(getColor(context, R.color.ui_grey))
                .setActionButtonTextResId(R.string.power_save_warning_notification_action)
                .setButtonContainerColor(getColor(context, R.color.ui_green))
                .setSettingsLayout(true)
                .setSettingsContainerColor(getColor(context, R.color.ui_green))
                .setNotificationTapIntent(activatePendingIntent, "activate_power_save")
                .setSettingsIntent(IntentFactory.createPendingIntent(R.integer.request_code_regular_notification, context, PowerSaveActivity.createIntent(context)),
                        "warning_customize_power_save")
                .setDismissIntent(PendingIntent.
                        getBroadcast(context, R.integer.request_code_regular_notification, NotificationDisablerBroadcastReceiver.createIntent(context, tag), PendingIntent.FLAG_UPDATE_CURRENT))
                .setOngoing(true);

        // A new builder is created on each call, so each call returns a freshly built
        // notification.
        return builder.build();
    }

    /**
     * Builds Power Save turn off notification
     * @param context {@link Context}
     * @return built {@link AvastNotification}
     */
    public static AvastNotification buildPowerSaveTurnOffNotification(Context context) {
        final String tag = "power_save_turn_off_notification";
        NotificationBuilder builder = new NotificationBuilder(context, tag, R.drawable.ic_notification_white,
                new SafeGuardInfo(NotificationSource.LOCAL, SafeGuardPriority.MUST_BE_DELIVERED, false, null, null));

        builder.setTag(CHANNEL_ID_PERFORMANCE);

        // As in the activation notification, this message fills both the subtitle and the big
        // text.
        String batteryLeft = context.getString(R.string.power_save_auto_save_notification_message);

        // A tap starts PowerSaveActivity directly with its turn-off intent (flag true), with no
        // opened-broadcast wrapper, and no dismiss intent is set. The settings intent has the same
        // request-code resource and target as the activation notification's, but a different label
        // string.
        builder.setTitleResId(R.string.power_save_auto_save_notification_title)
                .setSubtitle(batteryLeft)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(batteryLeft))
                .setLargeIconSize(getColor(context, R.color.main_accent))
                .setLargeIconResId(R.drawable.ic_notification_white)
                .setSmallIconEnabled(true)
                .setSmallIconResId(R.drawable.ic_notification_white)
                .setSmallIconSize(getColor(context, R.color.ui_grey))
                .setActionButtonTextResId(R.string.power_save_auto_save_notification_action)
                .setButtonContainerColor(getColor(context, R.color.ui_green))
                .setSettingsLayout(true)
                .setSettingsContainerColor(getColor(context, R.color.ui_green))
                .setNotificationTapIntent(IntentFactory.createPendingIntent(R.integer.request_code_auto_power_save_notification_turn_off_action,
                        context, PowerSaveActivity.createTurnOffIntent(context, true)), "turn_off_power_save")
                .setSettingsIntent(IntentFactory.createPendingIntent(R.integer.request_code_regular_notification, context, PowerSaveActivity.createIntent(context)),
                        "auto_customize_power_save")
                .setOngoing(true);

        return builder.build();
    }


    /**
     * Builds Power Save permissions notification
     * @param context {@link android.content.Context}
     * @return returns built {@link com.avast.android.notification.AvastNotification}
     */
    public static AvastNotification buildPowerSavePermissionsNotification(Context context) {
        NotificationBuilder builder;

        // The title is resolved to a string and set with setTitle, while the other two builders
        // pass a resource ID.
        String title = context.getString(R.string.power_save_permissions_notification_title);
        String message = context.getString(R.string.power_save_permissions_notification_message);

        final String tag = "power_save_permissions_notification";
        builder = new NotificationBuilder(context, tag, R.drawable.ic_notification_white,
                new SafeGuardInfo(NotificationSource.LOCAL, SafeGuardPriority.MUST_BE_DELIVERED, false, null, null));

        // The permissions notification goes to the feature-activation channel constant instead of
        // the performance one.
        builder.setTag(CHANNEL_ID_FEATURE_ACTIVATION);

        // A tap starts PowerSaveActivationProgressActivity through its enable intent (flag true)
        // with its own request code. The activation notification reaches the same activity, but
        // through createIntent and a broadcast wrapper. No dismiss intent is set here.
        builder.setTitle(title)
                .setSubtitle(message)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message))
                .setLargeIconSize(getColor(context, R.color.main_accent))
                .setLargeIconResId(R.drawable.ic_notification_white)
                .setSmallIconEnabled(true)
                .setSmallIconResId(R.drawable.ic_notification_white)
                .setSmallIconSize(getColor(context, R.color.ui_grey))
                .setActionButtonTextResId(R.string.power_save_permissions_notification_action)
                .setButtonContainerColor(getColor(context, R.color.ui_green))
                .setSettingsLayout(true)
                .setSettingsContainerColor(getColor(context, R.color.ui_green))
                .setNotificationTapIntent
                        (IntentFactory.createPendingIntent(
                                R.integer.request_code_auto_power_save_enable_action,
                                context, PowerSaveActivationProgressActivity.createEnableIntent(context, true)
                        ), "power_save_permissions")
                .setSettingsIntent
                        (IntentFactory.createPendingIntent(
                                R.integer.request_code_regular_notification, context, PowerSaveActivity.createIntent(context)),
                                "permission_customize_power_save")

                .setOngoing(true);
        return builder.build();
    }
}
