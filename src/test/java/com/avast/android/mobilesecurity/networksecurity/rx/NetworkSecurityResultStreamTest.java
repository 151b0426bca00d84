package com.avast.android.mobilesecurity.networksecurity.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityIgnoreHelper;
import com.avast.android.mobilesecurity.networksecurity.db.NetworkSecurityDatabaseHelper;
import com.avast.android.mobilesecurity.networksecurity.db.NetworkSecurityDatabaseHelperFactory;
import com.avast.android.mobilesecurity.networksecurity.db.NetworkSecurityDatabaseModule;
import com.avast.android.mobilesecurity.networksecurity.db.IgnoredResultDaoFactory;
import com.avast.android.mobilesecurity.networksecurity.db.NetworkSecurityResultDaoFactory;
import com.avast.android.mobilesecurity.networksecurity.db.PromoResultDaoFactory;
import com.avast.android.mobilesecurity.networksecurity.db.ScanInfoDaoFactory;
import com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityScanInfo;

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

/** The stored Wi-Fi scan of one network as a stream: the loader's first value, and a new one on each store change. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkSecurityResultStreamTest {

    private final NetworkSecurityDatabaseModule module = new NetworkSecurityDatabaseModule();
    private Provider<NetworkSecurityDatabaseHelper> helper;
    private Provider<ScanInfoDao> scanInfoDao;
    private Provider<NetworkSecurityResultDao> resultDao;
    private Provider<IgnoredResultDao> ignoredDao;
    private NetworkSecurityResultLoaderFactory loaders;

    @Before
    public void setUp() {
        helper = DoubleCheck.provider(NetworkSecurityDatabaseHelperFactory.create(RuntimeEnvironment::getApplication));
        scanInfoDao = DoubleCheck.provider(ScanInfoDaoFactory.create(module, helper));
        resultDao = DoubleCheck.provider(NetworkSecurityResultDaoFactory.create(module, helper));
        ignoredDao = DoubleCheck.provider(IgnoredResultDaoFactory.create(module, helper));
        loaders = new NetworkSecurityResultLoaderFactory(scanInfoDao, resultDao, ignoredDao,
                DoubleCheck.provider(PromoResultDaoFactory.create(module, helper)));
    }

    @After
    public void tearDown() {
        helper.get().close();
    }

    @Test
    public void ignoringTheOnlyIssueEmitsAResultWithNothingVisible() throws Exception {
        NetworkInfo2 network = new NetworkInfo2("cafe", "01:02");
        scanInfoDao.get().saveScanInfo(new NetworkSecurityScanInfo("cafe", "01:02", 1000L));
        NetworkSecurityResult open = resultDao.get().saveResult(new NetworkSecurityResult("cafe", "01:02", 1, 2, null));

        TestObserver<ScanResult2> observer = Observable.create(loaders.create(network)).test();
        assertEquals(1, observer.valueCount());
        assertTrue(observer.values().get(0).hasVisibleResults());
        assertEquals(1000L, observer.values().get(0).getScanInfo().getDateTime());

        new NetworkSecurityIgnoreHelper(ignoredDao.get()).ignoreResult(open);
        shadowOf(Looper.getMainLooper()).idle();

        ScanResult2 last = observer.values().get(observer.valueCount() - 1);
        assertFalse(last.hasVisibleResults());
        assertEquals(1, last.getIgnoredResults().size());

        observer.dispose();
        int seen = observer.valueCount();
        new NetworkSecurityIgnoreHelper(ignoredDao.get()).unignoreResult(open);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(seen, observer.valueCount());
    }

    @Test
    public void aNetworkNeverScannedGivesNullListsAndNoScanInfo() {
        ScanResult2 result = Observable.create(loaders.create(new NetworkInfo2("home", "aa:bb"))).blockingFirst();
        assertNull(result.getScanInfo());
        assertFalse(result.hasVisibleResults());
    }
}
