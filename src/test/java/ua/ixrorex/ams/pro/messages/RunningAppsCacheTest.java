package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.avast.android.mobilesecurity.util.ProcessInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The task killer's list of running apps: main processes of installed, enabled third-party
 * packages, less the excluded ones and the app itself; loaded once until the cache is cleared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RunningAppsCacheTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();

    private void install(String packageName, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = enabled;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private void run(int pid, String processName, String packageName) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(processName, pid, new String[]{packageName});
        processes.add(process);
    }

    @Test
    public void listsOnlyRunningThirdPartyAppsAndKeepsTheListUntilCleared() {
        install("com.example.game", true);
        install("com.example.off", false);
        install("com.android.systemui", true);
        install("com.avast.android.cleaner", true);
        run(10, "com.example.game", "com.example.game");
        run(11, "com.example.game:remote", "com.example.game");
        run(12, "com.example.off", "com.example.off");
        run(13, "com.android.systemui", "com.android.systemui");
        run(14, "com.avast.android.cleaner", "com.avast.android.cleaner");
        run(15, "com.example.gone", "com.example.gone");
        run(16, context.getPackageName(), context.getPackageName());
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).setProcesses(processes);

        RunningAppsCache cache = new RunningAppsCache(new RunningAppsProvider(context,
                new DefaultPackageExclusions(), new DefaultSystemPackageExclusions(), null));
        List<ProcessInfo> apps = cache.getApps();

        assertEquals(1, apps.size());
        assertEquals("com.example.game", apps.get(0).getPackageName());
        assertEquals(10, apps.get(0).getPid());
        assertSame(apps, cache.getApps());

        cache.clearCache();
        assertEquals(0, apps.size());
        assertEquals(1, cache.getApps().size());
    }
}
