package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import com.avast.android.mobilesecurity.app.appinsights.AppInsightsActivity;
import com.avast.android.shepherd2.ShepherdConfigManager;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.v14.PlatformAlarmService;

import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;

/**
 * An installed app is scanned for its permissions, and app insights' privacy page grades it by the
 * engine's score: an app that asks for five dangerous permissions is a high risk.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppPrivacyTest {

    @Test
    public void anAppWithDangerousPermissionsIsGradedHighRisk() throws Exception {
        Context context = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(context).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ((ShepherdConfigManager) com.avast.android.shepherd2.d.c()).onConfigUpdated(context,
                "{\"AppInfo\":{\"appInfoEnabled\":true,\"appUsageServiceEnabled\":true}}");

        String[] dangerous = { Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_SMS };
        for (String name : dangerous) {
            PermissionInfo permission = new PermissionInfo();
            permission.name = name;
            permission.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
            shadowOf(context.getPackageManager()).addPermissionInfo(permission);
        }
        PackageInfo spy = new PackageInfo();
        spy.packageName = "com.example.flashlight";
        spy.applicationInfo = new ApplicationInfo();
        spy.applicationInfo.packageName = spy.packageName;
        spy.applicationInfo.nonLocalizedLabel = "Example Flashlight";
        spy.applicationInfo.sourceDir = File.createTempFile("flashlight", ".apk").getPath();
        spy.requestedPermissions = new String[] { dangerous[0], dangerous[1], dangerous[2], dangerous[3], dangerous[4],
                Manifest.permission.INTERNET };
        shadowOf(context.getPackageManager()).installPackage(spy);

        // The install broadcast queues the add-on scan job, which the system then runs.
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + spy.packageName)));
        shadowOf(Looper.getMainLooper()).idle();
        JobRequest job = JobManager.instance().getAllJobRequestsForTag("AddonAppInstallJob").iterator().next();
        Method run = PlatformAlarmService.class.getDeclaredMethod("onHandleWork", Intent.class);
        run.setAccessible(true);
        run.invoke(Robolectric.buildService(PlatformAlarmService.class).create().get(),
                new Intent().putExtra("EXTRA_JOB_ID", job.getJobId()));

        AppInsightsActivity screen = Robolectric.buildActivity(AppInsightsActivity.class,
                new Intent(context, AppInsightsActivity.class).putExtra("page", 2)).setup().get();
        screen.findViewById(R.id.app_insights_enable).performClick();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        String shown = shadowOf((View) screen.findViewById(R.id.apps_privacy_list)).innerText();
        assertEquals(context.getString(R.string.apps_privacy_header_high_risk), shown.substring(0, shown.indexOf("Example Flashlight")).trim());
    }
}
