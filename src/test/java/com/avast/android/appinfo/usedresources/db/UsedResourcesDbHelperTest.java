package com.avast.android.appinfo.usedresources.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.avast.android.appinfo.usedresources.scanner.db.PowerConsumptionScannerDbModule;
import com.avast.android.appinfo.usedresources.scanner.db.dao.ConsumptionMeasuringChangeDao;
import com.avast.android.appinfo.usedresources.scanner.db.model.ConsumptionMeasuringChange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The used-resources database: one installed before version 9 gets its measuring-change table on upgrade. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UsedResourcesDbHelperTest {

    @Test
    public void upgradeFromBeforeVersionNineAddsTheMeasuringChangeTable() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase installed = context.openOrCreateDatabase("usedresources.db", Context.MODE_PRIVATE, null);
        installed.setVersion(8);
        installed.close();

        UsedResourcesDbHelper helper = new UsedResourcesDbHelper(context);
        ConsumptionMeasuringChangeDao dao = new PowerConsumptionScannerDbModule().provideConsumptionMeasuringChangeDao(helper);
        ConsumptionMeasuringChange change = new ConsumptionMeasuringChange();
        change.setMeasuringStart(true);
        dao.create(change);
        assertEquals(1, dao.countOf());
        helper.close();
    }
}
