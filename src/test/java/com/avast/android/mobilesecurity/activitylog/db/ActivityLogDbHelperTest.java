package com.avast.android.mobilesecurity.activitylog.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.avast.android.mobilesecurity.activitylog.db.dao.ActivityLogDao;
import com.avast.android.mobilesecurity.activitylog.db.model.ActivityLogEntry;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The activity log's table: entries written through the app's DAO, read back and cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityLogDbHelperTest {

    private ActivityLogDbHelper helper;
    private ActivityLogDao dao;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        helper = new ActivityLogDbHelper(context);
        dao = new ActivityLogDatabaseModule().provideActivityLogDao(helper);
    }

    @After
    public void tearDown() {
        helper.close();
    }

    @Test
    public void entriesComeBackNewestFirstAndClear() throws Exception {
        dao.create(new ActivityLogEntry(1000L, 3, 1, null));
        dao.create(new ActivityLogEntry(3000L, 9, 1, "a;b"));
        dao.create(new ActivityLogEntry(2000L, 4, 2, "home"));

        List<ActivityLogEntry> entries = dao.getAllEntries();
        assertEquals(3, entries.size());
        assertEquals(3000L, entries.get(0).getDate());
        assertEquals("a;b", entries.get(0).getArgs());
        assertEquals(2000L, entries.get(1).getDate());
        assertEquals(1000L, entries.get(2).getDate());

        assertEquals(3, dao.deleteAll());
        assertEquals(0, dao.getAllEntries().size());
    }

    @Test
    public void upgradeFromVersionOneDropsFeatureElevenOnly() throws Exception {
        dao.create(new ActivityLogEntry(1000L, 11, 1, null));
        dao.create(new ActivityLogEntry(2000L, 3, 1, null));

        helper.onUpgrade(helper.getWritableDatabase(), helper.getConnectionSource(), 1, 2);

        List<ActivityLogEntry> entries = dao.getAllEntries();
        assertEquals(1, entries.size());
        assertEquals(3, entries.get(0).getFeature());

        // From any other version the rows stay.
        dao.create(new ActivityLogEntry(3000L, 11, 1, null));
        helper.onUpgrade(helper.getWritableDatabase(), helper.getConnectionSource(), 2, 3);
        assertEquals(2, dao.getAllEntries().size());
    }

    @Test
    public void deleteOlderThanKeepsTheNewerEntries() throws Exception {
        long now = System.currentTimeMillis();
        dao.create(new ActivityLogEntry(now - 3 * 86400000L, 3, 1, null));
        dao.create(new ActivityLogEntry(now - 1000L, 4, 1, null));

        assertEquals(1, dao.deleteOlderThan(86400000L));
        List<ActivityLogEntry> entries = dao.getAllEntries();
        assertEquals(1, entries.size());
        assertEquals(4, entries.get(0).getFeature());
    }
}
