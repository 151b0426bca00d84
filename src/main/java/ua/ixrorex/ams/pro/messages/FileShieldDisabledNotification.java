/*
 * Builds the notification for a disabled file shield, whose tap leads to the realtime protection
 * settings. The intents are gathered in order and turned into a pending intent by IntentFactory.
 * The builder is then given its tag, texts, big-text style, color and shared defaults before build
 * is called.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.settings.SettingsRealtimeProtectionActivity;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.avast.android.mobilesecurity.util.IntentFactory;
import com.avast.android.mobilesecurity.util.NotificationHelper;
import com.avast.android.notification.AvastNotification;

import java.util.LinkedList;
import java.util.List;

import ua.ixrorex.ams.pro.R;

public class FileShieldDisabledNotification {

    public static AvastNotification build(Context context) {
        List<Intent> intentList = new LinkedList<>();

        // On devices that are not tablets, the main activity intent goes first in the list, ahead
        // of the settings intent.
        if (!DeviceUtils.isTablet(context)) {
            intentList.add(MainActivityV2.createIntent(context));
        }

        // No extras are passed to the settings screen from this notification.
        intentList.add(SettingsRealtimeProtectionActivity.createIntent(context, null));

        AvastNotification.Builder builder = new AvastNotification.Builder(R.drawable.ic_notification_white,
                "file_shield_disabled_notification");

        // The tag is set to the security channel id string.
        builder.setTag("channel_id_security");

        builder.setContentTitle(context.getString(R.string.file_shield_notification_disabled_ticker));
        builder.setContentText(context.getString(R.string.file_shield_notification_disabled_title));

        builder.setSubText(context.getString(R.string.file_shield_notification_disabled_text));
        // The expanded big-text view shows the same text as the sub text.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.file_shield_notification_disabled_text)));

        // The whole intent list is passed in order, together with the regular notification request
        // code resource.
        builder.setContentIntent(IntentFactory.createPendingIntents(
                R.integer.request_code_regular_notification, context, intentList));

        // Colorized with the red color resource before the helper's shared defaults are applied.
        builder.setColorized(true);
        NotificationHelper.applyColor(context, builder, R.color.red_normal);
        NotificationHelper.applyDefaults(context, builder);

        return builder.build();
    }
}
