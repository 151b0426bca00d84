/*
 * Supplies the five DAOs of the network security database to Dagger. Each is a singleton obtained
 * from the injected NetworkSecurityDatabaseHelper through ORMLite's getDao for one model class.
 * Every provider turns a SQLException into a RuntimeException with a DAO-specific message, so a
 * DAO that cannot be built fails the injection of whatever depends on it.
 */
package com.avast.android.mobilesecurity.networksecurity.db;

import com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.PromoResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.WifiSpeedCheckDao;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityIgnoredResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityPromoResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityScanInfo;
import com.avast.android.mobilesecurity.networksecurity.db.model.WifiSpeedCheckInfo;

import dagger.Provides;

import java.sql.SQLException;

import javax.inject.Singleton;

/**
 * Instances provided by this module are injectable elsewhere. Like this:
 * <pre>
 * &#064;Inject
 * public NetworkSecurityResultDao mNetworkSecurityResultDao;
 * &#064;Inject
 * public IgnoredResultDao mIgnoredResultDao;
 * </pre>
 */
@dagger.Module
public class NetworkSecurityDatabaseModule
{
	@Provides
	@Singleton
	public NetworkSecurityResultDao provideNetworkSecurityResultDao(NetworkSecurityDatabaseHelper helper)
	{
		try
		{
			// getDao has a generic return type, so its result is cast to NetworkSecurityResultDao
			// at this assignment. The DAO class configured for the model in ORMLite must implement
			// that interface, or a ClassCastException follows.
			return helper.getDao(NetworkSecurityResult.class);
		} catch (SQLException e)
		{
			throw new RuntimeException("Can't create NetworkSecurityResultDao.", e);
		}
	}

	/**
	 * Singleton scope means getDao runs once per component for each DAO, and later injections
	 * receive the same object.
	 */
	@Provides
	@Singleton
	public ScanInfoDao provideScanInfoDao(NetworkSecurityDatabaseHelper helper)
	{
		try
		{
			return helper.getDao(NetworkSecurityScanInfo.class);
		} catch (SQLException e)
		{
			throw new RuntimeException("Can't create NetworkSecurityScanInfoDao.", e);
		}
	}

	@Provides
	@Singleton
	public IgnoredResultDao provideIgnoredResultDao(NetworkSecurityDatabaseHelper helper)
	{
		try
		{
			return helper.getDao(NetworkSecurityIgnoredResult.class);
		} catch (SQLException e)
		{
			throw new RuntimeException("Can't create NetworkSecurityIgnoredResultDao.", e);
		}
	}

	/**
	 * The method name differs from the returned WifiSpeedCheckDao type; Dagger resolves bindings
	 * by return type, so the name does not affect injection.
	 */
	@Provides
	@Singleton
	public WifiSpeedCheckDao provideWifiSpeedCheckInfoDao(NetworkSecurityDatabaseHelper helper)
	{
		try
		{
			return helper.getDao(WifiSpeedCheckInfo.class);
		} catch (SQLException e)
		{
			throw new RuntimeException("Can't create WifiSpeedCheckInfoDao.", e);
		}
	}

	@Provides
	@Singleton
	public PromoResultDao providePromoResultDao(NetworkSecurityDatabaseHelper helper)
	{
		try
		{
			return helper.getDao(NetworkSecurityPromoResult.class);
		} catch (SQLException e)
		{
			throw new RuntimeException("Can't create NetworkSecurityPromoResultDao.", e);
		}
	}
}
