package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.avast.android.mobilesecurity.app.shields.VirusScannerShieldDialogActivity;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldService;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The app-install shield: a newly installed app whose APK holds the EICAR test string is reported at once (dialog and notification). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppInstallShieldTest {

    @Test
    public void anInfectedInstallIsReported() throws Exception {
        Application c = (Application) AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        shadowOf(c).clearStartedServices();
        File apk = File.createTempFile("infected", ".apk");
        Files.write(apk.toPath(), "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*".getBytes("US-ASCII"));
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.eicar";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(c.getPackageManager()).installPackage(info);

        c.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.eicar")));
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(c).getNextStartedService();
        assertEquals(AppInstallShieldService.class.getName(), scan.getComponent().getClassName());
        Robolectric.buildService(AppInstallShieldService.class, scan).create().startCommand(0, 1);
        for (int i = 0; i < 20 && shadowOf(c).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Intent dialog = shadowOf(c).getNextStartedActivity();
        assertEquals(VirusScannerShieldDialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("com.example.eicar", dialog.getStringExtra("extra_package_name"));
        assertEquals("EICAR-Test-File", dialog.getStringExtra("extra_detection"));
        Notification notification = shadowOf((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification("com.example.eicar".hashCode());
        assertEquals("The app com.example.eicar contains EICAR-Test-File. Uninstall it?",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Uninstall", notification.actions[0].title.toString());
    }
}
