package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.scanner.ScannerActivity;
import com.avast.android.mobilesecurity.app.scanner.ScannerResultsActivity;
import com.avast.android.mobilesecurity.scanner.SmartScannerListener;
import com.avast.android.mobilesecurity.scanner.SmartScannerProgress;
import com.avast.android.mobilesecurity.scanner.SmartScannerService;
import com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseHelper;
import com.avast.android.mobilesecurity.scanner.db.model.VulnerabilityScannerResult;
import com.avast.android.mobilesecurity.scanner.engine.results.VulnerabilityResultProcessor;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;

/**
 * The smart scan from its screen: it shows the phase and the app it scans, and of two installed apps the one whose
 * APK holds the EICAR test string is found; with USB debugging on, the scan lists it and its Resolve opens the
 * developer options.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SmartScanTest {

    @Test
    public void scanFindsTheInfectedAppAndIgnoringItClearsTheResults() throws Exception {
        Context c = AppStarter.createApplication();
        // The screen waits a second for the summary; Robolectric's first drawing of it takes about as long.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        install(c, "com.example.clean", "Clean", "plain bytes");
        install(c, "com.example.eicar", "Eicar", "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<ScannerActivity> screen = Robolectric.buildActivity(ScannerActivity.class,
                ScannerActivity.createIntent(c, 0, null)).setup();
        // The screen binds the scanner once it is up and shown again (Robolectric binds no service before).
        Intent service = new Intent(c, SmartScannerService.class);
        SmartScannerService.ScannerBinder scanner = (SmartScannerService.ScannerBinder)
                Robolectric.buildService(SmartScannerService.class, service).create().get().onBind(service);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(service,
                service.getComponent(), scanner);
        // The scan's end is held until the screen has been read with the scan's last progress.
        CountDownLatch ended = new CountDownLatch(1);
        CountDownLatch read = new CountDownLatch(1);
        scanner.addListener(new SmartScannerListener() {
            @Override public void onScanStarted(int requestId) { }
            @Override public void onProgress(int requestId, SmartScannerProgress progress) { }
            @Override public void onCountChanged(int requestId, int count) { }
            @Override public void onScanStopped(int requestId) { }
            @Override public void onScanComplete(int requestId, boolean completedSuccessfully) {
                ended.countDown();
                try {
                    read.await(30, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }, false);
        ScannerActivity activity = screen.pause().stop().start().resume().get();
        for (int i = 0; i < 300 && !ended.await(100, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The last app scanned is the infected one: the screen names the phase and the app.
        assertEquals("Scanning apps", ((TextView) activity.findViewById(R.id.scanner_title)).getText().toString());
        assertEquals("Eicar", ((TextView) activity.findViewById(R.id.scanner_details)).getText().toString());
        read.countDown();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
        }
        // The scan's end opens the results screen (2) of the main activity, with the threat and its actions.
        assertEquals(2, next.getIntExtra("screen", 0));
        // In front of the user, the scan posts no results notification.
        for (Notification n : shadowOf((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            assertNotEquals(c.getString(R.string.smart_scanner_results_notification_title), n.extras.getString(Notification.EXTRA_TITLE));
        }
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        MainActivityV2 results = Robolectric.buildActivity(MainActivityV2.class, next).setup().get();
        settle();
        TextView title = results.findViewById(R.id.scanner_result_title);
        assertEquals("Eicar", title.getText().toString());

        RecyclerView list = (RecyclerView) title.getParent().getParent().getParent();
        assertEquals(1, list.getAdapter().getItemCount());

        results.findViewById(R.id.scanner_result_secondary_action).performClick();
        settle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void usbDebuggingOnIsListedAndItsResolveOpensTheDeveloperOptions() throws Exception {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        Settings.Global.putInt(c.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        // Outdated virus definitions, as VpsOutdatedCheckJob records them.
        Dao<VulnerabilityScannerResult, Integer> vulnerabilities = DaoManager.createDao(
                new ScannerDatabaseHelper(c).getConnectionSource(), VulnerabilityScannerResult.class);
        vulnerabilities.create(new VulnerabilityScannerResult(VulnerabilityResultProcessor.VULNERABILITY_VPS_OUTDATED, true, false));
        // The smart scan, as a widget starts it.
        SmartScannerService.start(c, 1);
        Robolectric.buildService(SmartScannerService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);
        for (int i = 0; i < 300 && vulnerabilities.queryForId(VulnerabilityResultProcessor.VULNERABILITY_USB_DEBUGGING) == null; i++) {
            Thread.sleep(100);
        }
        Bundle extras = new Bundle();
        extras.putInt("origin", 0);
        ScannerResultsActivity screen = Robolectric.buildActivity(ScannerResultsActivity.class,
                new Intent(c, ScannerResultsActivity.class).putExtras(extras)).setup().get();
        settle();
        RecyclerView list = (RecyclerView) ((ViewGroup) screen.findViewById(R.id.single_pane_content)).getChildAt(0);
        View outdated = list.getChildAt(0);
        View usbDebugging = list.getChildAt(1);
        assertEquals(c.getString(R.string.scanner_results_vulnerability_title, 2),
                ((TextView) usbDebugging.findViewById(R.id.scanner_result_title)).getText().toString());
        // Resolve: the system screen that turns USB debugging off; for outdated definitions the update screen, updating.
        usbDebugging.findViewById(R.id.scanner_result_primary_action).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        outdated.findViewById(R.id.scanner_result_primary_action).performClick();
        Intent update = shadowOf(screen).getNextStartedActivity();
        assertEquals(21, update.getIntExtra("screen", 0));
        assertEquals(true, update.getBundleExtra("screen_extras").getBoolean("update_now"));
        // Ignored, it leaves the list.
        usbDebugging.findViewById(R.id.scanner_result_secondary_action).performClick();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    /** Lets the background loads finish and their results reach the screen. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static void install(Context c, String name, String label, String content) throws Exception {
        File apk = File.createTempFile(name, ".apk");
        Files.write(apk.toPath(), content.getBytes("US-ASCII"));
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(c.getPackageManager()).installPackage(info);
    }
}
