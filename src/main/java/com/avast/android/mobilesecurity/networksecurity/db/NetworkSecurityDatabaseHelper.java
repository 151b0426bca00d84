/*
 * Opens the network security database file at schema version 4 and builds its tables through
 * ORMLite. A fresh install runs onCreate, which creates all five tables. An existing database at a
 * lower version runs onUpgrade, which moves the stored version forward one table at a time.
 * Failures while creating tables become unchecked exceptions.
 */
package com.avast.android.mobilesecurity.networksecurity.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityIgnoredResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityPromoResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityScanInfo;
import com.avast.android.mobilesecurity.networksecurity.db.model.WifiSpeedCheckInfo;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.FeatureNames;

/**
 * Custom {@link OrmLiteSqliteOpenHelper} implementation.
 */
@Singleton
public class NetworkSecurityDatabaseHelper extends OrmLiteSqliteOpenHelper
{
	private static final String DATABASE_NAME = "networksecurity.db";

	/**
	 * Raising this number makes onUpgrade run on existing installs. A matching step must then be
	 * added there, and onCreate must create any new table too.
	 */
	private static final int DATABASE_VERSION = 4;

	@Inject
	public NetworkSecurityDatabaseHelper(@Application Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource)
	{
		try
		{
			FeatureNames.database.info("Creating database '" + DATABASE_NAME + "' with version '" + DATABASE_VERSION + "'");
			TableUtils.createTable(connectionSource, NetworkSecurityResult.class);
			TableUtils.createTable(connectionSource, NetworkSecurityScanInfo.class);
			TableUtils.createTable(connectionSource, NetworkSecurityIgnoredResult.class);
			TableUtils.createTable(connectionSource, WifiSpeedCheckInfo.class);
			TableUtils.createTable(connectionSource, NetworkSecurityPromoResult.class);
		} catch (SQLException e)
		{
			FeatureNames.database.error(e, "Can't create database '" + DATABASE_NAME + "'");
			// Rethrown unchecked because this onCreate signature cannot throw SQLException;
			// opening the database then fails instead of running with missing tables.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion)
	{
		FeatureNames.database.info("Upgrading database '" + DATABASE_NAME + "' with version '" + oldVersion + "' to version '" + newVersion + "'.");
		// A working copy lets each step fall through to the next. For oldVersion 2 and newVersion
		// 4, the step at 2 creates WifiSpeedCheckInfo and sets the copy to 3, then the step at 3
		// creates NetworkSecurityPromoResult and sets it to 4.
		int upgradeOldVersion = oldVersion;
		try
		{
			if (upgradeOldVersion == 1)
			{
				TableUtils.createTable(connectionSource, NetworkSecurityIgnoredResult.class);
				upgradeOldVersion++;
			}
			if (upgradeOldVersion == 2)
			{
				TableUtils.createTable(connectionSource, WifiSpeedCheckInfo.class);
				upgradeOldVersion++;
			}
			if (upgradeOldVersion == 3)
			{
				TableUtils.createTable(connectionSource, NetworkSecurityPromoResult.class);
				upgradeOldVersion++;
			}

			// The success line is logged only when the steps reached newVersion; otherwise nothing
			// is logged and no exception is raised.
			if (upgradeOldVersion == newVersion)
				FeatureNames.database.info("Database '" + DATABASE_NAME + "' with version '" + oldVersion + "' was successfully upgraded to version '" + newVersion + "'.");
		} catch (SQLException ex)
		{
			// upgradeOldVersion here is the step that failed, since it is incremented only after
			// its table is created.
			throw new IllegalStateException("Can't upgrade database '" + DATABASE_NAME + "' from version " + upgradeOldVersion + " to version " + newVersion + " failed.", ex);
		}
	}
}
