package com.avast.android.mobilesecurity.scanner.engine.results;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseHelper;
import com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseModule;
import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VulnerabilityScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.model.IgnoredResult;
import com.avast.android.mobilesecurity.scanner.db.model.VirusScannerResult;
import com.avast.android.mobilesecurity.scanner.db.model.VulnerabilityScannerResult;
import com.avast.android.sdk.engine.PackageScanResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ignored issues count: only threats still found and vulnerabilities still present count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IgnoredResultCounterTest {

    private ScannerDatabaseHelper helper;
    private final ScannerDatabaseModule module = new ScannerDatabaseModule();

    @Before
    public void setUp() {
        helper = new ScannerDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        helper.close();
    }

    @Test
    public void countsIgnoredThreatsAndPresentIgnoredVulnerabilities() throws Exception {
        IgnoredResultDao ignoredDao = module.provideIgnoredResultDao(helper);
        VirusScannerResultDao threatDao = module.provideVirusScannerResultDao(helper);
        VulnerabilityScannerResultDao vulnerabilityDao = module.provideVulnerabilityScannerResultDao(helper);

        threatDao.create(new VirusScannerResult("com.example.bad", "/data/app/bad.apk",
                PackageScanResult.ResultType.RESULT_INFECTED, null, "Android:Test"));
        threatDao.create(new VirusScannerResult(null, "/sdcard/other.apk",
                PackageScanResult.ResultType.RESULT_SUSPICIOUS, null, "Android:Other"));
        ignoredDao.create(new IgnoredResult("com.example.bad", "/data/app/bad.apk"));
        // Ignored once, no longer found: not counted.
        ignoredDao.create(new IgnoredResult("com.example.gone", "/data/app/gone.apk"));
        vulnerabilityDao.create(new VulnerabilityScannerResult(1, true, true));
        vulnerabilityDao.create(new VulnerabilityScannerResult(2, false, true));

        assertEquals(2, IgnoredResultCounter.countIgnored(ignoredDao, threatDao, vulnerabilityDao, null, null, null));
    }
}
