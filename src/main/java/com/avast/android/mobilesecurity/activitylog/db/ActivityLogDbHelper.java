/*
 * Opens the SQLite file that holds activity log entries through OrmLite. On first open it creates
 * the single entry table; on later opens it upgrades older files in place. The injector keeps one
 * shared instance. Android's open-helper machinery compares the version stored in the file with
 * DB_VERSION and calls either onCreate or onUpgrade on first database access. Upgrading from
 * version 1 deletes the rows whose feature column is 11 and keeps every other row.
 */
package com.avast.android.mobilesecurity.activitylog.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.activitylog.db.model.ActivityLogEntry;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.FeatureNames;

@Singleton
public class ActivityLogDbHelper extends OrmLiteSqliteOpenHelper {

    private static final String DB_NAME = "activitylog.db";
    /**
     * Raising this number makes the framework call onUpgrade on existing files, passing their old
     * value. onUpgrade only acts on oldVersion 1, so any new version needs its own step there.
     */
    private static final int DB_VERSION = 2;

    @Inject
    public ActivityLogDbHelper(@Application Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            FeatureNames.database.debug("Creating database '" + DB_NAME + "' with version '" + DB_VERSION + "'");
            TableUtils.createTable(connectionSource, ActivityLogEntry.class);
        } catch (SQLException e) {
            FeatureNames.database.error("Can't create database '" + DB_NAME + "'", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        FeatureNames.database.debug("Upgrading database '" + DB_NAME + "' with version '" + oldVersion + "' to version '" + newVersion + "'.");
        // Only a file at version 1 needs data changes; for any other old version the method just
        // logs before and after.
        if (oldVersion == 1) {
            try {
                Dao<ActivityLogEntry, ?> dao = getDao(ActivityLogEntry.class);
                DeleteBuilder<ActivityLogEntry, ?> deleteBuilder = dao.deleteBuilder();
                // drop all entries of feature 11
                deleteBuilder.where().eq(ActivityLogEntry.COLUMN_FEATURE, 11);
                // Runs a single DELETE filtered on feature = 11, so rows of other features survive
                // the upgrade.
                deleteBuilder.delete();
            } catch (SQLException e) {
                // Any failure aborts the upgrade by throwing, so the framework does not record the
                // new version for a half-migrated file.
                throw new IllegalStateException("Can't upgrade database '" + DB_NAME + "' from version " + oldVersion + " to version " + newVersion + " failed.", e);
            }
        }

        FeatureNames.database.debug("Database '" + DB_NAME + "' with version '" + oldVersion + "' was successfully upgraded to version '" + newVersion + "'.");
    }
}
