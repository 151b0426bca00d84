package com.avast.android.appinfo.usedresources.scanner.cpu;

import static org.junit.Assert.assertEquals;

import android.app.Application;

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
}
