package com.avast.android.sdk.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.Intent;

import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.InitService;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.scanner.engine.update.VirusDatabaseUpdateService;
import com.avast.android.sdk.engine.EngineFacade;
import com.avast.android.sdk.engine.PackageScanResult;
import com.avast.android.sdk.engine.Scanner2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.stubs.VpsServer;

/** The virus database update job installs the server's newer database: its version and signatures. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VpsUpdateTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void theUpdateJobInstallsTheNewVirusDatabase() throws Exception {
        String version = "vps-" + System.nanoTime();
        File vps = folder.newFolder("ams", "android", version);
        write(new File(vps, "version"), version);
        write(new File(vps, "signatures"), "Test-Update-Marker\tVPS-UPDATE-TEST-MARKER\n");
        write(new File(vps.getParentFile(), "vps.txt"), version + "\n" + version + "\n");
        File sample = folder.newFile("sample.bin");
        write(sample, "data VPS-UPDATE-TEST-MARKER data");
        VpsServer server = new VpsServer(folder.getRoot());
        System.setProperty("vps.server.url", server.getUrl() + "/ams/android");
        try {
            Context c = AppStarter.createApplication();
            MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
            Robolectric.buildService(InitService.class).create().startCommand(0, 1);
            Scanner2 before = EngineFacade.createScanner(c, null);
            assertNotEquals(version, before == null ? null : before.getVpsVersion());

            VpsUpdateService service = Robolectric.buildService(VirusDatabaseUpdateService.class).create().get();
            // an update on demand: the engine starts for it, and no next run is scheduled
            service.onHandleWork(new Intent().putExtra("com.avast.android.sdk.engine.intent.extra.update.SCHEDULE_NEXT_RUN", false));

            assertEquals(version, EngineFacade.createScanner(c, null).getVpsVersion());
            PackageScanResult result = EngineFacade.scanPackage(c, null, sample, null, 0).get(0);
            assertEquals(PackageScanResult.ResultType.RESULT_INFECTED, result.getResultType());
            assertEquals("Test-Update-Marker", result.getDetectionName());
        } finally {
            System.clearProperty("vps.server.url");
            server.stop();
        }
    }
}
