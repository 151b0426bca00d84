package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.job.JobWorkItem;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.avast.analytics.sender.proto.Event;
import com.avast.android.burger.internal.BurgerMessageService;
import com.avast.android.burger.internal.ReferralReceiver;
import com.avast.android.burger.internal.dagger.ComponentHolder;

import com.avast.analytics.proto.blob.notification.NotificationSource;
import com.avast.android.notification.AvastNotification;
import com.avast.android.notification.NotificationBuilder;
import com.avast.android.notification.NotificationCenter;
import com.avast.android.notification.safeguard.SafeGuardInfo;
import com.avast.android.notification.safeguard.SafeGuardPriority;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.SharedRecordStorage;

/**
 * The jobs of the app's SDK services, each from its entry point once the app has started as the
 * manifest starts it. Robolectric's job scheduler keeps no enqueued work, so the work that the app
 * hands a job intent service is kept here and run as the system runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SdkServicesJobsTest {

    @Test
    public void notificationPassesTheSafeguardAndIsPostedOnItsChannel() {
        Context c = AppStarter.createApplication();
        AvastNotification notification = new NotificationBuilder(c, "test_notification", R.drawable.ic_notification_white,
                new SafeGuardInfo(NotificationSource.LOCAL, SafeGuardPriority.SAFE_GUARD, true, null, null))
                .setChannelId("channel_id_common").setTitle2("Scan finished").setSubtitle2("No threats").setLargeIconResId(R.drawable.ic_cleanup_white_24_px)
                .setNotificationTapIntent2(PendingIntent.getBroadcast(c, 0, new Intent("open"), PendingIntent.FLAG_IMMUTABLE), "open")
                .build();
        NotificationCenter.getInstance().getDispatcher().showNotification(7, R.id.push_notification_id, notification);

        NotificationManager manager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(7);
        assertNotNull(shown);
        assertEquals("channel_id_common", shown.getChannelId());
        assertEquals(0, shown.flags & Notification.FLAG_ONGOING_EVENT);
    }

    @Test
    @Config(shadows = EnqueuedWork.class)
    public void installReferrerIsRecordedAsAnAnalyticsEvent() throws Exception {
        Context c = AppStarter.createApplication();
        EnqueuedWork.intents.clear();
        c.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setClass(c, ReferralReceiver.class)
                .putExtra("referrer", "utm_source%3Dshop"));
        shadowOf(Looper.getMainLooper()).idle();
        BurgerMessageService service = Robolectric.buildService(BurgerMessageService.class).create().get();
        Method onHandleWork = BurgerMessageService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        onHandleWork.invoke(service, EnqueuedWork.intents.get(0));

        List<Event> events = new SharedRecordStorage(ComponentHolder.get().configHolder()).trimOldest(c).get(0).event;
        Event event = events.get(events.size() - 1);
        assertEquals(Arrays.asList(1, 0, 4), event.type);
        assertEquals("utm_source=shop", event.params.get(0).value);
    }

    /** The work that a job intent service is given, kept as the platform's job scheduler keeps it. */
    @Implements(JobWorkItem.class)
    public static class EnqueuedWork {
        static final List<Intent> intents = new ArrayList<>();

        @Implementation
        protected void __constructor__(Intent intent) {
            intents.add(intent);
        }
    }
}
