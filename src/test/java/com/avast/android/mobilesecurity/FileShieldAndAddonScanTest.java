package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;
import android.database.DatabaseUtils;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Looper;
import android.widget.TextView;

import com.avast.android.mobilesecurity.activitylog.db.ActivityLogDbHelper;
import com.avast.android.mobilesecurity.app.scanner.ScannerResultsActivity;
import com.avast.android.mobilesecurity.scanner.AddonScannerService;
import com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseHelper;
import com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldService;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import ua.ixrorex.ams.pro.R;

/**
 * The file shield finding an infected file written to the storage (notified, listed with the scan results, silent
 * once ignored), and the add-on scan of the installed apps.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FileShieldAndAddonScanTest {

    private static final String EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";

    @Test
    public void anInfectedFileWrittenToTheStorageIsNotifiedListedAndLoggedUntilIgnored() throws Exception {
        Application c = (Application) AppStarter.createApplication();
        shadowOf(c).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        // The app's start turns the shield on (the setting is on by default): FileShieldService is started.
        Intent shield = null;
        for (Intent i = shadowOf(c).getNextStartedService(); i != null; i = shadowOf(c).getNextStartedService()) {
            if (FileShieldService.class.getName().equals(i.getComponent().getClassName())) {
                shield = i;
            }
        }
        FileShieldService service = Robolectric.buildService(FileShieldService.class, shield).create().startCommand(0, 1).get();
        File file = new File(Environment.getExternalStorageDirectory(), "eicar.com");
        write(service, file, EICAR);
        assertEquals(1, DatabaseUtils.queryNumEntries(new ActivityLogDbHelper(c).getReadableDatabase(), "activityLogEntry",
                "feature = 6 AND type = 4 AND args = ?", new String[] { file.getAbsolutePath() }));
        NotificationManager notifications = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(file.getAbsolutePath().hashCode());
        assertEquals("eicar.com contains malware. It may harm your device.",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Resolve", notification.actions[0].title.toString());

        // The scan results list it; the user ignores it there.
        ScannerResultsActivity results = Robolectric.buildActivity(ScannerResultsActivity.class,
                new Intent(c, ScannerResultsActivity.class).putExtra("origin", 0)).setup().get();
        settle();
        assertEquals(file.getAbsolutePath(), ((TextView) results.findViewById(R.id.scanner_result_title)).getText().toString());
        results.findViewById(R.id.scanner_result_secondary_action).performClick();
        settle();
        notifications.cancelAll();
        write(service, file, EICAR);
        assertNull(shadowOf(notifications).getNotification(file.getAbsolutePath().hashCode()));

        File clean = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        write(service, clean, "clean");
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void anInfectedFileWrittenIntoDownloadOrANewFolderIsFound() throws Exception {
        // The shield starts the engine itself; the app's start (InitService) runs in the other test only, as a second
        // start in one process fails (AntiTheftCore is a static singleton): the activity log shows what it found.
        Application c = (Application) AppStarter.createApplication();
        shadowOf(c).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        File download = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        download.mkdir();
        ServiceController<FileShieldService> shield = Robolectric.buildService(FileShieldService.class).create().startCommand(0, 1);
        // The user makes a folder while the shield runs; the OS tells the storage's top folder's observer.
        File own = new File(Environment.getExternalStorageDirectory(), "Holiday");
        own.mkdir();
        observer(shield.get(), own.getParentFile()).onEvent(FileObserver.CREATE, own.getName());
        File[] files = { new File(download, "eicar.com"), new File(own, "eicar.com"), new File(own, "notes.txt") };
        write(shield.get(), files[0], EICAR);
        write(shield.get(), files[1], EICAR);
        write(shield.get(), files[2], "clean");
        for (int i = 0; i < files.length; i++) {
            assertEquals(i < 2 ? 1 : 0, DatabaseUtils.queryNumEntries(new ActivityLogDbHelper(c).getReadableDatabase(),
                    "activityLogEntry", "feature = 6 AND type = 4 AND args = ?", new String[] { files[i].getAbsolutePath() }));
        }
        shield.destroy();
        for (File file : files) {
            file.delete();
        }
        own.delete();
        download.delete();
    }

    /** Writes the file and, as the OS does, tells the shield's observer of its folder that it was closed after writing. */
    private static void write(FileShieldService service, File file, String content) throws Exception {
        Files.write(file.toPath(), content.getBytes("US-ASCII"));
        observer(service, file.getParentFile()).onEvent(FileObserver.CLOSE_WRITE, file.getName());
        settle();
    }

    private static FileObserver observer(FileShieldService service, File folder) {
        Map<String, FileObserver> observers = ReflectionHelpers.getField(service, "mObservers");
        return observers.get(folder.getPath());
    }

    @Test
    public void theAddonScanStoresAnAppsDetectionAndPermissionScore() throws Exception {
        Application c = (Application) AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        File apk = File.createTempFile("addon", ".apk");
        Files.write(apk.toPath(), EICAR.getBytes("US-ASCII"));
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.flashlight";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        app.applicationInfo.sourceDir = apk.getPath();
        app.requestedPermissions = new String[] { Manifest.permission.CAMERA, Manifest.permission.INTERNET };
        shadowOf(c.getPackageManager()).installPackage(app);
        PermissionInfo camera = new PermissionInfo();
        camera.name = Manifest.permission.CAMERA;
        camera.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
        shadowOf(c.getPackageManager()).addPermissionInfo(camera);

        AddonScannerService service = Robolectric.buildService(AddonScannerService.class).create().get();
        ((AddonScannerService.LocalBinder) service.onBind(new Intent(c, AddonScannerService.class))).startScan();
        settle();
        ScannerDatabaseHelper db = new ScannerDatabaseHelper(c);
        assertEquals("EICAR-Test-File", DatabaseUtils.stringForQuery(db.getReadableDatabase(),
                "SELECT detection_name FROM addonScannerResult WHERE package_name = ?", new String[] { app.packageName }));
        assertEquals("50.0", DatabaseUtils.stringForQuery(db.getReadableDatabase(),
                "SELECT intrusiveness_score FROM permissionScannerResult WHERE package_name = ?", new String[] { app.packageName }));
    }

    /** Lets the background work finish and its results reach the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
