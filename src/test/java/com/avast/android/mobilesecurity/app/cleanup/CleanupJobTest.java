package com.avast.android.mobilesecurity.app.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.app.AppOpsManager;
import android.app.Service;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.TextView;

import com.avast.android.cleanercore.scanner.service.ScannerService;
import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.app.results.CleanupFinishedDialogActivity;
import com.avast.android.mobilesecurity.cleanup.CleanupScanService;
import com.obvivik.widget.WidgetCleanupReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.CacheDirectory;
import ua.ixrorex.ams.pro.messages.DirectoryDb;
import ua.ixrorex.ams.pro.messages.DirectoryDbOpenHelper;

/**
 * Junk cleaner from its screen: the scan finds a shared junk folder and the folder of an uninstalled
 * app that the directory database names in the device's storage; the clean button deletes both,
 * leaving the other files, and the screen gives way to the cleanup's results feed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CleanupJobTest {

    private static File write(String path, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** Runs the services the app started, as the system would, until the screen shows the text. */
    private static void runUntil(TextView status, String text) throws Exception {
        for (int i = 0; i < 100 && (status == null || !text.equals(status.getText().toString())); i++) {
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                Class<?> type = Class.forName(started.getComponent().getClassName());
                if (ScannerService.class.isAssignableFrom(type) || status == null) {
                    Robolectric.buildService(type.asSubclass(Service.class), started).create().startCommand(0, 1);
                }
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        if (status != null) {
            assertEquals(text, status.getText().toString());
        }
    }

    @Test
    public void screenScansAndCleansTheJunk() throws Exception {
        Context c = AppStarter.createApplication();
        File junk = write("Download/.shared/cache.bin", 4096);
        File leftover = write("GoneGame/save.dat", 2048);
        File kept = write("Download/photo.jpg", 1024);
        new DirectoryDbOpenHelper(c).close();
        ContentValues shared = new ContentValues();
        shared.put("dir", "/Download/.shared");
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(c.getDatabasePath("directory.db").getPath(), null, 0)) {
            db.insert("aloneDirs", null, shared);
            ContentValues residual = new ContentValues();
            residual.put("residualDir", "GoneGame");
            residual.put("packageName", "com.example.gone");
            db.insert("residualDirs", null, residual);
        }

        Intent service = new Intent(c, CleanupScanService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(service,
                service.getComponent(), Robolectric.buildService(CleanupScanService.class, service).create().get().onBind(service));
        CleanupActivity screen = Robolectric.buildActivity(CleanupActivity.class).setup().get();
        TextView status = screen.findViewById(R.id.cleanup_status);
        screen.findViewById(R.id.cleanup_scan).performClick();
        runUntil(status, c.getString(R.string.cleanup_scan_finished, Formatter.formatShortFileSize(c, 4096)));

        screen.findViewById(R.id.cleanup_clean).performClick();
        runUntil(status, c.getString(R.string.cleanup_cleaned, Formatter.formatShortFileSize(c, 4096 + 2048)));
        assertFalse(junk.exists());
        assertFalse(leftover.exists());
        assertTrue(kept.exists());
        // The screen gives way to its results feed (route 23), so Back leads where the user came from.
        Intent feed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(23, feed.getIntExtra("screen", -1));
        assertEquals(17, feed.getBundleExtra("screen_extras").getInt("origin_feature"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void widgetScanEndsInTheFinishedPopup() throws Exception {
        Context c = AppStarter.createApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(c.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), c.getPackageName(), AppOpsManager.MODE_ALLOWED);

        c.sendBroadcast(new Intent(c, WidgetCleanupReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        runUntil(null, null);

        Intent popup = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CleanupFinishedDialogActivity.class.getName(), popup.getComponent().getClassName());
        assertEquals(0L, popup.getLongExtra("extra_cleanable_junk_size", -1));
    }

    @Test
    public void rescanCountsEachFileOnce() throws Exception {
        // The scanner hands the registry its context before any item is made.
        eu.inmite.android.fw.a.a(AppStarter.createApplication());
        File file = write("Download/twice/a.bin", 100);
        CacheDirectory dir = new CacheDirectory(file.getParent());
        // A known child that is missing on disk leaves the dir partly scanned.
        dir.createChild("gone");
        dir.scanFiles();
        dir.scanFiles();
        assertEquals(100, dir.getSize());
    }

    @Test
    public void folderDbUpdateAppliesBeforeTheFirstQuery() throws Exception {
        Context c = AppStarter.createApplication();
        DirectoryDb db = new DirectoryDb(c);
        db.restoreFromStream(c.getAssets().open("directory.db"), 1600000000000L);
        assertTrue(db.getNumberOfRecords() >= 0);
        assertEquals(1600000000000L, db.getDbTimestamp());
    }
}
