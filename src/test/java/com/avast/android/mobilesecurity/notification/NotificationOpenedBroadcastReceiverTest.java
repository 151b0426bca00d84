package com.avast.android.mobilesecurity.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;

import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A feature notification's content intent goes through NotificationOpenedBroadcastReceiver, which
 * opens the screen that the notification wraps.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NotificationOpenedBroadcastReceiverTest {

    @Test
    public void openingTheNotificationOpensItsScreen() throws Exception {
        Context c = AppStarter.createApplication();
        PendingIntent screen = PendingIntent.getActivity(c, 0, MainActivityV2.createIntent(c, 14, null, true),
                PendingIntent.FLAG_IMMUTABLE);
        PendingIntent.getBroadcast(c, 0, NotificationOpenedBroadcastReceiver.createIntent(c,
                "clipboard_cleaner_notification", screen), PendingIntent.FLAG_IMMUTABLE).send();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(14, shadowOf((Application) c).getNextStartedActivity().getIntExtra("screen", -1));
    }
}
