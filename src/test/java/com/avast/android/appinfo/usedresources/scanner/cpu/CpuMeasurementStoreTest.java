package com.avast.android.appinfo.usedresources.scanner.cpu;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.avast.android.appinfo.usedresources.scanner.cpu.db.CpuMeasurementDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.JiffMeasurement;
import ua.ixrorex.ams.pro.messages.JiffMeasurementDao;

/**
 * CPU usage rows as the measurement service stores them: a package's first run adds its row, a
 * later run of the same boot adds to that row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CpuMeasurementStoreTest {

    private static <T> T offMainThread(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } finally {
            executor.shutdown();
        }
    }

    @Test
    public void firstRunAddsARowAndALaterRunAddsToIt() throws Exception {
        CpuMeasurementModule module = new CpuMeasurementModule();
        final CpuMeasurementDatabase database = module.provideCpuMeasurementDatabase(RuntimeEnvironment.getApplication());
        final JiffMeasurementDao dao = module.provideJiffMeasurementDao(database);

        List<JiffMeasurement> stored = offMainThread(() -> {
            dao.insert(Collections.singletonList(new JiffMeasurement(0, "com.example.a", 50L, 200L, 15000L, 1000L, false)));
            JiffMeasurement first = dao.getJiffMeasurements(1000L).get(0);
            dao.update(Collections.singletonList(new JiffMeasurement(first.getId(), "com.example.a",
                    first.getProcessJiffies() + 30L, first.getTotalJiffies() + 100L, first.getProcessTime() + 9000L, 1000L, false)));
            return dao.getJiffMeasurements(1000L);
        });

        assertEquals(1, stored.size());
        assertEquals(80L, stored.get(0).getProcessJiffies());
        assertEquals(24000L, stored.get(0).getProcessTime());
    }

    @Test
    public void aFileStoredAtSchemaVersionTwoOpensWithItsRows() throws Exception {
        SQLiteDatabase file = RuntimeEnvironment.getApplication().openOrCreateDatabase("cpumeasurement.db", Context.MODE_PRIVATE, null);
        file.execSQL("CREATE TABLE `JiffMeasurement` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `process_jiffies` INTEGER NOT NULL, `total_jiffies` INTEGER NOT NULL, `process_time` INTEGER NOT NULL, `boot_timestamp` INTEGER NOT NULL, `sent` INTEGER NOT NULL)");
        file.execSQL("CREATE TABLE `LastJiffMeasurement` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `pid` INTEGER NOT NULL, `process_jiffies` INTEGER NOT NULL, `total_jiffies` INTEGER NOT NULL, `boot_time` INTEGER NOT NULL)");
        file.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        file.execSQL("INSERT INTO room_master_table (id,identity_hash) VALUES(?, ?)", new Object[] {42, "864035f07f30f34f89ce951efad02dc9"});
        file.execSQL("INSERT INTO JiffMeasurement (package_name,process_jiffies,total_jiffies,process_time,boot_timestamp,sent) VALUES(?, ?, ?, ?, ?, ?)",
                new Object[] {"com.example.a", 50L, 200L, 15000L, 1000L, 0});
        file.setVersion(2);
        file.close();

        CpuMeasurementModule module = new CpuMeasurementModule();
        final JiffMeasurementDao dao = module.provideJiffMeasurementDao(module.provideCpuMeasurementDatabase(RuntimeEnvironment.getApplication()));
        List<JiffMeasurement> stored = offMainThread(() -> dao.getJiffMeasurements(1000L));

        assertEquals(1, stored.size());
        assertEquals(50L, stored.get(0).getProcessJiffies());
    }
}
