/*
 * Opens the SQLite file for used-resources measurements through ORMLite, with one injected
 * instance per component that is built on the application context. A fresh install runs onCreate,
 * which builds all tables from the model classes. An existing file with an older version runs
 * onUpgrade, where a switch on the old version applies schema steps. A SQLException in either path
 * is rethrown unchecked, so opening the database fails instead of continuing with a partial
 * schema.
 */
package com.avast.android.appinfo.usedresources.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.avast.android.appinfo.usedresources.scanner.db.model.AppInfo;
import com.avast.android.appinfo.usedresources.scanner.db.model.ConsumptionMeasuringChange;
import com.avast.android.appinfo.usedresources.scanner.db.model.CpuMeasurement;
import com.avast.android.appinfo.usedresources.scanner.db.model.RadioMeasurement;
import com.avast.android.dagger.Application;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.AppInfoResources;

@Singleton
public class UsedResourcesDbHelper extends OrmLiteSqliteOpenHelper {

    /**
     * An upgrade from version 9 or older runs the step in onUpgrade that adds the
     * ConsumptionMeasuringChange table.
     */
    private static final int DATABASE_VERSION = 10;

    private static final String DATABASE_NAME = "usedresources.db";

    @Inject
    public UsedResourcesDbHelper(@Application Context context) {
        // The null argument means no custom cursor factory, so SQLite uses its default cursors.
        // The version passed here is the one compared against the file to choose onCreate or
        // onUpgrade.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            // The string concatenation for the log message is only built when logging is enabled.
            if (AppInfoResources.isEnabled()) {
                AppInfoResources.databaseResources.debug("Creating database '" + DATABASE_NAME + "' with version '"
                        + DATABASE_VERSION + "'");
            }
            // A fresh install gets all four tables here, including ConsumptionMeasuringChange,
            // which onUpgrade adds for version 9 and older.
            TableUtils.createTable(connectionSource, AppInfo.class);
            TableUtils.createTable(connectionSource, CpuMeasurement.class);
            TableUtils.createTable(connectionSource, RadioMeasurement.class);
            TableUtils.createTable(connectionSource, ConsumptionMeasuringChange.class);
        } catch (SQLException e) {
            AppInfoResources.databaseResources.error("Can't create database '" + DATABASE_NAME + "'", e);
            // onCreate cannot throw the checked SQLException, so it is wrapped. The open that
            // triggered creation then fails rather than returning a database without all four
            // tables.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        if (AppInfoResources.isEnabled()) {
            AppInfoResources.databaseResources.debug("Upgrading database '" + DATABASE_NAME + "' with version '"
                    + oldVersion + "' to version '" + newVersion + "'.");
        }
        // Each case migrates from one old version; versions older than 9 take the version 9 step.
        // Adding a schema change needs a new case and a higher DATABASE_VERSION.
        switch (oldVersion) {
            // The default label sits in the same group as case 9. Any old version that has no case
            // of its own therefore falls into the createMeasuringChangeTable step; for example, an
            // upgrade from version 7 to version 10 takes this path.
            default:
            case 9:
                createMeasuringChangeTable(sqLiteDatabase, connectionSource, oldVersion, newVersion);
                break;
        }

    }

    private void createMeasuringChangeTable(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The if-not-exists form means running this step on a file that already has the table
            // does not fail.
            TableUtils.createTableIfNotExists(connectionSource, ConsumptionMeasuringChange.class);
        } catch (SQLException e) {
            throw new RuntimeException("Can't create table 'ConsumptionMeasuringChange'.", e);
        }
    }
}
