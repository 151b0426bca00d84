package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.job.JobWorkItem;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.support.v4.app.JobIntentService;

import com.avast.analytics.sender.proto.Event;
import com.avast.android.burger.internal.AutoSenderBroadcastReceiver;
import com.avast.android.burger.internal.BurgerMessageService;
import com.avast.android.burger.internal.ReferralReceiver;
import com.avast.android.burger.internal.dagger.ComponentHolder;
import com.avast.android.notification.internal.push.AndroidNotificationHelper;
import com.avast.android.notification.internal.push.DelayedPushNotificationReceiver;
import com.avast.android.push.PushFirebaseMessagingService;
import com.avast.android.shepherd2.Shepherd2DownloadService;
import com.avast.android.shepherd2.d;
import com.avast.push.proto.AndroidNotification;
import com.evernote.android.job.JobManager;
import com.sun.net.httpserver.HttpServer;

import com.avast.analytics.proto.blob.notification.NotificationSource;
import com.avast.android.notification.AvastNotification;
import com.avast.android.notification.NotificationBuilder;
import com.avast.android.notification.NotificationCenter;
import com.avast.android.notification.safeguard.SafeGuardInfo;
import com.avast.android.notification.safeguard.SafeGuardPriority;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.SharedRecordStorage;
import ua.ixrorex.ams.pro.messages.ShepherdPreferences;

/**
 * The jobs of the app's SDK services, each from its entry point once the app has started as the
 * manifest starts it. Robolectric's job scheduler keeps no enqueued work, so the work that the app
 * hands a job intent service is kept here and run as the system runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SdkServicesJobsTest {

    private static final BlockingQueue<String> configRequests = new LinkedBlockingQueue<>();
    private static HttpServer configServer;

    @Test
    public void notificationPassesTheSafeguardAndIsPostedOnItsChannel() {
        Context c = AppStarter.createApplication();
        AvastNotification notification = new NotificationBuilder(c, "test_notification", R.drawable.ic_notification_white,
                new SafeGuardInfo(NotificationSource.LOCAL, SafeGuardPriority.SAFE_GUARD, true, null, null))
                .setChannelId("channel_id_common").setTitle("Scan finished").setSubtitle("No threats").setLargeIconResId(R.drawable.ic_cleanup_white_24_px)
                .setNotificationTapIntent(PendingIntent.getBroadcast(c, 0, new Intent("open"), PendingIntent.FLAG_IMMUTABLE), "open")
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
        handleWork(BurgerMessageService.class);

        List<Event> events = new SharedRecordStorage(ComponentHolder.get().configHolder()).trimOldest(c).get(0).event;
        Event event = events.get(events.size() - 1);
        assertEquals(Arrays.asList(1, 0, 4), event.type);
        assertEquals("utm_source=shop", event.params.get(0).value);
    }

    @Test
    public void connectivityBackSchedulesTheAnalyticsUpload() {
        Context c = AppStarter.createApplication();
        // the last upload ran a minute ago
        long minuteAgo = System.currentTimeMillis() - 60000;
        c.getSharedPreferences("burger", 0).edit().putLong("burgerJob", minuteAgo).putLong("burgerJobRegular", minuteAgo).commit();
        JobManager.instance().cancelAllForTag("BurgerJob");
        c.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).setClass(c, AutoSenderBroadcastReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, JobManager.instance().getAllJobRequestsForTag("BurgerJob").size());
        assertTrue(c.getSharedPreferences("burger", 0).getLong("burgerJob", 0) > minuteAgo);
    }

    @Test
    @Config(shadows = EnqueuedWork.class)
    public void remoteConfigIsDownloadedAndApplied() throws Exception {
        Context c = AppStarter.createApplication();
        // the fallback update job's download, as the job starts it
        EnqueuedWork.intents.clear();
        configRequests.clear();
        Method startDownload = Shepherd2DownloadService.class.getDeclaredMethod("startDownload", Context.class, boolean.class);
        startDownload.setAccessible(true);
        startDownload.invoke(null, c, true);
        handleWork(Shepherd2DownloadService.class);

        assertTrue(configRequests.poll(30, TimeUnit.SECONDS).startsWith("data="));
        for (int i = 0; i < 300 && d.c().getInt("Burger", "SendingInterval", 0) == 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(60000, d.c().getInt("Burger", "SendingInterval", 0));
        // a value that is no string gives the default
        assertEquals("none", d.c().getString("Burger", "Name", "none"));
        // the answer names no TTL: the next update is due in the default 8 hours
        assertTrue(ShepherdPreferences.getInstance(c).getNextUpdateTime()
                <= System.currentTimeMillis() + TimeUnit.HOURS.toMillis(8));
    }

    /**
     * The remote configuration server, on a free port of this machine: the config library keeps the
     * server it is first started with for the process, so it is named before the first app starts.
     */
    @BeforeClass
    public static void startConfigServer() throws Exception {
        configServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        configServer.createContext("/", exchange -> {
            configRequests.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            byte[] config = "{\"Burger\":{\"SendingInterval\":60000,\"Name\":null}}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, config.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(config);
            }
        });
        configServer.start();
        System.setProperty("shepherd2.server.url", "http://127.0.0.1:" + configServer.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopConfigServer() {
        configServer.stop(0);
        System.clearProperty("shepherd2.server.url");
    }

    @Test
    public void pushCommandReachesTheNotificationCentreWhichShowsItsNotificationWhenDue() {
        Context c = AppStarter.createApplication();
        // as the app's initialization starts push, after activation
        ((MobileSecurityApplication) c).getApplicationInitializer().avastPushInitializer.initialize(false);
        AndroidNotification notification = new AndroidNotification.Builder().version(1).campaign_id("spring")
                .priority(AndroidNotification.Priority.SAFE_GUARD).delay_seconds(60L).title("Spring offer").build();
        Intent message = new Intent().putExtra("from", "sender").putExtra("MODULE_ID", "NOTIFICATION")
                .putExtra("COMMAND_ID", "SHOW")
                .putExtra("PAYLOAD_GPB", Base64.encodeToString(notification.encode(), Base64.NO_WRAP));
        Robolectric.buildService(PushFirebaseMessagingService.class, message).create().startCommand(0, 1);

        // the notification centre's alarm broadcast for the campaign, with the notification in it
        Intent delayed = new Intent(c, DelayedPushNotificationReceiver.class).setData(Uri.parse("push_notification:spring"));
        PendingIntent alarm = PendingIntent.getBroadcast(c, "spring".hashCode(), delayed, PendingIntent.FLAG_NO_CREATE);
        assertNotNull(alarm);
        assertNotNull(shadowOf(alarm).getSavedIntent().getByteArrayExtra(AndroidNotificationHelper.ANDROID_NOTIFICATION_BUNDLE));

        // the alarm goes off: the notification is shown
        c.sendBroadcast(shadowOf(alarm).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Spring offer", shadowOf(manager).getNotification(R.integer.push_notification_category).extras.getString(Notification.EXTRA_TITLE));
    }

    /** Runs the service's work as the platform runs a job intent service's queued work. */
    private static void handleWork(Class<? extends JobIntentService> serviceClass) throws Exception {
        JobIntentService service = Robolectric.buildService(serviceClass).create().get();
        Method onHandleWork = serviceClass.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        onHandleWork.invoke(service, EnqueuedWork.intents.remove(0));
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
