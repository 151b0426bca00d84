package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.main.MainFragment;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityActivity;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveActivationProgressActivity;
import com.avast.android.mobilesecurity.networksecurity.NetworkSecurityService;
import com.avast.android.mobilesecurity.taskkiller.TaskKillerService;
import com.avast.android.notification.TrackingNotificationActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.stubs.FeedServer;

/**
 * What follows a feature. A boost started from the main screen's tile and power save turned on from
 * the low battery notification each end on their results feed, loaded from the feed server, and
 * Back returns to the main screen. A Wi-Fi scan from its screen ends on the results screen when the
 * network has an issue, else on its results feed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = AppStarter.ShadowWorkJobScheduler.class)
public class FeatureResultsFeedTest {

    @Test
    public void boostAndPowerSaveEndOnTheirResultsFeed() throws Exception {
        FeedServer server = new FeedServer();
        System.setProperty("feed.server.url", server.getUri());
        try {
            Context c = AppStarter.createApplication();
            MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
            Robolectric.buildService(InitService.class).create().startCommand(0, 1);
            ShadowApplication app = shadowOf((Application) c);
            PackageInfo game = new PackageInfo();
            game.packageName = "com.example.game";
            shadowOf(c.getPackageManager()).installPackage(game);
            shadowOf((ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(
                    new ActivityManager.RunningAppProcessInfo(game.packageName, 10, new String[]{game.packageName})));
            Intent killer = new Intent(c, TaskKillerService.class);
            app.setComponentNameAndServiceForBindServiceForIntent(killer, killer.getComponent(),
                    Robolectric.buildService(TaskKillerService.class, killer).create().get().onBind(killer));
            ActivityController<MainActivityV2> main = Robolectric.buildActivity(MainActivityV2.class,
                    MainActivityV2.createIntent(c)).setup();
            AppStarter.runEnqueuedWork(); // the dashboard feed, which holds the tiles
            layout(main.get());

            app.clearNextStartedActivities();
            main.get().findViewById(R.id.matrix_card_1).performClick(); // Boost RAM
            main.newIntent(nextScreen(app));
            main.get().getSupportFragmentManager().executePendingTransactions();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the screen binds the task killer
            main.get().findViewById(R.id.task_killer_start).performClick();
            showsItsFeed(main, nextScreen(app), 9, MainFragment.class);

            // Below the warning level the notification offers power save; its tap turns it on.
            c.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                    .putExtra(BatteryManager.EXTRA_LEVEL, 25).putExtra(BatteryManager.EXTRA_SCALE, 100)
                    .putExtra(BatteryManager.EXTRA_PLUGGED, 0)
                    .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
            Notification warning = null;
            for (int i = 0; i < 50 && warning == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                for (Notification posted : shadowOf((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE))
                        .getAllNotifications()) {
                    if ("channel_id_performance".equals(posted.getChannelId())) {
                        warning = posted;
                    }
                }
            }
            // A tap on the notification goes through its tracking screen.
            warning.contentView.apply(c, new FrameLayout(c)).findViewById(R.id.custom_ntf_container).performClick();
            Intent tracking = app.getNextStartedActivity();
            Robolectric.buildActivity(TrackingNotificationActivity.class, tracking).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent activation;
            do { // under the main screen, as the notification's back stack puts it
                activation = app.getNextStartedActivity();
            } while (!PowerSaveActivationProgressActivity.class.getName().equals(activation.getComponent().getClassName()));
            PowerSaveActivationProgressActivity progress = Robolectric.buildActivity(
                    PowerSaveActivationProgressActivity.class, activation).setup().get();
            assertTrue(progress.isFinishing());
            showsItsFeed(main, nextScreen(app), 19, MainFragment.class);
        } finally {
            System.clearProperty("feed.server.url");
            server.stop();
        }
    }

    @Test
    public void wifiScanEndsOnItsResultsOrFeed() throws Exception {
        Context c = AppStarter.createApplication();
        ShadowApplication app = shadowOf((Application) c);
        // The gateway is this machine, which the device's ARP table knows.
        File arp = File.createTempFile("arp", "");
        Files.write(arp.toPath(), ("IP address HW type Flags HW address Mask Device\n"
                + "127.0.0.1 0x1 0x2 02:00:00:00:00:0a * wlan0\n").getBytes(StandardCharsets.US_ASCII));
        System.setProperty("networksecurity.arp_table", arp.getPath());
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 127 | 1 << 24;
        shadowOf((WifiManager) c.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
        Intent bind = new Intent(c, NetworkSecurityService.class);
        NetworkSecurityService service = Robolectric.buildService(NetworkSecurityService.class, bind).create().get();
        app.setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));

        // An open network: its issue is shown on the results screen (route 5).
        Intent results = scan(c, service, "CafeFree", "[ESS]");
        assertEquals(5, results.getIntExtra("screen", -1));
        // A network with WPA2: no issue, so the Wi-Fi scan's results feed (route 23).
        Intent feed = scan(c, service, "HomeNet", "[WPA2-PSK-CCMP][ESS]");
        assertEquals(23, feed.getIntExtra("screen", -1));
        assertEquals(1, feed.getBundleExtra("screen_extras").getInt("origin_feature"));
    }

    /** Scans the network from the Wi-Fi security screen; the screen gives way to the screen that follows. */
    private static Intent scan(Context c, NetworkSecurityService service, String ssid, String capabilities)
            throws Exception {
        WifiManager wifi = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = WifiInfo.class.getDeclaredConstructor().newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID("02:00:00:00:00:0a");
        shadowOf(wifi).setConnectionInfo(info);
        ScanResult network = new ScanResult();
        network.BSSID = "02:00:00:00:00:0a";
        network.SSID = ssid;
        network.capabilities = capabilities;
        shadowOf(wifi).setScanResults(Collections.singletonList(network));
        NetworkSecurityActivity screen = Robolectric.buildActivity(NetworkSecurityActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.single_pane_content)).getChildAt(0)).getChildAt(1).performClick();
        Intent start;
        do { // the scan the button asks for
            start = shadowOf((Application) c).getNextStartedService();
        } while (!start.hasExtra("extra_scan_origin"));
        service.onStartCommand(start, 0, 1);
        Intent next = nextScreen(shadowOf((Application) c));
        assertTrue(screen.isFinishing());
        return next;
    }

    /** The feed opened in the main activity shows the feed server's card; Back returns to the main screen. */
    static void showsItsFeed(ActivityController<MainActivityV2> main, Intent feed, int origin, Class<?> below)
            throws Exception {
        assertEquals(23, feed.getIntExtra("screen", -1));
        assertEquals(origin, feed.getBundleExtra("screen_extras").getInt("origin_feature"));
        main.newIntent(feed);
        main.get().getSupportFragmentManager().executePendingTransactions();
        AppStarter.runEnqueuedWork(); // the feed's loads: its bundled fallback, then the server's feed
        layout(main.get());
        RecyclerView cards = main.get().findViewById(R.id.feed_cards);
        assertEquals("Need help?", ((TextView) cards.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        main.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(below, main.get().getSupportFragmentManager()
                .findFragmentById(R.id.single_pane_content).getClass());
    }

    /** The next screen that the app opens in its main activity, once the feature has run. */
    static Intent nextScreen(ShadowApplication app) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Intent next = app.getNextStartedActivity();
            if (next == null) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            } else if (next.hasExtra("screen")) { // past the ad consent dialog that a screen may start
                return next;
            }
        }
        throw new AssertionError("no screen opened");
    }

    private static void layout(MainActivityV2 main) {
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
