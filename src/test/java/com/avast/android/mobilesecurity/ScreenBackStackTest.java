package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.avast.android.mobilesecurity.app.account.AccountConnectedFragment;
import com.avast.android.mobilesecurity.app.account.AccountDisconnectedFragment;
import com.avast.android.mobilesecurity.app.help.HelpFragment;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.main.MainFragment;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.stubs.AccountServer;
import ua.ixrorex.ams.pro.stubs.HelpFeedServer;

/**
 * The screens the main activity shows over one another: Back from a screen returns to the one it
 * was opened from and leaves nothing else shown; a sign-in shows one connected account in My
 * Account's place; a screen that can't be shown (a help topic without a link) opens nothing; the
 * bar shows each screen's own title, or the host's where a screen gives none.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScreenBackStackTest {

    @Test
    public void backFromTheEmailFormShowsMyAccountAndEachSignInOneConnectedAccount() throws Exception {
        AccountServer server = new AccountServer();
        System.setProperty("account.server.url", server.getUri());
        try {
            Context c = AppStarter.createApplication();
            MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
            Robolectric.buildService(InitService.class).create().startCommand(0, 1);
            ActivityController<MainActivityV2> main = Robolectric.buildActivity(MainActivityV2.class,
                    MainActivityV2.createIntent(c)).setup();
            for (String email : new String[]{"first@example.com", "second@example.com"}) {
                open(main, MainActivityV2.createIntent(c, 12, null, true)); // My Account, from the drawer
                main.get().findViewById(R.id.account_email).performClick();
                open(main, shadowOf((Application) c).getNextStartedActivity());
                back(main);
                showsAlone(main, AccountDisconnectedFragment.class);

                main.get().findViewById(R.id.account_email).performClick();
                open(main, shadowOf((Application) c).getNextStartedActivity());
                ((EditText) main.get().findViewById(R.id.account_email_input)).setText(email);
                ((EditText) main.get().findViewById(R.id.account_password_input)).setText("secret");
                main.get().findViewById(R.id.account_sign_in).performClick();
                showsAlone(main, AccountConnectedFragment.class);
                assertEquals(1, main.get().getSupportFragmentManager().getFragments().stream()
                        .filter(AccountConnectedFragment.class::isInstance).count());

                main.get().findViewById(R.id.account_disconnect).performClick();
                main.get().getSupportFragmentManager().executePendingTransactions();
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                showsAlone(main, AccountDisconnectedFragment.class);
                back(main);
                showsAlone(main, MainFragment.class);
            }
        } finally {
            System.clearProperty("account.server.url");
            server.stop();
        }
    }

    @Test
    public void backFromTheSaversSettingsShowsTheSaverAndALinklessTopicLeavesTheHelpList() throws Exception {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        ActivityController<MainActivityV2> saver = Robolectric.buildActivity(MainActivityV2.class,
                MainActivityV2.createIntent(c, 64, null, true)).setup();
        shadowOf(saver.get()).clickMenuItem(R.id.action_settings);
        open(saver, shadowOf(saver.get()).getNextStartedActivity());
        back(saver);
        showsAlone(saver, PowerSaveFragment.class);

        File feed = File.createTempFile("help", ".xml");
        Files.write(feed.toPath(), ("<?xml version=\"1.0\" encoding=\"utf-8\"?><rss version=\"2.0\"><channel><title>Help</title>"
                + "<item><title>Scanning my apps</title><description>How a scan works.</description></item>"
                + "</channel></rss>").getBytes(StandardCharsets.UTF_8));
        HelpFeedServer server = new HelpFeedServer(feed);
        System.setProperty("help.feed.url", server.getUrl());
        try {
            ActivityController<MainActivityV2> help = Robolectric.buildActivity(MainActivityV2.class,
                    MainActivityV2.createIntent(c, 26, null, true)).setup();
            ExpandableListView list = help.get().findViewById(R.id.settings_help_topics);
            for (int i = 0; i < 100 && list.getExpandableListAdapter() == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            list.performItemClick(list.getChildAt(1), 1, 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shadowOf(help.get()).clearNextStartedActivities();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(R.id.help_topic_details_action) != null) {
                    list.getChildAt(i).findViewById(R.id.help_topic_details_action).performClick(); // Read more
                }
            }
            Intent page = shadowOf(help.get()).getNextStartedActivity();
            assertEquals(27, page.getIntExtra("screen", -1));
            open(help, page);
            showsAlone(help, HelpFragment.class);
        } finally {
            server.stop();
            System.clearProperty("help.feed.url");
        }
    }

    @Test
    public void aScreenWithoutATitleShowsTheHostsAndBackTheTitleOfTheScreenReturnedTo() throws Exception {
        File feed = File.createTempFile("help", ".xml");
        Files.write(feed.toPath(), "<rss version=\"2.0\"><channel></channel></rss>".getBytes(StandardCharsets.UTF_8));
        HelpFeedServer server = new HelpFeedServer(feed);
        System.setProperty("help.feed.url", server.getUrl());
        try {
            Context c = AppStarter.createApplication();
            MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
            ActivityController<MainActivityV2> main = Robolectric.buildActivity(MainActivityV2.class,
                    MainActivityV2.createIntent(c)).setup();
            open(main, MainActivityV2.createIntent(c, 26, null, true)); // Help and support, from the drawer
            assertEquals("Help and support", String.valueOf(main.get().getSupportActionBar().getTitle()));
            back(main);
            open(main, MainActivityV2.createIntent(c, 64, null, true)); // Power Save, from the drawer
            showsAlone(main, PowerSaveFragment.class);
            assertEquals(c.getString(R.string.app_name), String.valueOf(main.get().getSupportActionBar().getTitle()));
            open(main, MainActivityV2.createIntent(c, 26, null, true));
            back(main);
            showsAlone(main, PowerSaveFragment.class);
            assertEquals(c.getString(R.string.app_name), String.valueOf(main.get().getSupportActionBar().getTitle()));
        } finally {
            server.stop();
            System.clearProperty("help.feed.url");
        }
    }

    /** Hands the screen request to the shown main activity, as the system does. */
    static void open(ActivityController<MainActivityV2> main, Intent screen) {
        main.newIntent(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void back(ActivityController<MainActivityV2> main) {
        main.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The screen is shown, once the account server has answered, and nothing else is drawn in the screens' frame. */
    static void showsAlone(ActivityController<MainActivityV2> main, Class<?> screen) throws Exception {
        for (int i = 0; i < 100 && !screen.isInstance(shown(main)); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(screen, shown(main).getClass());
        assertEquals(1, ((ViewGroup) main.get().findViewById(R.id.single_pane_content)).getChildCount());
    }

    static Fragment shown(ActivityController<MainActivityV2> main) {
        return main.get().getSupportFragmentManager().findFragmentById(R.id.single_pane_content);
    }
}
