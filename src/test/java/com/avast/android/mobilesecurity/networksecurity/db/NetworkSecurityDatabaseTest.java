package com.avast.android.mobilesecurity.networksecurity.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityIgnoreHelper;
import com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.PromoResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityPromoResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityScanInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Wi-Fi security store: results, ignored issues, scan times and promos, keyed by SSID and gateway MAC. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkSecurityDatabaseTest {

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

    @Test
    public void savedResultIsUpdatedOnlyWhenItsIssueInfoChanges() throws Exception {
        NetworkSecurityResultDao dao = module.provideNetworkSecurityResultDao(helper);
        NetworkSecurityResult first = dao.saveResult(new NetworkSecurityResult("home", "aa:bb", 2, 4, "admin:admin"));
        NetworkSecurityResult same = dao.saveResult(new NetworkSecurityResult("home", "aa:bb", 2, 4, "admin:admin"));
        NetworkSecurityResult changed = dao.saveResult(new NetworkSecurityResult("home", "aa:bb", 2, 4, "root:1234"));

        assertEquals(first.getId(), same.getId());
        assertEquals(first.getId(), changed.getId());
        List<NetworkSecurityResult> stored = dao.findByNetwork("home", "aa:bb");
        assertEquals(1, stored.size());
        assertEquals("root:1234", stored.get(0).getIssueInfo());
        assertEquals(1, dao.deleteByNetwork("home", "aa:bb"));
    }

    @Test
    public void ignoringAResultHidesItUntilItIsUnignored() throws Exception {
        IgnoredResultDao ignoredDao = module.provideIgnoredResultDao(helper);
        NetworkSecurityIgnoreHelper ignoreHelper = new NetworkSecurityIgnoreHelper(ignoredDao);
        NetworkSecurityResult open = new NetworkSecurityResult("cafe", "01:02", 1, 2, null);
        NetworkSecurityResult ipv6 = new NetworkSecurityResult("cafe", "01:02", 7, 10, null);
        List<NetworkSecurityResult> results = Arrays.asList(open, ipv6);

        ignoreHelper.ignoreResult(open);
        assertEquals(1L, ignoredDao.countIssues("cafe", "01:02", 1, 2));
        assertEquals(0L, ignoredDao.countIssues("cafe", "01:02", 7, 10));
        List<NetworkSecurityResult> visible = NetworkSecurityIgnoreHelper.removeIgnoredResults(results,
                ignoredDao.getIgnoredResults("cafe", "01:02"));
        assertEquals(Arrays.asList(ipv6), visible);
        assertEquals(Arrays.asList(open), NetworkSecurityIgnoreHelper.keepIgnoredResults(results,
                ignoredDao.getIgnoredResults("cafe", "01:02")));

        ignoreHelper.unignoreResult(open);
        assertTrue(ignoredDao.getIgnoredResults("cafe", "01:02").isEmpty());
    }

    @Test
    public void scanTimeIsKeptOncePerNetworkAndOldScansAreFound() throws Exception {
        ScanInfoDao dao = module.provideScanInfoDao(helper);
        dao.saveScanInfo(new NetworkSecurityScanInfo("home", "aa:bb", 1000L));
        dao.saveScanInfo(new NetworkSecurityScanInfo("home", "aa:bb", 5000L));
        dao.saveScanInfo(new NetworkSecurityScanInfo("work", "cc:dd", 2000L));

        assertEquals(5000L, dao.getScanInfo("home", "aa:bb").getDateTime());
        assertNull(dao.getScanInfo("", "aa:bb"));
        List<NetworkSecurityScanInfo> old = dao.getScansOlderThan(3000L);
        assertEquals(1, old.size());
        assertEquals("work", old.get(0).getNetworkSsid());
    }

    @Test
    public void promoIgnoredFlagIsSetPerNetworkAndType() throws Exception {
        PromoResultDao dao = module.providePromoResultDao(helper);
        dao.saveResult(new NetworkSecurityPromoResult(0, "home", "aa:bb", false));
        dao.saveResult(new NetworkSecurityPromoResult(1, "home", "aa:bb", false));
        dao.setIgnored("home", "aa:bb", 1, true);

        List<NetworkSecurityPromoResult> promos = dao.findByNetwork("home", "aa:bb");
        assertEquals(2, promos.size());
        for (NetworkSecurityPromoResult promo : promos) {
            assertEquals(promo.getPromoType() == 1, promo.isIgnored());
        }
        assertNull(dao.findByNetwork(null, "aa:bb"));
    }
}
