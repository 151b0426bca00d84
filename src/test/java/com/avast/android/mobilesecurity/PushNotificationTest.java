package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.avast.android.push.PushFirebaseMessagingService;
import com.avast.push.proto.AndroidNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A push message from the push server shows the notification that it carries once the app runs.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushNotificationTest {

    @Test
    public void pushMessageShowsItsNotification() {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        AndroidNotification notification = new AndroidNotification.Builder().version(1).campaign_id("spring")
                .priority(AndroidNotification.Priority.SAFE_GUARD).title("Spring offer").body("Half price").build();
        Intent message = new Intent().putExtra("from", "sender").putExtra("MODULE_ID", "NOTIFICATION")
                .putExtra("COMMAND_ID", "SHOW")
                .putExtra("PAYLOAD_GPB", Base64.encodeToString(notification.encode(), Base64.NO_WRAP));
        Robolectric.buildService(PushFirebaseMessagingService.class, message).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Spring offer", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("channel_id_discounts_and_promos", shown.getChannelId());
    }
}
