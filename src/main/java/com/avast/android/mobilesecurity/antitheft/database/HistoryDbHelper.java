/*
 * ORMLite open helper for the command history database, shared as one injected instance built with
 * the application context. When the database is first created, it creates the HistoryEntryModel
 * table. A failure there is logged and rethrown unchecked, so the open that triggered onCreate
 * fails rather than leaving a database without its table.
 */
package com.avast.android.mobilesecurity.antitheft.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.avast.android.dagger.Application;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.FeatureNames;

@Singleton
public class HistoryDbHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "at_command_history.db";
    /**
     * Raising this number makes SQLite call onUpgrade with the old and new values on the next
     * open.
     */
    private static final int DATABASE_VERSION = 1;

    @Inject
    public HistoryDbHelper(@Application Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, HistoryEntryModel.class);
        } catch (SQLException e) {
            FeatureNames.amsAntiTheft.error(e, "Unable to create History database");

            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Only the version change is logged; no table is altered in this method.
        FeatureNames.amsAntiTheft.debug("Upgrading History database: " + oldVersion + " -> " + newVersion);
    }
}
