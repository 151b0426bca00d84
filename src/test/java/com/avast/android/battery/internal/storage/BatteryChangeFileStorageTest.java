package com.avast.android.battery.internal.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.BatteryChange;

/**
 * The battery history file: appending keeps earlier records, a list replaces them, and a
 * corrupted file is deleted and reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatteryChangeFileStorageTest {

    private static BatteryChange change(long timestamp, int level) {
        return new BatteryChange.BatteryChangeBuilder().setTimestamp(timestamp).setBatteryLevel(level).buildChange();
    }

    private final File dir = RuntimeEnvironment.getApplication().getFilesDir();

    @Test
    public void appendsAndReplacesRecords() throws Exception {
        BatteryChangeFileStorage storage = new BatteryChangeFileStorage(dir);
        storage.addBatteryChange(change(1000L, 80));
        storage.addBatteryChange(change(2000L, 79));
        assertEquals(Arrays.asList(change(1000L, 80), change(2000L, 79)), storage.getBatteryChanges());

        storage.addBatteryChanges(Arrays.asList(change(3000L, 78)));
        assertEquals(Arrays.asList(change(3000L, 78)), storage.getBatteryChanges());
    }

    @Test
    public void corruptedFileIsDeleted() throws Exception {
        File file = new File(dir, "battery_changes.bin");
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[] {5, 8});
        out.close();

        try {
            new BatteryChangeFileStorage(dir).getBatteryChanges();
            fail("A cut-short record must be reported.");
        } catch (BatteryChangeStorage.BatteryChangeStorageException expected) {
            assertFalse(file.exists());
        }
    }
}
