package com.avast.android.mobilesecurity.app.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.stubs.HelpFeedServer;

/**
 * The help screen lists the topics of the feed its server serves, and a topic's action shows its
 * page; with the server down no topic is listed and the offline state shows; offline, it shows the offline state, whose action
 * opens the Wi-Fi settings.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HelpFragmentTest {

    @Test
    public void theServedTopicsAreListedAndOneOpensItsPage() throws Exception {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        File feed = File.createTempFile("help", ".xml");
        Files.write(feed.toPath(), ("<?xml version=\"1.0\" encoding=\"utf-8\"?><rss version=\"2.0\"><channel><title>Help</title>"
                + "<item><title>Scanning my apps</title><link>http://help.test/scan</link><description>How a scan works.</description></item>"
                + "<item><title>Checking my Wi-Fi</title><link>http://help.test/wifi</link><description>What the check finds.</description></item>"
                + "</channel></rss>").getBytes(StandardCharsets.UTF_8));
        HelpFeedServer server = new HelpFeedServer(feed);
        System.setProperty("help.feed.url", server.getUrl());
        try {
            MainActivityV2 help = open(c);
            ExpandableListView list = help.findViewById(R.id.settings_help_topics);
            assertEquals(Arrays.asList("Scanning my apps", "Checking my Wi-Fi"), texts(list, R.id.help_topic_group_title));
            // A tap on the first topic shows its details, whose action opens the topic's page.
            list.performItemClick(list.getChildAt(1), 1, 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shadowOf(help).clearNextStartedActivities();
            find(list, R.id.help_topic_details_action).get(0).performClick();
            MainActivityV2 page = Robolectric.buildActivity(MainActivityV2.class, shadowOf(help).getNextStartedActivity()).setup().get();
            Fragment topic = page.getSupportFragmentManager().findFragmentById(R.id.single_pane_content);
            assertEquals("http://help.test/scan", shadowOf((WebView) topic.getView()).getLastLoadedUrl());

            // The server down: the feed's download fails, no topic is listed and the offline state shows.
            server.stop();
            MainActivityV2 down = open(c);
            assertEquals(0, ((ExpandableListView) down.findViewById(R.id.settings_help_topics)).getExpandableListAdapter().getGroupCount());
            assertEquals(View.VISIBLE, down.findViewById(R.id.settings_help_offline_container).getVisibility());
        } finally {
            server.stop();
            System.clearProperty("help.feed.url");
        }
    }

    @Test
    public void offlineShowsTheOfflineStateThatOpensWifiSettings() {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivityV2 help = Robolectric.buildActivity(MainActivityV2.class,
                MainActivityV2.createIntent(c, 26, null, false)).setup().get();

        assertEquals(View.VISIBLE, help.findViewById(R.id.settings_help_offline_container).getVisibility());
        assertEquals(View.GONE, help.findViewById(R.id.settings_help_progress).getVisibility());
        shadowOf(help).clearNextStartedActivities();
        help.findViewById(R.id.settings_help_offline_connect).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(help).getNextStartedActivity().getAction());
    }

    @Test
    public void aFailedLoadRetriedOnReturnKeepsOneForumFooter() throws Exception {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        HelpFeedServer server = new HelpFeedServer(File.createTempFile("help", ".xml"));
        server.stop();
        System.setProperty("help.feed.url", server.getUrl());
        try {
            ActivityController<MainActivityV2> controller = Robolectric.buildActivity(MainActivityV2.class,
                    MainActivityV2.createIntent(c, 26, null, false)).setup();
            View offline = controller.get().findViewById(R.id.settings_help_offline_container);
            for (int i = 0; i < 100 && offline.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertEquals(View.VISIBLE, offline.getVisibility());

            // Back on the screen while connected, the load is retried and the forum footer stays single.
            controller.pause().stop().start().resume();
            assertEquals(1, ((ExpandableListView) controller.get().findViewById(R.id.settings_help_topics)).getFooterViewsCount());
        } finally {
            System.clearProperty("help.feed.url");
        }
    }

    /** Opens the help screen and waits for its feed's download to end. */
    private static MainActivityV2 open(Context c) throws InterruptedException {
        MainActivityV2 help = Robolectric.buildActivity(MainActivityV2.class,
                MainActivityV2.createIntent(c, 26, null, false)).setup().get();
        ExpandableListView list = help.findViewById(R.id.settings_help_topics);
        for (int i = 0; i < 100 && list.getExpandableListAdapter() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The next frame lays the list out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return help;
    }

    private static List<View> find(ExpandableListView list, int id) {
        List<View> found = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                found.add(view);
            }
        }
        return found;
    }

    private static List<String> texts(ExpandableListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : find(list, id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }
}
