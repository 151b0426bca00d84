package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.INetworkStatsService;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import com.avast.android.appinfo.AppInfo;
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsActivity;
import com.avast.android.shepherd2.ShepherdConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowServiceManager;

import ua.ixrorex.ams.pro.R;

/**
 * On a device that grants the app usage access, turning app insights on starts watching app usage
 * and shows the apps by their usage time.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppInsightsTest {

    @Test
    public void turningInsightsOnShowsTheUsagePage() throws Exception {
        // The device's network statistics service, which Robolectric does not publish.
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class,
                new INetworkStatsService.Default());
        Context context = AppStarter.createApplication();
        // The device's usage access settings screen, and the access the user grants there.
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "UsageAccessSettings";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), settings);
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        MobileSecurityApplication.getAppComponent(context).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        // The remote config server's answer that turns app insights on.
        ((ShepherdConfigManager) com.avast.android.shepherd2.d.c()).onConfigUpdated(context,
                "{\"AppInfo\":{\"appInfoEnabled\":true}}");

        AppInsightsActivity screen = Robolectric.buildActivity(AppInsightsActivity.class).setup().get();
        screen.findViewById(R.id.app_insights_enable).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppInfo.isAppUsageEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.app_insights_enable).getVisibility());
        assertTrue(screen.findViewById(R.id.usage_list) != null);
    }
}
