package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkStats;
import android.net.NetworkTemplate;
import android.os.Bundle;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.privacy.AppDetailActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowServiceManager;

import ua.ixrorex.ams.pro.R;

/**
 * The privacy advisor's app detail: started for an installed app's package, it shows the app by
 * its name, its share of the apps' power use (estimated from their data), its mobile data (no Wi-Fi
 * row: none was counted) and the permissions it asks for under their groups.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppDetailScreenTest {

    @Test
    public void detailShowsTheAppByItsNameWithItsPowerShareDataAndPermissions() throws Exception {
        Context context = AppStarter.createApplication();
        // The device's network statistics: only the app's uid moved data, 3 MB in and 1 MB out, all mobile.
        INetworkStatsSession session = new INetworkStatsSession.Default() {
            @Override
            public NetworkStats getSummaryForAllUid(NetworkTemplate template, long start, long end, boolean tags) {
                NetworkStats stats = new NetworkStats(end, 1);
                return template.getMatchRule() != NetworkTemplate.MATCH_MOBILE ? stats
                        : stats.insertEntry("rmnet0", 10123, 0, 0, 3_000_000L, 3, 1_000_000L, 1, 0);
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
        maps.requestedPermissions = new String[]{"android.permission.CAMERA", "com.example.maps.permission.SYNC",
                "android.permission.ACCESS_FINE_LOCATION"};
        shadowOf(context.getPackageManager()).installPackage(maps);
        // The platform's permissions and their groups, as the device defines them.
        permission(context, "android.permission.CAMERA", "android.permission-group.CAMERA", "take pictures", "Camera");
        permission(context, "android.permission.ACCESS_FINE_LOCATION", "android.permission-group.LOCATION",
                "precise location", "Location");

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
        assertEquals(View.GONE, screen.findViewById(R.id.app_detail_performance_wifi).getVisibility());
        ViewGroup permissions = screen.findViewById(R.id.app_detail_permissions);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < permissions.getChildCount(); i++) {
            rows.add(((TextView) permissions.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("Permissions", "Other", "com.example.maps.permission.SYNC", "Camera", "take pictures",
                "Location", "precise location"), rows);
    }

    private static void permission(Context context, String name, String group, String label, String groupLabel) {
        PermissionGroupInfo groupInfo = new PermissionGroupInfo();
        groupInfo.name = group;
        groupInfo.nonLocalizedLabel = groupLabel;
        shadowOf(context.getPackageManager()).addPermissionGroupInfo(groupInfo);
        PermissionInfo info = new PermissionInfo();
        info.name = name;
        info.group = group;
        info.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).addPermissionInfo(info);
    }
}
