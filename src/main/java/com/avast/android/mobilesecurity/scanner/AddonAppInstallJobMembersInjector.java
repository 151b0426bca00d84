/*
 * Dagger members injector that fills the three package-private injected fields of
 * AddonAppInstallJob from providers. injectMembers delegates to injectFields, which calls get()
 * once on each provider and assigns the result. The static inject methods set a single field on
 * their own.
 */
package com.avast.android.mobilesecurity.scanner;

import com.avast.android.mobilesecurity.scanner.db.dao.AddonScannerResultDao;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine;
import com.avast.android.mobilesecurity.scanner.engine.results.AddonResultProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Single;

public final class AddonAppInstallJobMembersInjector implements MembersInjector<AddonAppInstallJob> {
  private Provider<Single<AntiVirusEngine>> engineProvider;
  private Provider<AddonScannerResultDao> daoProvider;
  private Provider<AddonResultProcessor> resultProcessorProvider;

  /**
   * Keeps the providers rather than their values, so nothing is resolved until an instance is
   * injected.
   */
  public AddonAppInstallJobMembersInjector(Provider<Single<AntiVirusEngine>> engineProvider,
      Provider<AddonScannerResultDao> daoProvider,
      Provider<AddonResultProcessor> resultProcessorProvider) {
    this.engineProvider = engineProvider;
    this.daoProvider = daoProvider;
    this.resultProcessorProvider = resultProcessorProvider;
  }

  @Override
  public void injectMembers(AddonAppInstallJob instance) {
    this.injectFields(instance);
  }

  public void injectFields(AddonAppInstallJob instance) {
    // Fields are assigned in engine, DAO, processor order, and no assignment reads another field.
    injectEngine(instance, engineProvider.get());
    injectDao(instance, daoProvider.get());
    injectResultProcessor(instance, resultProcessorProvider.get());
  }

  public static void injectEngine(AddonAppInstallJob instance,
      Single<AntiVirusEngine> engine) {
    instance.mEngine = engine;
  }

  public static void injectDao(AddonAppInstallJob instance, AddonScannerResultDao dao) {
    instance.mAddonScannerResultDao = dao;
  }

  public static void injectResultProcessor(AddonAppInstallJob instance,
      AddonResultProcessor resultProcessor) {
    instance.mResultProcessor = resultProcessor;
  }
}
