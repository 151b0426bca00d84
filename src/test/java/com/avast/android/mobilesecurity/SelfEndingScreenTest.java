package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.avast.android.mobilesecurity.app.help.HelpFragment;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.main.MainFragment;
import com.avast.android.mobilesecurity.app.scanner.ScannerFragment;
import com.avast.android.mobilesecurity.app.scanner.ScannerResultsFragment;
import com.avast.android.mobilesecurity.app.subscription.PurchaseActivity;
import com.avast.android.mobilesecurity.scanner.SmartScannerListener;
import com.avast.android.mobilesecurity.scanner.SmartScannerProgress;
import com.avast.android.mobilesecurity.scanner.SmartScannerService;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowApplication;

import ua.ixrorex.ams.pro.R;

/**
 * A screen of the main window that ends itself leaves only itself: the unpaid vault gives way to
 * the purchase screen, and Back from that shows the main screen, the app still running; a smart
 * scan opened over Help through the app's route leaves Help shown when stopped, and its results
 * take its place when it ends.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SelfEndingScreenTest {

    @Test
    public void backFromTheUnpaidVaultsPurchaseScreenShowsTheMainScreen() {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        ShadowApplication app = shadowOf((Application) c);
        ActivityController<MainActivityV2> main = Robolectric.buildActivity(MainActivityV2.class,
                MainActivityV2.createIntent(c)).setup();
        app.clearNextStartedActivities();
        main.get().findViewById(R.id.drawer_vault).performClick();
        main.newIntent(app.getNextStartedActivity()); // the vault, in the main window
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent purchase = app.getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals("PHOTO_VAULT", purchase.getStringExtra("extra_analytics_placement"));
        assertNull(app.getNextStartedActivity()); // no PIN asked for the vault that is left
        main.pause().stop();
        PurchaseActivity shop = Robolectric.buildActivity(PurchaseActivity.class, purchase).setup().get();
        shop.onBackPressed();
        assertTrue(shop.isFinishing());
        main.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(main.get().isFinishing());
        assertEquals(MainFragment.class, shown(main).getClass());
        assertEquals(0, main.get().getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aRoutedScanLeavesTheScreenBelowWhenStoppedAndGivesWayToItsResults() throws Exception {
        Context c = AppStarter.createApplication();
        // The screen waits a second for the summary; Robolectric's first drawing of it takes about as long.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        SmartScanTest.install(c, "com.example.eicar", "Eicar", "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*");
        ShadowApplication app = shadowOf((Application) c);
        app.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent service = new Intent(c, SmartScannerService.class);
        SmartScannerService.ScannerBinder scanner = (SmartScannerService.ScannerBinder)
                Robolectric.buildService(SmartScannerService.class, service).create().get().onBind(service);
        app.setComponentNameAndServiceForBindServiceForIntent(service, service.getComponent(), scanner);
        // The first scan is held at its start until the user has stopped it.
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch stopped = new CountDownLatch(1);
        scanner.addListener(new SmartScannerListener() {
            @Override public void onScanStarted(int requestId) {
                started.countDown();
                try {
                    stopped.await(30, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            @Override public void onProgress(int requestId, SmartScannerProgress progress) { }
            @Override public void onCountChanged(int requestId, int count) { }
            @Override public void onScanStopped(int requestId) { }
            @Override public void onScanComplete(int requestId, boolean completedSuccessfully) { }
        }, false);
        ActivityController<MainActivityV2> main = Robolectric.buildActivity(MainActivityV2.class,
                MainActivityV2.createIntent(c)).setup();
        Bundle smartScan = new Bundle();
        smartScan.putInt("arg_scan_type", 0); // as RUN_SMART_SCAN routes it
        main.newIntent(MainActivityV2.createIntent(c, 26, null, true));
        main.newIntent(MainActivityV2.createIntent(c, 1, smartScan, true));
        for (int i = 0; i < 100 && !started.await(100, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(ScannerFragment.class, shown(main).getClass());

        // Stopped: both its stop dialog's Yes and the scanner's word of the stop end the screen.
        main.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        DialogFragment stop = (DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("stop_scan_dialog");
        ((AlertDialog) stop.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        stopped.countDown();
        settle();
        assertFalse(main.get().isFinishing());
        assertEquals(HelpFragment.class, shown(main).getClass());

        // Run to its end: the results take its place, and Back from them shows Help.
        app.clearNextStartedActivities();
        main.newIntent(MainActivityV2.createIntent(c, 1, smartScan, true));
        Intent results = null;
        for (int i = 0; i < 300 && results == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            results = app.getNextStartedActivity();
        }
        main.newIntent(results);
        settle();
        assertEquals(ScannerResultsFragment.class, shown(main).getClass());
        main.get().onBackPressed();
        settle();
        assertFalse(main.get().isFinishing());
        assertEquals(HelpFragment.class, shown(main).getClass());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    private static android.support.v4.app.Fragment shown(ActivityController<MainActivityV2> main) {
        return main.get().getSupportFragmentManager().findFragmentById(R.id.single_pane_content);
    }

    /** Lets the scan's thread, the screens' changes and their fades run. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
