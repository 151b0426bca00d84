/*
 * Receives push commands addressed to the NOTIFICATION module and handles only SHOW. The payload
 * arrives as a Base64 string under "PAYLOAD_GPB", which decodeFromBundle turns into bytes and then
 * into a notification. handleShow checks the payload version and then schedules the notification
 * through DelayedPushNotificationReceiver or shows it at once through AndroidNotificationHelper.
 */
package com.avast.android.notification.internal.push;

import static ua.ixrorex.ams.pro.messages.LogHolder.pushTracker;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.push.ModulePushMessageListener;
import com.avast.crypto.Base64Codec;
import com.avast.push.proto.AndroidNotification;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PushCommandHandler implements ModulePushMessageListener {

    private static final String TAG_PREFIX = "NOTIFICATION";

    private final AndroidNotificationHelper pushHandler;
    private final Context context;

    @Inject
    public PushCommandHandler(Context context, AndroidNotificationHelper notificationPushHandler) {
        this.context = context;
        pushHandler = notificationPushHandler;
    }

    /**
     * Called when a command for this handler is received from push.
     *
     * @param command the name of the command to perform
     */
    @Override
    public void onCommand(String command, Bundle extra) {
        // Any command other than "SHOW" is logged and ignored.
        if ("SHOW".equals(command)) {
            handleShow(extra);
        } else {
            pushTracker.debug("NotificationPush: Received unknown command: %s", command);
        }
    }

    /**
     * Identifies the commands handled here.
     */
    @Override
    public String getModuleId() {
        return TAG_PREFIX;
    }

    @Override
    public String getModuleName() {
        return TAG_PREFIX;
    }

    /**
     * Handles the command to display a notification.
     *
     * @param extra - received Bundle
     */
    private void handleShow(Bundle extra) {
        AndroidNotification androidNotification = decodeFromBundle(extra);
        if (androidNotification == null) {
            pushTracker.warn("NotificationPush: No AndroidNotification.");
            return;
        }

        // A missing version maps to -1 and is rejected, as is any version above 1.
        int androidNotificationVersion = (androidNotification.version != null) ? androidNotification.version : -1;
        if (androidNotificationVersion == -1 || androidNotificationVersion > 1) {
            pushTracker.warn("NotificationPush: Unsupported version : %d", androidNotificationVersion);
        } else {
            // A positive delay takes precedence over a local time. A local time of 0 is valid and
            // means midnight, and with neither set the notification is shown at once.
            if (androidNotification.delay_seconds != null && androidNotification.delay_seconds > 0) {
                DelayedPushNotificationReceiver.scheduleDelayed(context, androidNotification);
            } else if (androidNotification.local_time_minutes != null && androidNotification.local_time_minutes >= 0) {
                DelayedPushNotificationReceiver.scheduleTimed(context, androidNotification);
            } else {
                pushHandler.showNotification(androidNotification);
            }
        }
    }

    /**
     * Returns null when the string is missing, when it decodes to no bytes, or when protobuf
     * parsing fails.
     */
    AndroidNotification decodeFromBundle(Bundle extra) {
        String gpbBundleSerialized = extra.getString("PAYLOAD_GPB");
        if (gpbBundleSerialized == null) {
            pushTracker.warn("NotificationPush: No %s received.", "PAYLOAD_GPB");
            return null;
        }

        byte[] gpbBundle = Base64Codec.decode(gpbBundleSerialized.toCharArray());
        if (gpbBundle == null || gpbBundle.length == 0) {
            pushTracker.warn("NotificationPush: No gpb bytes received.");
            return null;
        }

        return pushHandler.decodeNotification(gpbBundle);
    }

}
