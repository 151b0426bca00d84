/*
 * Dagger members injector that fills AddonScannerService's injected fields from nine providers.
 * injectMembers delegates to injectAddonScannerService, which calls get() once on each provider
 * and assigns the result. The kill-switch value goes to ServiceInjector.injectKillSwitch, since
 * the service class declares no such field itself. The static setters write the service's
 * package-private fields directly, which works because the injector sits in the same package.
 */
package com.avast.android.mobilesecurity.scanner;

import com.avast.android.burger.Burger;
import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.scanner.db.dao.AddonScannerResultDao;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine;
import com.avast.android.mobilesecurity.service.ServiceInjector;
import com.avast.android.notification.NotificationBuilder2;

import dagger.MembersInjector;

import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Provider;

import io.reactivex.Single;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class AddonScannerServiceMembersInjector implements MembersInjector<AddonScannerService> {
  private Provider<KillSwitchChecker> killSwitchProvider;
  private Provider<ThreadPoolExecutor> executorProvider;
  private Provider<NotificationBuilder2> notificationProvider;
  private Provider<AddonScannerResultDao> daoProvider;
  private Provider<Burger> burgerProvider;
  private Provider<GdprConsentManager> consentStateProvider;
  private Provider<Settings2> settingsProvider;
  private Provider<ScanSessionFactory> taskFactoryProvider;
  private Provider<Single<AntiVirusEngine>> engineProvider;

  /**
   * Only stores the providers; no dependency is resolved until an instance is injected.
   */
  public AddonScannerServiceMembersInjector(Provider<KillSwitchChecker> killSwitchProvider,
      Provider<ThreadPoolExecutor> executorProvider,
      Provider<NotificationBuilder2> notificationProvider,
      Provider<AddonScannerResultDao> daoProvider, Provider<Burger> burgerProvider,
      Provider<GdprConsentManager> consentStateProvider, Provider<Settings2> settingsProvider,
      Provider<ScanSessionFactory> taskFactoryProvider,
      Provider<Single<AntiVirusEngine>> engineProvider) {
    this.killSwitchProvider = killSwitchProvider;
    this.executorProvider = executorProvider;
    this.notificationProvider = notificationProvider;
    this.daoProvider = daoProvider;
    this.burgerProvider = burgerProvider;
    this.consentStateProvider = consentStateProvider;
    this.settingsProvider = settingsProvider;
    this.taskFactoryProvider = taskFactoryProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public void injectMembers(AddonScannerService instance) {
    this.injectAddonScannerService(instance);
  }

  public void injectAddonScannerService(AddonScannerService instance) {
    // The kill-switch value is handed on first, before the service's own fields, and
    // ServiceInjector decides where it is stored.
    ServiceInjector.injectKillSwitch(instance, killSwitchProvider.get());
    injectExecutor(instance, executorProvider.get());
    injectNotificationManager(instance, notificationProvider.get());
    injectDao(instance, daoProvider.get());
    injectBurger(instance, burgerProvider.get());
    injectConsentStateProvider(instance, consentStateProvider.get());
    injectSettings(instance, settingsProvider.get());
    // No assignment here reads another field, so the order of these calls does not change the
    // result.
    injectScannerTaskFactory(instance, taskFactoryProvider.get());
    injectAntiVirusEngine(instance, engineProvider.get());
  }

  /**
   * Each static setter assigns one field exactly as given, so a caller can set a single dependency
   * without going through the providers.
   */
  public static void injectExecutor(AddonScannerService instance, ThreadPoolExecutor executor) {
    instance.mExecutor = executor;
  }

  public static void injectNotificationManager(AddonScannerService instance,
      NotificationBuilder2 notificationManager) {
    instance.mNotificationManager = notificationManager;
  }

  public static void injectDao(AddonScannerService instance, AddonScannerResultDao dao) {
    instance.mAddonScannerResultDao = dao;
  }

  public static void injectBurger(AddonScannerService instance, Burger burger) {
    instance.mBurger = burger;
  }

  public static void injectConsentStateProvider(AddonScannerService instance,
      GdprConsentManager consentStateProvider) {
    instance.mConsentStateProvider = consentStateProvider;
  }

  public static void injectSettings(AddonScannerService instance, Settings2 settings) {
    instance.mSettings = settings;
  }

  public static void injectScannerTaskFactory(AddonScannerService instance,
      ScanSessionFactory scannerTaskFactory) {
    // startScan later uses this factory to build each scan task.
    instance.mScannerTaskFactory = scannerTaskFactory;
  }

  public static void injectAntiVirusEngine(AddonScannerService instance,
      Single<AntiVirusEngine> antiVirusEngine) {
    // ScanFinishTask blocks on this Single to read VPS data after each scan.
    instance.mAntiVirusEngine = antiVirusEngine;
  }
}
