package com.avast.android.mobilesecurity.app.networksecurity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.avast.android.mobilesecurity.networksecurity.db.NetworkSecurityDatabaseHelper;
import com.avast.android.mobilesecurity.networksecurity.db.NetworkSecurityDatabaseModule;
import com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityScanInfo;
import com.avast.android.mobilesecurity.networksecurity.rx.ScanResult2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Wi-Fi results screen's data: the network's last scan, its issues and which of them show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkSecurityResultsLoaderTest {

    private NetworkSecurityDatabaseHelper helper;
    private final NetworkSecurityDatabaseModule module = new NetworkSecurityDatabaseModule();

    @Before
    public void setUp() {
        helper = new NetworkSecurityDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        helper.close();
    }

    private ScanResult2 load() {
        Context context = RuntimeEnvironment.getApplication();
        return new NetworkSecurityResultsLoader("cafe", "01:02", context, module.provideScanInfoDao(helper),
                module.provideNetworkSecurityResultDao(helper), module.provideIgnoredResultDao(helper),
                module.providePromoResultDao(helper)).registerObservers();
    }

    @Test
    public void scannedNetworkShowsItsIssueUntilTheUserIgnoresIt() throws Exception {
        ScanResult2 never = load();
        assertNull(never.getScanInfo());
        assertFalse(never.hasVisibleResults());

        ScanInfoDao scanInfoDao = module.provideScanInfoDao(helper);
        NetworkSecurityResultDao resultDao = module.provideNetworkSecurityResultDao(helper);
        scanInfoDao.saveScanInfo(new NetworkSecurityScanInfo("cafe", "01:02", 1000L));
        NetworkSecurityResult open = resultDao.saveResult(new NetworkSecurityResult("cafe", "01:02", 1, 2, null));

        ScanResult2 scanned = load();
        assertNotNull(scanned.getScanInfo());
        assertTrue(scanned.hasVisibleResults());

        IgnoredResultDao ignoredDao = module.provideIgnoredResultDao(helper);
        new NetworkSecurityIgnoreHelper(ignoredDao).ignoreResult(open);
        assertFalse(load().hasVisibleResults());
    }
}
