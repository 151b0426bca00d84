package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowApplication;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.stubs.FeedServer;

/**
 * The drawer's Power Save turned on: without the permission to write the system settings it asks
 * for it and switches nothing; with it, it goes the low battery offer's way and ends on the power
 * save results feed, and Back returns to the battery saver, the screen it came from.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = AppStarter.ShadowWorkJobScheduler.class)
public class PowerSaveTurnOnTest {

    @Test
    public void asksForTheWriteSettingsPermissionThenEndsOnItsResultsFeed() throws Exception {
        FeedServer server = new FeedServer();
        System.setProperty("feed.server.url", server.getUri());
        try {
            Context c = AppStarter.createApplication();
            MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
            Robolectric.buildService(InitService.class).create().startCommand(0, 1);
            ShadowApplication app = shadowOf((Application) c);
            AppOpsManager appOps = (AppOpsManager) c.getSystemService(Context.APP_OPS_SERVICE);
            shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), c.getPackageName(),
                    AppOpsManager.MODE_ERRORED);
            ActivityController<MainActivityV2> main = Robolectric.buildActivity(MainActivityV2.class,
                    MainActivityV2.createIntent(c)).setup();
            AppStarter.runEnqueuedWork(); // the dashboard feed
            app.clearNextStartedActivities();
            main.get().findViewById(R.id.drawer_power_save).performClick();
            main.newIntent(FeatureResultsFeedTest.nextScreen(app));
            main.get().getSupportFragmentManager().executePendingTransactions();

            // Withheld: Turn on asks for the permission, whose Allow opens the system's screen for it.
            main.get().findViewById(R.id.power_save_switch).performClick();
            main.get().getSupportFragmentManager().executePendingTransactions();
            DialogFragment ask = (DialogFragment) main.get().getSupportFragmentManager()
                    .findFragmentByTag("power_save_write_settings_dialog");
            app.clearNextStartedActivities();
            ((AlertDialog) ask.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent permission = app.getNextStartedActivity();
            assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, permission.getAction());
            assertEquals("package:" + c.getPackageName(), permission.getDataString());
            assertEquals("Battery saver is off",
                    ((TextView) main.get().findViewById(R.id.power_save_state)).getText().toString());

            // Granted: Turn on goes the low battery offer's way, to the power save results feed.
            shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), c.getPackageName(),
                    AppOpsManager.MODE_ALLOWED);
            main.get().findViewById(R.id.power_save_switch).performClick();
            main.newIntent(FeatureResultsFeedTest.nextScreen(app));
            main.get().getSupportFragmentManager().executePendingTransactions();
            FeatureResultsFeedTest.showsItsFeed(main, FeatureResultsFeedTest.nextScreen(app), 19, PowerSaveFragment.class);
        } finally {
            System.clearProperty("feed.server.url");
            server.stop();
        }
    }
}
