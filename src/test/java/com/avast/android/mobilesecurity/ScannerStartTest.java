package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.scanner.ScannerResultsActivity;
import com.avast.android.mobilesecurity.scanner.ScanSchedule;
import com.avast.android.mobilesecurity.scanner.ScheduledSmartScannerReceiver;
import com.avast.android.mobilesecurity.scanner.engine.update.OneTimeVirusDatabaseUpdateService;
import com.avast.android.sdk.engine.obfuscated.NativeBridge;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.stubs.VpsServer;

/**
 * What the app's start schedules for the scanner: the outdated virus definitions check, whose row the scan results
 * show until an update brings current definitions, and the default scheduled scan's alarm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStarter.ShadowWorkJobScheduler.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScannerStartTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theStartShowsOldDefinitionsUntilAnUpdateAndBooksTheDefaultScheduledScan() throws Exception {
        String version = "vps-" + System.nanoTime();
        File published = folder.newFolder("ams", "android", version);
        Files.write(new File(published, "version").toPath(), version.getBytes(StandardCharsets.UTF_8));
        Files.write(new File(published, "signatures").toPath(), "Test-Marker\tMARKER\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(published.getParentFile(), "vps.txt").toPath(),
                (version + "\n" + version + "\n").getBytes(StandardCharsets.UTF_8));
        VpsServer server = new VpsServer(folder.getRoot());
        System.setProperty("vps.server.url", server.getUrl() + "/ams/android");
        try {
            Context c = AppStarter.createApplication();
            // Definitions installed eight days ago.
            File vps = NativeBridge.getVpsFile(c);
            try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(vps))) {
                zip.putNextEntry(new ZipEntry("version"));
                zip.write("vps-old".getBytes(StandardCharsets.UTF_8));
                zip.putNextEntry(new ZipEntry("signatures"));
            }
            assertTrue(vps.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)));

            // The start, after the EULA's acceptance, and the work it queued for the job services.
            MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
            Robolectric.buildService(InitService.class).create().startCommand(0, 1);
            AppStarter.runEnqueuedWork();

            // The default schedule (on) has its alarm at its next run.
            Settings2.ScheduleSettings schedule = MobileSecurityApplication.getAppComponent(c).settings2().getSchedule();
            assertTrue(schedule.isScheduleActive());
            List<Long> scans = new ArrayList<>();
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(c.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
                Intent intent = shadowOf(alarm.operation).getSavedIntent();
                if (intent.getComponent() != null
                        && ScheduledSmartScannerReceiver.class.getName().equals(intent.getComponent().getClassName())) {
                    scans.add(alarm.getTriggerAtMs());
                }
            }
            assertEquals(List.of(ScanSchedule.getNextRunTime(schedule.getScheduleDays(), schedule.getScheduleHour())), scans);

            // The outdated definitions' row; the next check comes a day later.
            assertEquals(List.of(c.getString(R.string.scanner_results_vulnerability_title, 1)), results(c));
            Set<JobRequest> checks = JobManager.instance().getAllJobRequestsForTag("VpsOutdatedCheckJob");
            assertEquals(1, checks.size());
            assertEquals(TimeUnit.DAYS.toMillis(1), checks.iterator().next().getStartMs(), TimeUnit.MINUTES.toMillis(1));

            // The update that the row's Resolve asks for, as the update screen starts it.
            Intent update = new Intent(c, OneTimeVirusDatabaseUpdateService.class);
            ReflectionHelpers.callInstanceMethod(Robolectric.buildService(OneTimeVirusDatabaseUpdateService.class, update)
                    .create().get(), "onHandleIntent", ReflectionHelpers.ClassParameter.from(Intent.class, update));
            AppStarter.runEnqueuedWork();
            assertEquals(List.of(), results(c));
        } finally {
            System.clearProperty("vps.server.url");
            server.stop();
        }
    }

    /** The titles of the rows on the scan results screen. */
    private static List<String> results(Context c) throws InterruptedException {
        ScannerResultsActivity screen = Robolectric.buildActivity(ScannerResultsActivity.class,
                new Intent(c, ScannerResultsActivity.class).putExtra("origin", 0)).setup().get();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        RecyclerView list = (RecyclerView) ((ViewGroup) screen.findViewById(R.id.single_pane_content)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.scanner_result_title)).getText().toString());
        }
        return titles;
    }
}
