/*
 * ORMLite SQLite helper for the data-usage database, built from the application Context and shared
 * through @Singleton injection. It opens datausage.db at schema version 1 with the default cursor
 * factory. It creates the DataUsageEntry table when the file is first created and logs version
 * changes.
 */
package com.avast.android.mobilesecurity.datausage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.datausage.db.model.DataUsageEntry;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.FeatureNames;

@Singleton
public class DataUsageDatabaseHelper extends OrmLiteSqliteOpenHelper {
    @Inject
    public DataUsageDatabaseHelper(@Application Context context) {
        super(context, "datausage.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            FeatureNames.database.debug("Creating database '" + "datausage.db" + "' with version '" + 1 + "'");

            TableUtils.createTable(connectionSource, DataUsageEntry.class);
        } catch (SQLException e) {
            FeatureNames.database.error("Can't create database '" + "datausage.db" + "'", e);
            // onCreate cannot throw SQLException, so the error is logged and rethrown unchecked,
            // which makes opening the database fail rather than continue without the table.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        FeatureNames.database.debug("Upgrading database '" + "datausage.db" + "' with version '" + oldVersion + "' to version '" + newVersion + "'.");
    }
}
