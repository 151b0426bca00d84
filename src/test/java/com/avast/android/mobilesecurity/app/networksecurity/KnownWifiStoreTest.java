package com.avast.android.mobilesecurity.app.networksecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.avast.android.mobilesecurity.app.networksecurity.newwifi.db.KnownWifiDao;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.db.KnownWifiDbHelper;
import com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDao;
import com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDbHelper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** What the new-Wi-Fi check rests on: known networks are kept once each, open ones with their time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KnownWifiStoreTest {

    private final NetworkSecurityModule module = new NetworkSecurityModule();

    @Test
    public void aNetworkIsNewUntilSavedAndSavedOnlyOnce() throws Exception {
        KnownWifiDbHelper helper = new KnownWifiDbHelper(RuntimeEnvironment.getApplication());
        KnownWifiDao dao = module.provideKnownWifiDao(helper);

        assertFalse(dao.isKnownSsid("home's \"wifi\""));
        dao.saveSsids(Arrays.asList("home's \"wifi\"", "work", "work"));
        dao.saveSsids(Arrays.asList("work", "cafe"));
        dao.saveSsid("airport");

        assertTrue(dao.isKnownSsid("home's \"wifi\""));
        assertTrue(dao.isKnownSsid("cafe"));
        assertFalse(dao.isKnownSsid("hotel"));
        assertEquals(4, dao.queryForAll().size());
        helper.close();
    }

    @Test
    public void openNetworksAreCountedSinceATime() throws Exception {
        OpenWifiDbHelper helper = new OpenWifiDbHelper(RuntimeEnvironment.getApplication());
        OpenWifiDao dao = module.provideOpenWifiDao(helper);

        dao.saveConnection("cafe", 1000L);
        dao.saveConnection("airport", 5000L);

        assertTrue(dao.isKnown("cafe"));
        assertFalse(dao.isKnown("home"));
        assertEquals(1, dao.countConnectedSince(2000L));
        helper.close();
    }
}
