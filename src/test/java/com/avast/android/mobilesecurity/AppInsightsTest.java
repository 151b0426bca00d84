package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.DatabaseUtils;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkStats;
import android.net.NetworkTemplate;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.avast.android.appinfo.AppInfo;
import com.avast.android.appinfo.appusage.AppUsageService;
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsActivity;
import com.avast.android.mobilesecurity.app.datausage.fetch.DataUsageFetchService;
import com.avast.android.mobilesecurity.app.datausage.loader.DataUsageLoaderService;
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageSetupActivity;
import com.avast.android.mobilesecurity.datausage.db.DataUsageDatabaseHelper;
import com.avast.android.shepherd2.ShepherdConfigManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowUsageStatsManager;

import ua.ixrorex.ams.pro.R;

/**
 * On a device that grants the app usage access, turning app insights on starts watching app usage
 * and shows the apps by their usage time; the data usage page and its notification show the
 * device's mobile traffic against the data plan set up, and the device's counters are stored; the
 * privacy page lists the installed apps.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppInsightsTest {

    @Test
    public void turningInsightsOnListsTheAppsByTheirUsageTime() throws Exception {
        Context context = startWithUsageAccess(new INetworkStatsService.Default());
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        AppInsightsActivity screen = openInsights(context, 0);
        assertTrue(AppInfo.isAppUsageEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.app_insights_enable).getVisibility());

        // Watching app usage: the app stays a moment in the foreground, then the screen goes off.
        Intent watching;
        do {
            Thread.sleep(50);
            watching = shadowOf((Application) context).getNextStartedService();
        } while (!watching.getComponent().getClassName().equals(AppUsageService.class.getName()));
        Robolectric.buildService(AppUsageService.class, watching).create().startCommand(0, 1);
        long time = System.currentTimeMillis();
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE));
        usage.addEvent(context.getPackageName(), time, UsageEvents.Event.MOVE_TO_FOREGROUND);
        usage.addEvent(context.getPackageName(), time + 200, UsageEvents.Event.MOVE_TO_BACKGROUND);
        Thread.sleep(300);
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        settle();

        RecyclerView list = openInsights(context, 0).findViewById(R.id.usage_list);
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(),
                ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void theDataUsagePageAndItsNotificationShowTheMobileTrafficAgainstTheDataPlan() throws Exception {
        // The device's network statistics service: an app's uid received 3 MB and sent 1 MB over
        // mobile data.
        INetworkStatsSession session = new INetworkStatsSession.Default() {
            @Override
            public NetworkStats getDeviceSummaryForNetwork(NetworkTemplate template, long start, long end) {
                return new NetworkStats(end, 1).insertEntry("rmnet0", 10123, 0, 0, 3_000_000L, 3, 1_000_000L, 1, 0);
            }
        };
        Context context = startWithUsageAccess(new INetworkStatsService.Default() {
            @Override
            public INetworkStatsSession openSessionForUsageStats(int flags, String callingPackage) {
                return session;
            }
        });

        // The user's data plan, 10 MB, entered on the data usage setup screen.
        FragmentActivity setup = Robolectric.buildActivity(SettingsDataUsageSetupActivity.class).setup().get();
        setup.findViewById(R.id.settings_data_usage_limit).performClick();
        // The prompt's commit is pending with nothing posted to this host's main looper.
        setup.getSupportFragmentManager().executePendingTransactions();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.data_usage_setup_package_size)).setText("10");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The device counted 2 MB received over mobile data since it booted.
        ShadowTrafficStats.setMobileRxBytes(2_000_000);
        // The data usage notification is switched on (the data usage alerts' switch).
        MobileSecurityApplication.getAppComponent(context).settings2().getDataUsage().setShowNotification(true);

        // The app's start (InitService) runs in the other test only: a second start in one process
        // fails (AntiTheftCore is a static singleton).
        AppInsightsActivity screen = openInsights(context, 1);
        // The page starts the data usage loader service, which reads the totals in the background
        // and starts the fetch service, which stores the device's counters.
        Robolectric.buildService(DataUsageLoaderService.class,
                shadowOf((Application) context).getNextStartedService()).create().startCommand(0, 1);
        Robolectric.buildIntentService(DataUsageFetchService.class,
                shadowOf((Application) context).getNextStartedService()).create().handleIntent();
        settle();

        String used = Formatter.formatShortFileSize(context, 4_000_000L);
        String ofLimit = used + " of " + Formatter.formatShortFileSize(context, 10_000_000L);
        assertTrue(((TextView) screen.findViewById(R.id.data_usage_cycle)).getText().toString().contains(ofLimit));
        assertTrue(((TextView) screen.findViewById(R.id.data_usage_today)).getText().toString().contains(used));
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification usage = shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> "data_usage_sticky".equals(n.getChannelId())).findFirst().get();
        assertTrue(shadowOf(usage.contentView.apply(context, null)).innerText().contains(ofLimit));
        assertEquals(2_000_000L, DatabaseUtils.longForQuery(new DataUsageDatabaseHelper(context).getReadableDatabase(),
                "SELECT rx FROM dataUsageEntry WHERE is_interface = 1", null));
    }

    @Test
    public void thePrivacyPageListsTheInstalledApps() throws Exception {
        Context context = startWithUsageAccess(new INetworkStatsService.Default());
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.example.maps";
        maps.applicationInfo = new ApplicationInfo();
        maps.applicationInfo.packageName = maps.packageName;
        maps.applicationInfo.nonLocalizedLabel = "Example Maps";
        shadowOf(context.getPackageManager()).installPackage(maps);

        // App insights opens on app usage (as the drawer opens it, 79); its Privacy tab shows the privacy page.
        AppInsightsActivity screen = openInsights(context, 0);
        ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.app_insights_tabs)).getChildAt(0)).getChildAt(2).performClick();
        settle();

        assertTrue(shadowOf((View) screen.findViewById(R.id.apps_privacy_list)).innerText().contains("Example Maps"));
    }

    private static Context startWithUsageAccess(INetworkStatsService netstats) throws Exception {
        Context context = AppStarter.createApplication();
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class, netstats);
        // The device's usage access settings screen, and the access the user grants there.
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "UsageAccessSettings";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), settings);
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        MobileSecurityApplication.getAppComponent(context).eulaManager2().acceptEula();
        // The remote config server's answer that turns app insights on.
        ((ShepherdConfigManager) com.avast.android.shepherd2.d.c()).onConfigUpdated(context,
                "{\"AppInfo\":{\"appInfoEnabled\":true,\"appUsageServiceEnabled\":true}}");

        return context;
    }

    /** Lets the background work finish and its results reach the screen. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static AppInsightsActivity openInsights(Context context, int page) {
        AppInsightsActivity screen = Robolectric.buildActivity(AppInsightsActivity.class,
                new Intent(context, AppInsightsActivity.class).putExtra("page", page)).setup().get();
        screen.findViewById(R.id.app_insights_enable).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
