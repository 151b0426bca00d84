package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.avast.android.campaigns.Campaigns2;
import com.avast.android.mobilesecurity.app.subscription.PurchaseOverlayActivity;
import com.avast.android.notification.TrackingNotificationActivity;
import com.avast.android.shepherd2.ShepherdConfigManager;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.v14.PlatformAlarmService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Method;
import java.time.Duration;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.CampaignUtils;
import ua.ixrorex.ams.pro.messages.ShepherdPreferences;
import ua.ixrorex.ams.pro.stubs.IpmServer;

/**
 * The campaigns start with the app's features (told of the app's first launch); the campaign definitions that the remote config
 * brings make the campaign of their category the active one, and its messagings (a notification,
 * an overlay) show what the campaign messages server serves for them.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CampaignsTest {

    @Test
    public void remoteConfigCampaignShowsItsServedNotificationWhoseTapOpensItsOverlay() throws Exception {
        Context context = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(context).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        // The start reports the app's first launch, install and EULA acceptance, which the campaigns store.
        SQLiteDatabase campaignEvents = SQLiteDatabase.openDatabase(context.getDatabasePath("Campaigns.db").getPath(), null, 0);
        for (int i = 0; i < 100 && DatabaseUtils.queryNumEntries(campaignEvents, "events", "name = 'first_launch'") == 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(1, DatabaseUtils.queryNumEntries(campaignEvents, "events", "name = 'first_launch'"));
        IpmServer server = new IpmServer();
        System.setProperty("ipm.server.url", server.getUri());
        // The config's download keeps the version that the server names.
        ShepherdPreferences.getInstance(context).setConfigVersion(5);

        // What the remote config server answers, as its update hands it on: a campaign, its
        // notification, due in an hour, and its two overlays.
        String at = CampaignUtils.formatTime(System.currentTimeMillis() + 3_600_000);
        ((ShepherdConfigManager) com.avast.android.shepherd2.d.c()).onConfigUpdated(context,
                "{\"CampaignDefinitions\":{\"Version\":\"3\",\"Campaigns\":"
                        + "[{\"id\":\"autumn\",\"category\":\"default\",\"priority\":9}],"
                        + "\"Messaging\":[{\"id\":\"reminder\",\"placement\":\"notification\",\"element\":1,"
                        + "\"campaignId\":\"autumn\",\"campaignCategory\":\"default\","
                        + "\"options\":{\"launchOption\":{\"dateOption\":{\"date\":\"" + at + "\"}}}},"
                        + "{\"id\":\"offer\",\"placement\":\"overlay\",\"element\":366,"
                        + "\"campaignId\":\"autumn\",\"campaignCategory\":\"default\"},"
                        + "{\"id\":\"deal\",\"placement\":\"overlay\",\"element\":366,"
                        + "\"campaignId\":\"autumn\",\"campaignCategory\":\"default\"}]}}");
        // The campaigns are chosen, and their messagings' content downloaded, on their own thread.
        SharedPreferences campaigns = context.getSharedPreferences("campaigns.prefs", Context.MODE_PRIVATE);
        for (int i = 0; i < 100 && campaigns.getLong("last_update_timestamp", 0) == 0; i++) {
            Thread.sleep(100);
        }
        server.stop();
        System.clearProperty("ipm.server.url");
        assertEquals("autumn", Campaigns2.resolveVariable("default"));
        JobRequest job = JobManager.instance().getAllJobRequestsForTag("campaigns-messaging").iterator().next();
        assertEquals("reminder", job.getExtras().getString("messagingId", ""));

        // The job runs as android-job's service runs it, and shows the notification served.
        Method run = PlatformAlarmService.class.getDeclaredMethod("onHandleWork", Intent.class);
        run.setAccessible(true);
        run.invoke(Robolectric.buildService(PlatformAlarmService.class).create().get(),
                new Intent().putExtra("EXTRA_JOB_ID", job.getJobId()));
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        View content = shown.contentView.apply(context, null);
        assertEquals("Autumn deal", ((TextView) content.findViewById(R.id.custom_ntf_title)).getText().toString());

        // Its tap (through the notification's tracking) opens the campaign's overlay, showing the
        // overlay served for it once loaded off the main thread.
        content.findViewById(R.id.custom_ntf_container).performClick();
        Robolectric.buildActivity(TrackingNotificationActivity.class,
                shadowOf((Application) context).getNextStartedActivity()).setup();
        PurchaseOverlayActivity overlay = Robolectric.buildActivity(PurchaseOverlayActivity.class,
                shadowOf((Application) context).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 100 && overlay.findViewById(R.id.overlay_title) == null; i++) {
            Thread.sleep(100);
            // A frame's time passes, so the main thread gets past a pending layout pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals("Autumn offer", ((TextView) overlay.findViewById(R.id.overlay_title)).getText().toString());

        // The campaign's other overlay, served with two buttons, shows its second button.
        overlay = Robolectric.buildActivity(PurchaseOverlayActivity.class,
                new Intent(overlay.getIntent()).putExtra("com.avast.android.campaigns.extra.OVERLAY_ID", "deal")).setup().get();
        for (int i = 0; i < 100 && overlay.findViewById(R.id.overlay_secondary_button_text) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals("NOT NOW", ((TextView) overlay.findViewById(R.id.overlay_secondary_button_text)).getText().toString());
    }
}
