/*
 * Opens the SQLite database that holds OpenWifiModel rows through ORMLite, kept apart from the
 * known-network database. On first open, onCreate creates the openWifi table. Any SQLException is
 * logged and turned into a RuntimeException, so a failed table creation aborts the open.
 */
package com.avast.android.mobilesecurity.app.networksecurity.openwifi;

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
public class OpenWifiDbHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Database name.
     */
    public static final String DATABASE_NAME = "open_wifi_networks.db";
    /**
     * Current database version.
     */
    private static final int DATABASE_VERSION = 1;

    @Inject
    public OpenWifiDbHelper(@Application Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            FeatureNames.networkSecurity.debug("Creating database '" + DATABASE_NAME + "' with version '" + DATABASE_VERSION + "'");
            TableUtils.createTable(connectionSource, OpenWifiModel.class);
        } catch (SQLException e) {
            FeatureNames.networkSecurity.error(e, "Can't create database '" + DATABASE_NAME + "'");
            throw new RuntimeException(e);
        }
    }

    /**
     * Receives the stored and current version numbers when they differ. With an empty body,
     * raising DATABASE_VERSION leaves the existing table exactly as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }
}
