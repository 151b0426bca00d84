package com.avast.android.mobilesecurity.networksecurity.engine.results;

import com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiStorage;
import com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.PromoResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;

/**
 * Dagger factory. Each get() builds a new DefaultResultProcessor and pulls a value from every
 * provider, so the scoping of the DAOs and the tracker is decided by those providers.
 */
public final class DefaultResultProcessorFactory implements Factory<DefaultResultProcessor> {
  private final Provider<NetworkSecurityResultDao> resultDaoProvider;

  private final Provider<ScanInfoDao> scanInfoDaoProvider;

  private final Provider<PromoResultDao> promoResultDaoProvider;

  private final Provider<AnalyticsTracker2> analyticsTrackerProvider;

  private final Provider<OpenWifiStorage> openWifiStorageProvider;

  private final Provider<IgnoredResultDao> issueDaoProvider;

  /**
   * Providers are only stored here; nothing is resolved until get() is called.
   */
  public DefaultResultProcessorFactory(
      Provider<NetworkSecurityResultDao> resultDaoProvider,
      Provider<ScanInfoDao> scanInfoDaoProvider,
      Provider<PromoResultDao> promoResultDaoProvider,
      Provider<AnalyticsTracker2> analyticsTrackerProvider,
      Provider<OpenWifiStorage> openWifiStorageProvider,
      Provider<IgnoredResultDao> issueDaoProvider) {
    this.resultDaoProvider = resultDaoProvider;
    this.scanInfoDaoProvider = scanInfoDaoProvider;
    this.promoResultDaoProvider = promoResultDaoProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.openWifiStorageProvider = openWifiStorageProvider;
    this.issueDaoProvider = issueDaoProvider;
  }

  @Override
  public DefaultResultProcessor get() {
    // The argument order must match the DefaultResultProcessor constructor: result, scan info and
    // promo DAOs, then tracker, open-wifi storage and issue DAO.
    return new DefaultResultProcessor(
        resultDaoProvider.get(),
        scanInfoDaoProvider.get(),
        promoResultDaoProvider.get(),
        analyticsTrackerProvider.get(),
        openWifiStorageProvider.get(),
        issueDaoProvider.get());
  }

  /**
   * Static entry point that behaves the same as the constructor.
   */
  public static DefaultResultProcessorFactory create(
      Provider<NetworkSecurityResultDao> resultDaoProvider,
      Provider<ScanInfoDao> scanInfoDaoProvider,
      Provider<PromoResultDao> promoResultDaoProvider,
      Provider<AnalyticsTracker2> analyticsTrackerProvider,
      Provider<OpenWifiStorage> openWifiStorageProvider,
      Provider<IgnoredResultDao> issueDaoProvider) {
    return new DefaultResultProcessorFactory(
        resultDaoProvider,
        scanInfoDaoProvider,
        promoResultDaoProvider,
        analyticsTrackerProvider,
        openWifiStorageProvider,
        issueDaoProvider);
  }
}
