/*
 * Opens url_history.db through ORMLite as an injected singleton. The first time the database is
 * created, it builds the url_history table from UrlEntry's annotations. onUpgrade only writes a
 * log message, so no schema migration exists.
 */
package com.avast.android.mobilesecurity.urlhistory.db;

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
public class UrlHistoryDbHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "url_history.db";
    /**
     * Raising this number makes the open helper call onUpgrade, which only logs and leaves the
     * table as it was.
     */
    private static final int DATABASE_VERSION = 1;

    @Inject
    public UrlHistoryDbHelper(@Application Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, UrlEntry.class);
            FeatureNames.database.debug("URL history database created.");
        } catch (SQLException e) {
            FeatureNames.database.debug("Unable to create URL history database.");
            // The exception propagates out of onCreate, so creating the database fails rather than
            // leaving a database without its table.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource,
                          int oldVersion, int newVersion) {
        // Logs the old and new versions separated by an arrow character and changes nothing.
        FeatureNames.database.debug("Upgrading URL history database " + oldVersion + " \u2192 " + newVersion);
    }

}
