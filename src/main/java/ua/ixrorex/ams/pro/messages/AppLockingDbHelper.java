/*
 * Opens and maintains the SQLite database applocking.db through OrmLite, at schema version 2. On a
 * fresh install onCreate builds the LockedApp and LockableApp tables and seeds default rows. On an
 * existing install onUpgrade walks from the stored version toward the current one, one step at a
 * time. Any SQLException during creation or an upgrade step is logged and rethrown unchecked.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.applocking.db.model.LockableApp;
import com.avast.android.mobilesecurity.applocking.db.model.LockedApp;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppLockingDbHelper  extends OrmLiteSqliteOpenHelper {


    private static final String DATABASE_NAME = "applocking.db";

    /**
     * The database version:
     * 1 - initial
     * 2 - added LockableApp
     */
    private static final int DATABASE_VERSION = 2;

    @Inject
    public AppLockingDbHelper(@Application Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            FeatureNames.appLock.debug("Creating database '" + DATABASE_NAME + "' with version '" + DATABASE_VERSION + "'");
            TableUtils.createTable(connectionSource, LockedApp.class);
            TableUtils.createTable(connectionSource, LockableApp.class);
            insertDefaultRows(database);
        } catch (SQLException e) {
            FeatureNames.appLock.error(e, "Can't create database '" + DATABASE_NAME + "'");
            throw new RuntimeException(e);
        }
    }

    /**
     * Seeds rows only from onCreate, so databases upgraded from version 1 never receive them; the
     * settings package is inserted only on API level 26 or later.
     */
    private void insertDefaultRows(SQLiteDatabase database) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            insertLockedPackage(database, "com.android.settings");

        }
    }

    /**
     * Writes directly through SQLiteDatabase and bypasses OrmLite, so the table and column names
     * here must match those the LockedApp mapping creates.
     */
    private void insertLockedPackage(SQLiteDatabase db, String packageName) {
        ContentValues cv = new ContentValues();
        cv.put("package_name", packageName);
        db.insert("lockedApp", null, cv);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        FeatureNames.appLock.debug("Upgrading database '" + DATABASE_NAME + "' with version '" + oldVersion + "'" +
                " to version '" + newVersion + "'.");

        // Tracks how far the steps have advanced. With oldVersion 1, the 1-to-2 step runs, the
        // value becomes 2, and the success message is logged; any other oldVersion skips every
        // step.
        int currentVersion = oldVersion;

        // Version 1: Initial database.
        if (currentVersion == 1) {
            try {
                // Version 2: Added LockableApp table.
                TableUtils.createTable(connectionSource, LockableApp.class);

                ++currentVersion;
            } catch (SQLException e) {
                FeatureNames.appLock.error(e, "Can't upgrade database '" + DATABASE_NAME + "' from version 1 to 2");
                throw new RuntimeException(e);
            }
        }

        if (currentVersion == DATABASE_VERSION) {
            FeatureNames.appLock.debug("Database '" + DATABASE_NAME + "' with version '" + oldVersion + "'" +
                    " was successfully upgraded to version '" + newVersion + "'.");
        }
    }
}
