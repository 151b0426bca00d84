/*
 * Registers the app's Android notification channels on API 26 and newer. createChannels creates
 * ten channels in a fixed sequence. Each helper loads a localized name and description from
 * resources and passes a channel from buildChannel to the injected NotificationBuilder2. Once all
 * channels exist, the creator posts itself on the EventBus. All channels share the same light and
 * vibration settings and differ only in id, text and importance.
 */
package com.avast.android.mobilesecurity.notification;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.avast.android.dagger.Application;
import com.avast.android.notification.NotificationBuilder2;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.EventBus;

@Singleton
@TargetApi(Build.VERSION_CODES.O)
public class NotificationChannelCreator {

    private final Context appContext;
    private final NotificationBuilder2 notificationManager;
    private final EventBus channelSettings;

    @Inject
    public NotificationChannelCreator(@Application Context appContext, NotificationBuilder2 notificationManager, EventBus channelSettings) {
        this.appContext = appContext;
        this.notificationManager = notificationManager;
        this.channelSettings = channelSettings;
    }

    public void createChannels() {
        // Below Android O no channel is created and no event is posted, so on older devices
        // listeners never receive this object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createPersistentChannel();
            createPrivacyChannel();
            createSecurityChannel();
            createFeatureActivationChannel();
            createDiscountsChannel();
            createPerformanceChannel();
            createHiddenChannel();
            createDataUsageChannel();
            createDataUsageStickyChannel();
            createCommonChannel();

            // Posted only after every channel call has returned, so a listener receiving this
            // object sees all ten channel ids already submitted.
            channelSettings.post(this);
        }
    }

    private void createPersistentChannel() {
        final String channelName = appContext.getString(R.string.notification_channel_name_persistent);
        final String description = appContext.getString(R.string.notification_channel_description_persistent);
        // The id string is the lasting key of a channel: on Android, creating an existing id again
        // can update its name and description but does not raise its importance, while a new id
        // makes a separate channel.
        notificationManager.createNotificationChannel(buildChannel("channel_id_persistent", channelName, description, NotificationManager.IMPORTANCE_MIN));
    }

    private void createPrivacyChannel() {
        final String channelName = appContext.getString(R.string.notification_channel_name_privacy);
        final String description = appContext.getString(R.string.notification_channel_description_privacy);
        notificationManager.createNotificationChannel(buildChannel("channel_id_privacy", channelName, description, NotificationManager.IMPORTANCE_LOW));
    }

    private void createSecurityChannel() {
        final String channelName = appContext.getString(R.string.notification_channel_name_security);
        final String description = appContext.getString(R.string.notification_channel_description_security);
        // Security is the only channel created with IMPORTANCE_HIGH; persistent and
        // data_usage_sticky use IMPORTANCE_MIN, the lowest level that still shows notifications.
        notificationManager.createNotificationChannel(buildChannel("channel_id_security", channelName, description, NotificationManager.IMPORTANCE_HIGH));
    }

    private void createFeatureActivationChannel() {
        final String channelName = appContext.getString(R.string.notification_channel_name_feature_activation);
        final String description = appContext.getString(R.string.notification_channel_description_feature_activation);
        notificationManager.createNotificationChannel(buildChannel("channel_id_feature_activation", channelName, description, NotificationManager.IMPORTANCE_LOW));
    }

    private void createDiscountsChannel() {
        final String channelName = appContext.getString(R.string.notification_channel_name_discounts_and_promos);
        final String description = appContext.getString(R.string.notification_channel_description_discounts_and_promos);
        notificationManager.createNotificationChannel(buildChannel("channel_id_discounts_and_promos", channelName, description, NotificationManager.IMPORTANCE_DEFAULT));
    }

    private void createPerformanceChannel() {
        final String channelName = appContext.getString(R.string.notification_channel_name_performance);
        final String description = appContext.getString(R.string.notification_channel_description_performance);
        notificationManager.createNotificationChannel(buildChannel("channel_id_performance", channelName, description, NotificationManager.IMPORTANCE_LOW));
    }

    private void createHiddenChannel() {
        final String channelName = appContext.getString(R.string.notification_channel_name_hidden);
        final String description = appContext.getString(R.string.notification_channel_description_hidden);
        // With IMPORTANCE_NONE, notifications posted to this channel are not shown to the user.
        notificationManager.createNotificationChannel(buildChannel("channel_id_hidden", channelName, description, NotificationManager.IMPORTANCE_NONE));
    }

    private void createDataUsageChannel() {
        String channelName = appContext.getString(R.string.notification_channel_name_data_usage);
        String channelDescription = appContext.getString(R.string.notification_channel_description_data_usage);
        // Unlike the other eight, the two data usage channels use ids without the channel_id_
        // prefix, so code posting to them must use "data_usage" and "data_usage_sticky" exactly.
        notificationManager.createNotificationChannel(buildChannel("data_usage", channelName, channelDescription, NotificationManager.IMPORTANCE_LOW));
    }

    private void createDataUsageStickyChannel() {
        String channelName = appContext.getString(R.string.notification_channel_name_data_usage_perm);
        String channelDescription = appContext.getString(R.string.notification_channel_description_data_usage_perm);
        notificationManager.createNotificationChannel(buildChannel("data_usage_sticky", channelName, channelDescription, NotificationManager.IMPORTANCE_MIN));
    }

    private void createCommonChannel() {
        String channelName = appContext.getString(R.string.notification_channel_name_common);
        String channelDescription = appContext.getString(R.string.notification_channel_description_common);
        notificationManager.createNotificationChannel(buildChannel("channel_id_common", channelName, channelDescription, NotificationManager.IMPORTANCE_LOW));
    }

    /**
     * The name is a CharSequence because NotificationChannel takes one, while the description is a
     * plain String.
     */
    private NotificationChannel buildChannel(String id, CharSequence name, String description, int importance) {
        NotificationChannel channel = new NotificationChannel(id, name, importance);

        String channelDescription = description;
        channel.setDescription(channelDescription);
        // Lights and vibration are turned on for every channel regardless of importance, and the
        // light color is always red.
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.enableVibration(true);
        // A vibration pattern starts with an off duration, so {0, 500} vibrates at once for 500 ms.
        channel.setVibrationPattern(new long[]{0, 500});

        return channel;
    }
}
