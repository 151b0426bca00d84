package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.scanner.ScannerActivity;
import com.avast.android.mobilesecurity.scanner.SmartScannerService;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;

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
 * The main screen's scan header: its button runs the smart scan to its result, and once the scan
 * has found an issue the header says so, and when, and its button opens the results.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainScreenTest {

    @Test
    public void theHeadersButtonRunsTheSmartScanToItsResult() throws Exception {
        Context c = AppStarter.createApplication();
        // The scan screen waits a second for the summary; Robolectric's first drawing of it takes about as long.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        SmartScanTest.install(c, "com.example.eicar", "Eicar", "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric hands a bound service's binder over only when the host registers it.
        Intent service = new Intent(c, SmartScannerService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(service,
                service.getComponent(), Robolectric.buildService(SmartScannerService.class, service).create().get().onBind(service));
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        ActivityController<MainActivityV2> main = Robolectric.buildActivity(MainActivityV2.class).setup();
        settle(5);
        TextView title = main.get().findViewById(R.id.main_status_title);
        assertEquals("Run your first scan", title.getText().toString());

        Intent scan = clickHeaderButton(main.get());
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, scan).setup().get();
        Intent results = null;
        // (The ad consent dialog, which the screen opens when shown, is passed by.)
        for (int i = 0; i < 300 && (results == null || !results.hasExtra("screen")); i++) {
            settle(1);
            results = shadowOf(scanner).getNextStartedActivity();
        }
        // The scan's end opens the results screen (2) with the infected app.
        assertEquals(2, results.getIntExtra("screen", 0));

        // Back on the main screen the header tells of the issue, and its button opens the results.
        main.pause().stop().start().resume();
        settle(5);
        assertEquals("1 issue found", title.getText().toString());
        assertEquals("Last scan: moments ago", ((TextView) main.get().findViewById(R.id.main_status_subtitle)).getText().toString());
        assertEquals(2, clickHeaderButton(main.get()).getIntExtra("screen", 0));
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    /** Clicks the header's scan button and lets its splash run until the screen it opens is started. */
    private static Intent clickHeaderButton(MainActivityV2 main) throws InterruptedException {
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.main_progress_button_button).performClick();
        settle(10);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Lets the background work finish and its results and animations reach the screen. */
    private static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
