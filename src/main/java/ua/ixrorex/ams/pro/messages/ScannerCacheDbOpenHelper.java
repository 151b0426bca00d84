package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.avast.android.cleanercore.internal.cachedb.model.AppInfoCache;
import com.avast.android.cleanercore.internal.cachedb.model.AppJunkCache;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import eu.inmite.android.fw.DebugLog;

import java.sql.SQLException;

/**
 * Class that handles creation and upgrades of Cache DB
 */
public class ScannerCacheDbOpenHelper extends OrmLiteSqliteOpenHelper {

    // name of the database file for this app
    private static final String DATABASE_NAME = "scanner-cache.db";

    /**
     * Raising this number runs onUpgrade on existing installs.
     */
    private static final int DATABASE_VERSION = 2;

    public ScannerCacheDbOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * This is called when the database is first created. Creates the tables that store the cached data.
     */
    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        // Errors are rethrown so opening fails instead of yielding a database without tables.
        try {
            DebugLog.b("ScannerCacheDbOpenHelper.onCreate() - Create DB...");
            createTables(connectionSource);
        } catch (SQLException e) {
            DebugLog.c("ScannerCacheDbOpenHelper.onCreate() - Can't create database", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * This is called when the database version is higher than the stored one. Creates any missing tables.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Only missing tables are created; existing tables keep their old columns, so a changed
        // model needs its own migration step.
        try {
            DebugLog.b("ScannerCacheDbOpenHelper.onUpgrade() - Updating DB...");
            createTables(connectionSource);
        } catch (SQLException e) {
            DebugLog.c("ScannerCacheDbOpenHelper.onUpgrade() - Can't update database", e);
            throw new RuntimeException(e);
        }
    }

    private void createTables(ConnectionSource connectionSource) throws SQLException {
        // every table is created explicitly here
        TableUtils.createTableIfNotExists(connectionSource, AppJunkCache.class);
        TableUtils.createTableIfNotExists(connectionSource, AppInfoCache.class);
    }

}
