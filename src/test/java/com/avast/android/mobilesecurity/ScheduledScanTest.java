package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.scanner.ScannerResultsActivity;
import com.avast.android.mobilesecurity.scanner.ScheduledSmartScannerReceiver;
import com.avast.android.mobilesecurity.scanner.SmartScannerService;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * The scheduled smart scan: its alarm's broadcast scans the installed apps, posts the results
 * notification for the threat it finds and sets the next run.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScheduledScanTest {

    @Test
    public void theAlarmScansTheAppsNotifiesOfTheThreatAndSetsTheNextRun() throws Exception {
        Context c = AppStarter.createApplication();
        File apk = File.createTempFile("infected", ".apk");
        Files.write(apk.toPath(), "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*".getBytes("US-ASCII"));
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.eicar";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(c.getPackageManager()).installPackage(info);
        Settings2 settings = MobileSecurityApplication.getAppComponent(c).settings2();
        settings.getSchedule().setScheduleEnabled(true);
        settings.getSchedule().setScheduleDays(new int[] {1, 1, 1, 1, 1, 1, 1});
        Intent service = new Intent(c, SmartScannerService.class);
        shadowOf((android.app.Application) c).setComponentNameAndServiceForBindServiceForIntent(service,
                service.getComponent(), Robolectric.buildService(SmartScannerService.class, service).create().get().onBind(service));

        c.sendBroadcast(new Intent(c, ScheduledSmartScannerReceiver.class));
        settle();

        // Run with nobody in front of it, the scan tells of its threat in the scanner results notification.
        List<String> titles = new ArrayList<>();
        for (Notification n : shadowOf((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            titles.add(n.extras.getString(Notification.EXTRA_TITLE));
        }
        assertTrue(titles.toString(), titles.contains(c.getString(R.string.smart_scanner_results_notification_title)));
        AlarmManager alarms = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
        assertTrue(shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs() > System.currentTimeMillis());
        Activity results = Robolectric.buildActivity(ScannerResultsActivity.class).setup().get();
        settle();
        assertEquals("com.example.eicar", ((TextView) results.findViewById(R.id.scanner_result_title)).getText().toString());
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
