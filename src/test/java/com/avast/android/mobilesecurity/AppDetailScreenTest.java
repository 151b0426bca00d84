package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkStats;
import android.net.NetworkTemplate;
import android.os.Bundle;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.privacy.AppDetailActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowServiceManager;

import ua.ixrorex.ams.pro.R;

/**
 * The privacy advisor's app detail: started for an installed app's package, it shows the app by
 * its name, its share of the apps' power use (estimated from their data) and its mobile data.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppDetailScreenTest {

    @Test
    public void detailShowsTheAppByItsNameWithItsPowerShareAndData() throws Exception {
        Context context = AppStarter.createApplication();
        // The device's network statistics: only the app's uid moved data, 3 MB in and 1 MB out.
        INetworkStatsSession session = new INetworkStatsSession.Default() {
            @Override
            public NetworkStats getSummaryForAllUid(NetworkTemplate template, long start, long end, boolean tags) {
                return new NetworkStats(end, 1).insertEntry("rmnet0", 10123, 0, 0, 3_000_000L, 3, 1_000_000L, 1, 0);
            }
        };
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class,
                new INetworkStatsService.Default() {
                    @Override
                    public INetworkStatsSession openSessionForUsageStats(int flags, String callingPackage) {
                        return session;
                    }
                });
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.example.maps";
        maps.applicationInfo = new ApplicationInfo();
        maps.applicationInfo.packageName = maps.packageName;
        maps.applicationInfo.nonLocalizedLabel = "Example Maps";
        maps.applicationInfo.uid = 10123;
        shadowOf(context.getPackageManager()).installPackage(maps);

        Bundle extras = new Bundle();
        extras.putString("package_name", maps.packageName);
        AppDetailActivity.start(context, extras);
        Intent started = shadowOf((Application) context).getNextStartedActivity();
        AppDetailActivity screen = Robolectric.buildActivity(AppDetailActivity.class, started).setup().get();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals("Example Maps", ((TextView) screen.findViewById(R.id.app_detail_name)).getText().toString());
        assertEquals(context.getString(R.string.app_detail_performance_battery, "100 %"),
                ((TextView) screen.findViewById(R.id.app_detail_performance_battery)).getText().toString());
        assertEquals(context.getString(R.string.app_detail_performance_mobile_data, Formatter.formatShortFileSize(context, 4_000_000L)),
                ((TextView) screen.findViewById(R.id.app_detail_performance_mobile_data)).getText().toString());
    }
}
