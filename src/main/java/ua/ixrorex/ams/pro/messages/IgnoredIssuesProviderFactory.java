package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.avast.android.mobilesecurity.networksecurity.engine.di.EngineSource;
import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VulnerabilityScannerResultDao;

/**
 * Dagger factory that holds providers, not values. Every get() resolves all six dependencies again
 * and builds a new IgnoredIssuesVariableProvider; nothing is scoped or cached here.
 */
public final class IgnoredIssuesProviderFactory implements Factory<IgnoredIssuesVariableProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<IgnoredResultDao> scanResultDaoProvider;

  private final Provider<VirusScannerResultDao> threatDaoProvider;

  private final Provider<VulnerabilityScannerResultDao> quarantineDaoProvider;

  /**
   * This is fully qualified because the network-security IgnoredResultDao has the same simple name
   * as the scanner IgnoredResultDao imported above.
   */
  private final Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao> networkIssueDaoProvider;

  private final Provider<EngineSource> engineProvider;

  public IgnoredIssuesProviderFactory(Provider<Context> contextProvider,
      Provider<IgnoredResultDao> scanResultDaoProvider,
      Provider<VirusScannerResultDao> threatDaoProvider,
      Provider<VulnerabilityScannerResultDao> quarantineDaoProvider,
      Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao> networkIssueDaoProvider,
      Provider<EngineSource> engineProvider) {
    this.contextProvider = contextProvider;
    this.scanResultDaoProvider = scanResultDaoProvider;
    this.threatDaoProvider = threatDaoProvider;
    this.quarantineDaoProvider = quarantineDaoProvider;
    this.networkIssueDaoProvider = networkIssueDaoProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public IgnoredIssuesVariableProvider get() {
    return createInstance();
  }

  public static IgnoredIssuesProviderFactory create(
      Provider<Context> contextProvider,
      Provider<IgnoredResultDao> scanResultDaoProvider,
      Provider<VirusScannerResultDao> threatDaoProvider,
      Provider<VulnerabilityScannerResultDao> quarantineDaoProvider,
      Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao> networkIssueDaoProvider,
      Provider<EngineSource> engineProvider) {
    // Only the providers are wrapped here; no dependency is resolved until get() runs.
    return new IgnoredIssuesProviderFactory(contextProvider, scanResultDaoProvider, threatDaoProvider, quarantineDaoProvider, networkIssueDaoProvider, engineProvider);
  }

  public IgnoredIssuesVariableProvider createInstance() {
    // Arguments follow the constructor order: context, the three scanner DAOs, the network DAO,
    // then the engine source. The two IgnoredResultDao classes are distinct types, so swapping
    // them fails to compile.
    return new IgnoredIssuesVariableProvider(contextProvider.get(), scanResultDaoProvider.get(), threatDaoProvider.get(), quarantineDaoProvider.get(), networkIssueDaoProvider.get(), engineProvider.get());
  }
}
