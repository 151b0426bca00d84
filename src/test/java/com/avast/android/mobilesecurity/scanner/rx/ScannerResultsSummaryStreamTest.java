package com.avast.android.mobilesecurity.scanner.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.avast.android.mobilesecurity.scanner.db.IgnoredResultDaoFactory;
import com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseHelper;
import com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseModule;
import com.avast.android.mobilesecurity.scanner.db.VirusScannerResultDaoFactory;
import com.avast.android.mobilesecurity.scanner.db.VulnerabilityScannerResultDaoFactory;
import com.avast.android.mobilesecurity.scanner.db.model.IgnoredResult;
import com.avast.android.mobilesecurity.scanner.db.model.VirusScannerResult;
import com.avast.android.mobilesecurity.scanner.db.model.VulnerabilityScannerResult;
import com.avast.android.sdk.engine.ApplicationScanResult;
import com.avast.android.sdk.engine.PackageScanResult;

import dagger.internal.DoubleCheck;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The scan results summary: threats grouped by app or file, risks per check, ignored ones apart; updated on each change. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScannerResultsSummaryStreamTest {

    private final ScannerDatabaseModule module = new ScannerDatabaseModule();
    private ScannerDatabaseHelper helper;
    private ScannerResultsSummaryLoaderFactory loaders;

    @Before
    public void setUp() {
        helper = new ScannerDatabaseHelper(RuntimeEnvironment.getApplication());
        Provider<ScannerDatabaseHelper> helperProvider = () -> helper;
        loaders = ScannerResultsSummaryLoaderFactory.create(
                DoubleCheck.provider(VirusScannerResultDaoFactory.create(module, helperProvider)),
                DoubleCheck.provider(IgnoredResultDaoFactory.create(module, helperProvider)),
                DoubleCheck.provider(VulnerabilityScannerResultDaoFactory.create(module, helperProvider)));
    }

    @After
    public void tearDown() {
        helper.close();
    }

    @Test
    public void threatsOfOneAppCountOnceAndIgnoringMovesThemToTheOtherIssues() throws Exception {
        module.provideVirusScannerResultDao(helper).create(infected("com.bad", "/data/app/bad.apk"));
        module.provideVirusScannerResultDao(helper).create(infected("com.bad", "/data/app/bad-split.apk"));
        module.provideVirusScannerResultDao(helper).create(infected(null, "/sdcard/eicar.com"));
        module.provideVulnerabilityScannerResultDao(helper).create(new VulnerabilityScannerResult(1, true, false));
        module.provideVulnerabilityScannerResultDao(helper).create(new VulnerabilityScannerResult(2, false, false));

        TestObserver<ScannerResultsSummary> observer = Observable.create(loaders.get()).test();
        ScannerResultsSummary first = observer.values().get(0);
        assertEquals(2, first.getThreatCount());
        assertEquals(1, first.getRiskCount());
        assertEquals(0, first.getOtherIssueCount());
        assertTrue(first.hasIssues());

        module.provideIgnoredResultDao(helper).create(new IgnoredResult("com.bad", null));
        module.provideIgnoredResultDao(helper).create(new IgnoredResult(null, "/sdcard/eicar.com"));
        module.provideVulnerabilityScannerResultDao(helper).createOrUpdate(new VulnerabilityScannerResult(1, true, true));
        shadowOf(Looper.getMainLooper()).idle();

        ScannerResultsSummary last = observer.values().get(observer.valueCount() - 1);
        assertEquals(0, last.getIssueCount());
        assertEquals(3, last.getOtherIssueCount());
        assertFalse(last.hasIssues());
        observer.dispose();
    }

    private static VirusScannerResult infected(String packageName, String path) {
        return new VirusScannerResult(packageName, path, PackageScanResult.ResultType.RESULT_INFECTED,
                ApplicationScanResult.CloudResult.RESULT_INFECTED, "EICAR-Test-File");
    }
}
