/*
 * Injects the three DAO fields of an UnignoreNetworkSecurityScanResultsJob. injectMembers casts
 * and calls injectFields, which reads each provider once and assigns the value through the static
 * setters.
 */
package com.avast.android.mobilesecurity.networksecurity;

import com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnignoreJobMembersInjector implements MembersInjector {
  private Provider<IgnoredResultDao> ignoredResultDaoProvider;

  private Provider<NetworkSecurityResultDao> resultsDaoProvider;

  private Provider<ScanInfoDao> scanInfoDaoProvider;

  /**
   * The no-argument constructor leaves all three providers null, so injectFields on an instance
   * built this way throws NullPointerException; only the static setters work then.
   */
  public UnignoreJobMembersInjector() {
  }

  public UnignoreJobMembersInjector(Provider<IgnoredResultDao> ignoredResultDaoProvider,
      Provider<NetworkSecurityResultDao> resultsDaoProvider,
      Provider<ScanInfoDao> scanInfoDaoProvider) {
    this.ignoredResultDaoProvider = ignoredResultDaoProvider;
    this.resultsDaoProvider = resultsDaoProvider;
    this.scanInfoDaoProvider = scanInfoDaoProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than an UnignoreNetworkSecurityScanResultsJob fails with
    // ClassCastException.
    injectFields((UnignoreNetworkSecurityScanResultsJob) instance);
  }

  /**
   * Providers are read in field order, and each get() result is stored as it is.
   */
  public void injectFields(UnignoreNetworkSecurityScanResultsJob instance) {
    injectIgnoredResultDao(instance, ignoredResultDaoProvider.get());
    injectResultsDao(instance, resultsDaoProvider.get());
    injectScanInfoDao(instance, scanInfoDaoProvider.get());
  }

  /**
   * The static setters assign one field each without checks and need no injector instance.
   */
  public static void injectIgnoredResultDao(UnignoreNetworkSecurityScanResultsJob instance,
      IgnoredResultDao mIgnoredResultDao) {
    instance.mIgnoredResultDao = mIgnoredResultDao;
  }

  public static void injectResultsDao(UnignoreNetworkSecurityScanResultsJob instance,
      NetworkSecurityResultDao mResultsDao) {
    instance.mResultsDao = mResultsDao;
  }

  public static void injectScanInfoDao(UnignoreNetworkSecurityScanResultsJob instance,
      ScanInfoDao mScanInfoDao) {
    instance.mScanInfoDao = mScanInfoDao;
  }
}
