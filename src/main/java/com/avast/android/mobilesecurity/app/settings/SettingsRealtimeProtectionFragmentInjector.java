/*
 * Supplies SettingsRealtimeProtectionFragment with the antivirus engine initializer, the
 * app-install, file and web shield controllers, a storage permission manager, settings, an event
 * bus, two RxJava observables and a promo result DAO. The constructor stores fourteen providers.
 * injectFields sets the base fragment fields through BaseFragmentMembersInjector, then resolves
 * the rest in declaration order. Apart from analytics, which is wrapped in a Lazy, every value is
 * fetched with get() during injection and written into the fragment by a static setter.
 */
package com.avast.android.mobilesecurity.app.settings;

import android.content.Context;

import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.networksecurity.db.dao.PromoResultDao;
import com.avast.android.mobilesecurity.networksecurity.rx.ScanResult2;
import com.avast.android.mobilesecurity.scanner.StoragePermissionManager;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializer;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController;
import com.avast.android.mobilesecurity.scanner.rx.ScannerResultsSummary;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.EventBus;
import io.reactivex.Observable;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class SettingsRealtimeProtectionFragmentInjector implements MembersInjector {
  private Provider<Context> context;

  private Provider<AnalyticsTracker2> appHelper;

  private Provider<FirebaseAnalytics> analytics;

  private Provider<Navigator> activityRouter;

  private Provider<AntiVirusEngineInitializer> antiVirusEngineInitializer;

  private Provider<AppInstallShieldController> appInstallShieldController;

  private Provider<FileShieldController> fileShieldController;

  private Provider<StoragePermissionManager> storageScannerController;

  private Provider<WebShieldController> webShieldController;

  private Provider<Settings2> settings;

  private Provider<EventBus> bus;

  private Provider<Observable<ScannerResultsSummary>> scannerResultsSummaryObservable;

  private Provider<Observable<ScanResult2>> networkSecurityScanResultsObservable;

  private Provider<PromoResultDao> promoResultDao;

  /**
   * Keeps the providers for reuse, and each injectFields call asks them again. Whether two
   * fragments share objects or get separate ones depends only on how each provider is bound.
   */
  public SettingsRealtimeProtectionFragmentInjector(
      Provider<Context> context,
      Provider<AnalyticsTracker2> appHelper,
      Provider<FirebaseAnalytics> analytics,
      Provider<Navigator> activityRouter,
      Provider<AntiVirusEngineInitializer> antiVirusEngineInitializer,
      Provider<AppInstallShieldController> appInstallShieldController,
      Provider<FileShieldController> fileShieldController,
      Provider<StoragePermissionManager> storageScannerController,
      Provider<WebShieldController> webShieldController,
      Provider<Settings2> settings,
      Provider<EventBus> bus,
      Provider<Observable<ScannerResultsSummary>> scannerResultsSummaryObservable,
      Provider<Observable<ScanResult2>> networkSecurityScanResultsObservable,
      Provider<PromoResultDao> promoResultDao) {
    this.context = context;
    this.appHelper = appHelper;
    this.analytics = analytics;
    this.activityRouter = activityRouter;
    this.antiVirusEngineInitializer = antiVirusEngineInitializer;
    this.appInstallShieldController = appInstallShieldController;
    this.fileShieldController = fileShieldController;
    this.storageScannerController = storageScannerController;
    this.webShieldController = webShieldController;
    this.settings = settings;
    this.bus = bus;
    this.scannerResultsSummaryObservable = scannerResultsSummaryObservable;
    this.networkSecurityScanResultsObservable = networkSecurityScanResultsObservable;
    this.promoResultDao = promoResultDao;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any instance that is not a
    // SettingsRealtimeProtectionFragment.
    injectFields((SettingsRealtimeProtectionFragment) instance);
  }

  public void injectFields(SettingsRealtimeProtectionFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, context.get());
    BaseFragmentMembersInjector.injectTracker(instance, appHelper.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(analytics));
    setActivityRouter(instance, activityRouter.get());
    // The engine initializer and the three shield controllers are resolved here, so any work to
    // build them happens during injection rather than on first use.
    setAntiVirusEngineInitializer(instance, antiVirusEngineInitializer.get());
    setAppInstallShieldController(instance, appInstallShieldController.get());
    setFileShieldController(instance, fileShieldController.get());
    // A StoragePermissionManager lands in mStorageScannerController; the field name does not match
    // the type it holds.
    setStorageScannerController(instance, storageScannerController.get());
    setWebShieldController(instance, webShieldController.get());
    setSettings(instance, settings.get());
    setBus(instance, bus.get());
    // get() only returns the Observable object. No subscription is made here, so nothing is
    // emitted to the fragment during injection.
    setScannerResultsSummaryObservable(instance, scannerResultsSummaryObservable.get());
    // The two observables carry different element types, ScannerResultsSummary and ScanResult2, so
    // a mixed-up provider would not compile.
    setNetworkSecurityScanResultsObservable(instance, networkSecurityScanResultsObservable.get());
    // This is the last assignment. If an earlier provider throws, every field after the failing
    // one, this one included, stays unset.
    setPromoResultDao(instance, promoResultDao.get());
  }

  public static void setActivityRouter(SettingsRealtimeProtectionFragment instance,
      Navigator activityRouter) {
    instance.mActivityRouter = activityRouter;
  }

  public static void setAntiVirusEngineInitializer(SettingsRealtimeProtectionFragment instance,
      AntiVirusEngineInitializer antiVirusEngineInitializer) {
    instance.mAntiVirusEngineInitializer = antiVirusEngineInitializer;
  }

  public static void setAppInstallShieldController(SettingsRealtimeProtectionFragment instance,
      AppInstallShieldController appInstallShieldController) {
    instance.mAppInstallShieldController = appInstallShieldController;
  }

  public static void setFileShieldController(SettingsRealtimeProtectionFragment instance,
      FileShieldController fileShieldController) {
    instance.mFileShieldController = fileShieldController;
  }

  public static void setStorageScannerController(SettingsRealtimeProtectionFragment instance,
      StoragePermissionManager storageScannerController) {
    instance.mStorageScannerController = storageScannerController;
  }

  public static void setWebShieldController(SettingsRealtimeProtectionFragment instance,
      WebShieldController webShieldController) {
    instance.mWebShieldController = webShieldController;
  }

  public static void setSettings(SettingsRealtimeProtectionFragment instance, Settings2 settings) {
    instance.mSettings = settings;
  }

  /**
   * Stores the EventBus. This injector does not register the fragment with the bus.
   */
  public static void setBus(SettingsRealtimeProtectionFragment instance, EventBus bus) {
    instance.mBus = bus;
  }

  /**
   * The parameter is the Observable already obtained from its provider, so repeated reads in the
   * fragment see that one object.
   */
  public static void setScannerResultsSummaryObservable(
      SettingsRealtimeProtectionFragment instance,
      Observable<ScannerResultsSummary> scannerResultsSummaryObservable) {
    instance.mScannerResultsSummaryObservable = scannerResultsSummaryObservable;
  }

  public static void setNetworkSecurityScanResultsObservable(
      SettingsRealtimeProtectionFragment instance,
      Observable<ScanResult2> networkSecurityScanResultsObservable) {
    instance.mNetworkSecurityScanResultsObservable = networkSecurityScanResultsObservable;
  }

  /**
   * Writes the DAO returned by its provider straight into mPromoResultDao, replacing any earlier
   * value.
   */
  public static void setPromoResultDao(SettingsRealtimeProtectionFragment instance,
      PromoResultDao promoResultDao) {
    instance.mPromoResultDao = promoResultDao;
  }
}
