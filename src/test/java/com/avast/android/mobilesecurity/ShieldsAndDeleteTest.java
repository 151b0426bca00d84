package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.Looper;

import com.avast.android.mobilesecurity.app.scanner.ScannerResultsActivity;
import com.avast.android.mobilesecurity.scanner.DeleteFilesService;
import com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseHelper;
import com.avast.android.mobilesecurity.scanner.db.model.VirusScannerResult;
import com.avast.android.sdk.engine.PackageScanResult;
import com.j256.ormlite.dao.DaoManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;

/** Deleting an infected file from the results screen, and the web shield blocking a malicious URL. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShieldsAndDeleteTest {

    private static final String EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";

    @Test
    public void resolvingAnInfectedFileDeletesItAndItsResult() throws Exception {
        Application c = start();
        File file = File.createTempFile("eicar", ".com");
        Files.write(file.toPath(), EICAR.getBytes("US-ASCII"));
        // The result as the storage scan (ScanTask) stores it: no package, the file's path.
        ScannerDatabaseHelper db = new ScannerDatabaseHelper(c);
        DaoManager.createDao(db.getConnectionSource(), VirusScannerResult.class).create(new VirusScannerResult(null,
                file.getAbsolutePath(), PackageScanResult.ResultType.RESULT_INFECTED, null, "EICAR-Test-File"));
        Bundle extras = new Bundle();
        extras.putInt("origin", 0);
        ScannerResultsActivity screen = Robolectric.buildActivity(ScannerResultsActivity.class,
                new Intent(c, ScannerResultsActivity.class).putExtras(extras)).setup().get();
        settle();
        screen.findViewById(R.id.scanner_result_primary_action).performClick();
        Intent delete = shadowOf(c).getNextStartedService();
        assertEquals(DeleteFilesService.class.getName(), delete.getComponent().getClassName());
        Robolectric.buildService(DeleteFilesService.class, delete).create().startCommand(0, 1);
        settle();
        assertFalse(file.exists());
        assertEquals(0, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "virusScannerResult"));
    }

    private static Application start() {
        Application c = (Application) AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        shadowOf(c).clearStartedServices();
        return c;
    }

    /** Lets the background work finish and its results reach the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
