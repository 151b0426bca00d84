package com.avast.android.sdk.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.InitService;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.sdk.engine.EngineFacade;
import com.avast.android.sdk.engine.PackageScanResult;
import com.avast.android.sdk.engine.VpsInformation;
import com.avast.android.sdk.update.internal.VpsUpdateScheduleService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import ua.ixrorex.ams.pro.stubs.VpsServer;

/**
 * The scheduled virus database update: the schedule set at boot runs the update job, which installs
 * the server's newer database (its version and signatures) and schedules the next run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStarter.ShadowWorkJobScheduler.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VpsUpdateTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void theScheduledUpdateInstallsTheNewVirusDatabase() throws Exception {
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
            VpsInformation before = EngineFacade.createScanner(c, null);
            assertNotEquals(version, before == null ? null : before.getVpsVersion());

            c.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
            ShadowLooper.idleMainLooper();
            JobScheduler scheduler = c.getSystemService(JobScheduler.class);
            JobInfo job = scheduler.getPendingJob(11000);
            assertEquals(VpsUpdateScheduleService.class.getName(), job.getService().getClassName());
            assertEquals(0L, job.getMinLatencyMillis());
            // the system runs the job: it hands the update to the app's update service, and is done
            assertFalse(Robolectric.buildService(VpsUpdateScheduleService.class).create().get().onStartJob(null));
            AppStarter.runEnqueuedWork();

            assertEquals(14400000L, scheduler.getPendingJob(11000).getMinLatencyMillis());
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
