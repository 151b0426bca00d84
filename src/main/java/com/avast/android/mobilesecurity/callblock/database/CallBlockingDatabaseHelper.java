/*
 * Opens the SQLite file through OrmLite and, on first creation, builds the tables for
 * BlackListEntry and BlockHistoryEntry. CallBlockingDatabaseModule asks this helper for its DAOs,
 * so as a shared singleton it gives both DAOs the same connection source.
 */
package com.avast.android.mobilesecurity.callblock.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.callblock.database.model.BlackListEntry;
import com.avast.android.mobilesecurity.callblock.database.model.BlockHistoryEntry;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.FeatureNames;

/**
 * This helper class provides access to the DAOs of the call blocking database.
 */
@Singleton
public class CallBlockingDatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "call_blocking.db";

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs, and as written
     * onUpgrade changes no tables.
     */
    private static final int DATABASE_VERSION = 1;

    @Inject
    public CallBlockingDatabaseHelper(@Application Context context) {
        // The null factory makes SQLite use its default cursor factory.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, BlackListEntry.class);
            TableUtils.createTable(connectionSource, BlockHistoryEntry.class);
            FeatureNames.database.debug("Database successfully created: " + DATABASE_NAME + ", v" + DATABASE_VERSION);
        }
        catch (SQLException e) {
            FeatureNames.database.error(e, "Unable to create database " + DATABASE_NAME);
            // Rethrown unchecked because onCreate cannot throw SQLException, so a failed create
            // stops the database from opening instead of leaving it without tables.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Do nothing, no upgrades to be performed so far.
    }

}
