package com.avast.android.mobilesecurity.datausage.db.dao;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.avast.android.mobilesecurity.datausage.db.DataUsageDatabaseHelper;
import com.avast.android.mobilesecurity.datausage.db.model.DataUsageEntry;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.DataUsageAppItem;

/**
 * The stored data usage: per-app totals since a day (apps with no traffic left out), the interface
 * total, and pruning of old days.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataUsageDaoImplTest {

    @Test
    public void summarisesUsageSinceADay() throws Exception {
        DataUsageDao dao = new DataUsageDatabaseHelper(RuntimeEnvironment.getApplication()).getDao(DataUsageEntry.class);
        dao.createEntries(Arrays.asList(
                new DataUsageEntry(10001, "com.example.a", "A", 100L, 10L, "2018-06-01", 1L, false),
                new DataUsageEntry(10001, "com.example.a", "A", 200L, 20L, "2018-06-02", 1L, false),
                new DataUsageEntry(10002, "com.example.idle", "Idle", 0L, 0L, "2018-06-02", 1L, false),
                new DataUsageEntry(10003, "com.example.old", "Old", 5L, 5L, "2018-05-31", 1L, false),
                new DataUsageEntry(0, null, null, 400L, 40L, "2018-06-01", 1L, true),
                new DataUsageEntry(0, null, null, 1L, 1L, "2018-05-31", 1L, true)));

        List<DataUsageAppItem> apps = dao.getUsageSummaries(7L, "2018-06-01");
        assertEquals(1, apps.size());
        assertEquals("com.example.a", apps.get(0).getPackageName());
        assertEquals(330L, apps.get(0).getBytesUsed());
        assertEquals(440L, dao.getTotalUsageSince("2018-06-01"));

        dao.deleteBefore("2018-06-01");
        assertEquals(440L, dao.getTotalUsageSince("2018-01-01"));
        assertEquals(1, dao.getUsageSummaries(7L, "2018-01-01").size());
    }
}
