/*
 * Dagger factory that builds an IgnoredIssuesVariableProvider from six providers. get() delegates
 * to createInstance(), which pulls one value from each provider and calls the injected
 * constructor. Each call therefore yields a new provider object, and nothing is cached here.
 * create() is a static shortcut for the constructor.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.avast.android.mobilesecurity.networksecurity.engine.di.EngineSource;
import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VulnerabilityScannerResultDao;

public final class IgnoredIssuesVariableProviderFactory implements Factory<IgnoredIssuesVariableProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<IgnoredResultDao> ignoredResultDaoProvider;

  private final Provider<VirusScannerResultDao> virusScannerResultDaoProvider;

  private final Provider<VulnerabilityScannerResultDao> vulnerabilityScannerResultDaoProvider;

  /**
   * Provider for the network-side DAO, which shares its simple name with the scanner DAO above and
   * so is fully qualified.
   */
  private final Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao> networkIssueDaoProvider;

  private final Provider<EngineSource> engineProvider;

  public IgnoredIssuesVariableProviderFactory(Provider<Context> contextProvider,
      Provider<IgnoredResultDao> ignoredResultDaoProvider,
      Provider<VirusScannerResultDao> virusScannerResultDaoProvider,
      Provider<VulnerabilityScannerResultDao> vulnerabilityScannerResultDaoProvider,
      Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao> networkIssueDaoProvider,
      Provider<EngineSource> engineProvider) {
    this.contextProvider = contextProvider;
    this.ignoredResultDaoProvider = ignoredResultDaoProvider;
    this.virusScannerResultDaoProvider = virusScannerResultDaoProvider;
    this.vulnerabilityScannerResultDaoProvider = vulnerabilityScannerResultDaoProvider;
    this.networkIssueDaoProvider = networkIssueDaoProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public IgnoredIssuesVariableProvider get() {
    return createInstance();
  }

  /**
   * Same as calling the constructor; the arguments keep its order.
   */
  public static IgnoredIssuesVariableProviderFactory create(
      Provider<Context> contextProvider,
      Provider<IgnoredResultDao> ignoredResultDaoProvider,
      Provider<VirusScannerResultDao> virusScannerResultDaoProvider,
      Provider<VulnerabilityScannerResultDao> vulnerabilityScannerResultDaoProvider,
      Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao> networkIssueDaoProvider,
      Provider<EngineSource> engineProvider) {
    return new IgnoredIssuesVariableProviderFactory(contextProvider, ignoredResultDaoProvider, virusScannerResultDaoProvider, vulnerabilityScannerResultDaoProvider, networkIssueDaoProvider, engineProvider);
  }

  public IgnoredIssuesVariableProvider createInstance() {
    // Values are fetched in constructor-parameter order on every call; whether they are new
    // objects depends on each Provider.
    return new IgnoredIssuesVariableProvider(contextProvider.get(), ignoredResultDaoProvider.get(), virusScannerResultDaoProvider.get(), vulnerabilityScannerResultDaoProvider.get(), networkIssueDaoProvider.get(), engineProvider.get());
  }
}
