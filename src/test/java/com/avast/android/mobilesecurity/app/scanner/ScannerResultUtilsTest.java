package com.avast.android.mobilesecurity.app.scanner;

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
import com.avast.android.sdk.engine.ApplicationScanResult;
import com.avast.android.sdk.engine.PackageScanResult;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.IndexedMap;

/** Stored scan results as the results screen counts them: grouped by app or file, split by the ignore list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScannerResultUtilsTest {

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

    private static VirusScannerResult app(String packageName, String path) {
        return new VirusScannerResult(packageName, path, PackageScanResult.ResultType.RESULT_INFECTED,
                ApplicationScanResult.CloudResult.RESULT_OK, "EICAR-Test-File");
    }

    @Test
    public void resultsAreGroupedByPackageOrPathAndSplitByTheIgnoreList() throws Exception {
        VirusScannerResultDao virusDao = module.provideVirusScannerResultDao(helper);
        IgnoredResultDao ignoredDao = module.provideIgnoredResultDao(helper);
        virusDao.create(app("com.bad", "/data/app/com.bad/base.apk"));
        virusDao.create(app("com.bad", "/data/app/com.bad/split.apk"));
        virusDao.create(app(null, "/sdcard/eicar.com"));
        virusDao.create(app(null, "/sdcard/other.com"));
        ignoredDao.create(new IgnoredResult(null, "/sdcard/eicar.com"));

        List<VirusScannerResult> all = virusDao.queryForAll();
        IndexedMap<String, List<VirusScannerResult>> groups = ScannerResultUtils.groupByPackage(all);
        assertEquals(3, groups.size());
        assertEquals(2, groups.get("com.bad").size());

        List<IgnoredResult> ignored = ignoredDao.queryForAll();
        List<VirusScannerResult> shown = ScannerResultUtils.filterIgnored(all, ignored, false);
        List<VirusScannerResult> hidden = ScannerResultUtils.filterIgnored(all, ignored, true);
        assertEquals(3, shown.size());
        assertEquals(1, hidden.size());
        assertEquals("/sdcard/eicar.com", hidden.get(0).getPath());

        // ignoring the app hides both of its results
        ignoredDao.create(new IgnoredResult("com.bad", null));
        assertEquals(1, ScannerResultUtils.filterIgnored(all, ignoredDao.queryForAll(), false).size());

        // uninstalling the app removes its results
        assertEquals(2, virusDao.deleteByPackageName("com.bad"));
    }

    @Test
    public void onlyVulnerableTweaksCountAndANullIgnoreFlagIsNotIgnored() throws Exception {
        VulnerabilityScannerResultDao dao = module.provideVulnerabilityScannerResultDao(helper);
        dao.create(new VulnerabilityScannerResult(1, true, null));
        dao.create(new VulnerabilityScannerResult(2, true, true));
        dao.create(new VulnerabilityScannerResult(3, false, false));
        dao.create(new VulnerabilityScannerResult(4, null, false));

        List<VulnerabilityScannerResult> all = dao.queryForAll();
        List<VulnerabilityScannerResult> open = ScannerResultUtils.filterVulnerable(all, false);
        List<VulnerabilityScannerResult> ignored = ScannerResultUtils.filterVulnerable(all, true);
        assertEquals(1, open.size());
        assertEquals(1, open.get(0).getId());
        assertEquals(1, ignored.size());
        assertEquals(2, ignored.get(0).getId());
    }
}
