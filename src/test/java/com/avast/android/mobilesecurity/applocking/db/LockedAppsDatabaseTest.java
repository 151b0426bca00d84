package com.avast.android.mobilesecurity.applocking.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.avast.android.mobilesecurity.applocking.db.dao.AppLockingDao;
import com.avast.android.mobilesecurity.applocking.db.dao.LockedAppDao;
import com.avast.android.mobilesecurity.applocking.db.model.LockableApp;
import com.avast.android.mobilesecurity.applocking.db.model.LockedApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import ua.ixrorex.ams.pro.messages.AppLockingDbHelper;

/** The locked apps as the app-locking database keeps them (the DAOs as AppLockingModule takes them). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LockedAppsDatabaseTest {

    private AppLockingDbHelper helper;
    private LockedAppDao lockedApps;

    @Before
    public void setUp() throws Exception {
        helper = new AppLockingDbHelper(RuntimeEnvironment.getApplication());
        lockedApps = (LockedAppDao) helper.getDao(LockedApp.class);
    }

    @After
    public void tearDown() {
        helper.close();
    }

    @Test
    public void freshDatabaseLocksTheSettingsApp() {
        assertTrue(lockedApps.isLocked("com.android.settings"));
        assertEquals(1, lockedApps.countLockedApps());
    }

    @Test
    public void lockingTwiceKeepsOneRowAndUnlockingRemovesIt() {
        lockedApps.setLocked("com.example.mail", true);
        lockedApps.setLocked("com.example.mail", true);

        assertEquals(2, lockedApps.countLockedApps());
        assertEquals(Arrays.asList("com.android.settings", "com.example.mail"), lockedApps.getLockedPackageNames());

        lockedApps.setLocked("com.example.mail", false);
        lockedApps.setLocked("com.android.settings", false);

        assertFalse(lockedApps.isLocked("com.example.mail"));
        assertFalse(lockedApps.hasLockedApps());
    }

    @Test
    public void ignoredAppsAreLeftOutOfTheNotification() throws Exception {
        AppLockingDao lockable = (AppLockingDao) helper.getDao(LockableApp.class);
        lockable.setIgnored("com.example.bank", true);
        lockable.setIgnored("com.example.chat", false);

        assertTrue(lockable.isIgnored("com.example.bank"));
        assertEquals(1, lockable.getUnignoredApps().size());
        assertEquals("com.example.chat", lockable.getUnignoredApps().get(0).getPackageName());
    }
}
