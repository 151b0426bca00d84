package com.avast.android.mobilesecurity.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.InitService;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.activitylog.ActivityLogFragment;
import com.avast.android.mobilesecurity.app.antitheft.AntiTheftFragment;
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsFragment;
import com.avast.android.mobilesecurity.app.callfilter.CallFilterFragment;
import com.avast.android.mobilesecurity.app.cleanup.CleanupFragment;
import com.avast.android.mobilesecurity.app.firewall.FirewallFragment;
import com.avast.android.mobilesecurity.app.help.HelpFragment;
import com.avast.android.mobilesecurity.app.locking.AppLockingFragment;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityFragment;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveFragment;
import com.avast.android.mobilesecurity.app.scanner.IgnoredIssuesFragment;
import com.avast.android.mobilesecurity.app.scanner.ScannerFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsRealtimeProtectionFragment;
import com.avast.android.mobilesecurity.app.taskkiller.TaskKillerFragment;
import com.avast.android.mobilesecurity.app.vault.main.VaultMainFragment;
import com.avast.android.mobilesecurity.app.vpn.VpnMainFragment;
import com.avast.android.mobilesecurity.app.wifispeedcheck.WifiSpeedCheckFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowApplication;

import ua.ixrorex.ams.pro.R;

/**
 * The main screen's tiles (the dashboard feed's matrix card), its drawer's items and the exported
 * router open their screens: each a Navigator screen id that the main activity shows.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = AppStarter.ShadowWorkJobScheduler.class)
public class RoutesTest {

    @Test
    public void tilesDrawerAndRouterOpenTheirScreens() throws Exception {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        ShadowApplication app = shadowOf((Application) c);
        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class, MainActivityV2.createIntent(c)).setup().get();
        AppStarter.runEnqueuedWork(); // the dashboard feed's load, which holds the tiles
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);

        tile(app, main, R.id.matrix_card_1);
        opens(app, 33, TaskKillerFragment.class);
        tile(app, main, R.id.matrix_card_2);
        opens(app, 28, CleanupFragment.class);
        tile(app, main, R.id.matrix_card_3); // the Wi-Fi tile, with no Wi-Fi connected
        assertNull(app.getNextStartedActivity());
        tile(app, main, R.id.matrix_card_4);
        opens(app, 77, VpnMainFragment.class);

        main.findViewById(R.id.drawer_settings).performClick();
        opens(app, 14, SettingsFragment.class);
        main.findViewById(R.id.drawer_network_scan).performClick();
        opens(app, 4, NetworkSecurityFragment.class);
        main.findViewById(R.id.drawer_item_support).performClick();
        opens(app, 26, HelpFragment.class);
        int[] drawer = {R.id.drawer_wifi_speed_check, 32, R.id.drawer_app_locking, 8, R.id.drawer_vault, 63,
                R.id.drawer_call_filter, 9, R.id.drawer_firewall, 24, R.id.drawer_power_save, 64,
                R.id.drawer_app_insights, 79, R.id.drawer_anti_theft, 40, R.id.drawer_ignored_issues, 3};
        Class<?>[] screens = {WifiSpeedCheckFragment.class, AppLockingFragment.class, VaultMainFragment.class,
                CallFilterFragment.class, FirewallFragment.class, PowerSaveFragment.class, AppInsightsFragment.class,
                AntiTheftFragment.class, IgnoredIssuesFragment.class};
        for (int i = 0; i < screens.length; i++) {
            tile(app, main, drawer[2 * i]);
            opens(app, drawer[2 * i + 1], screens[i]);
        }

        route(app, "com.avast.android.mobilesecurity.RUN_SMART_SCAN");
        opens(app, 1, ScannerFragment.class);
        route(app, "com.avast.android.mobilesecurity.RUN_ACTIVITY_LOG");
        opens(app, 29, ActivityLogFragment.class);
        route(app, "com.avast.android.mobilesecurity.RUN_WEB_SHIELD");
        opens(app, 19, SettingsRealtimeProtectionFragment.class);
    }

    private static void tile(ShadowApplication app, MainActivityV2 main, int id) {
        app.clearNextStartedActivities();
        main.findViewById(id).performClick();
    }

    private static void route(ShadowApplication app, String action) {
        app.clearNextStartedActivities();
        Robolectric.buildActivity(ExportedRouterActivity.class, new Intent(action)).setup();
    }

    private static void opens(ShadowApplication app, int screen, Class<?> fragment) {
        Intent next;
        do { // past the ad consent dialog that each screen may start over itself
            next = app.getNextStartedActivity();
        } while (!next.hasExtra(MainActivityV2.EXTRA_SCREEN));
        assertEquals(screen, next.getIntExtra(MainActivityV2.EXTRA_SCREEN, -1));
        MainActivityV2 shown = Robolectric.buildActivity(MainActivityV2.class, next).setup().get();
        assertEquals(fragment, shown.getSupportFragmentManager().findFragmentById(R.id.single_pane_content).getClass());
    }
}
