/*
 * Writes the six injected fields of NetworkTrafficScannerService from the providers it receives.
 * Because it implements MembersInjector without a type argument, injectMembers takes an Object and
 * casts it. Each static setter writes one package-private field directly, which works because both
 * classes share a package. This is how the service's fields get set when its component injects it.
 */
package com.avast.android.appinfo.usedresources.scanner.traffic;

import android.app.ActivityManager;

import com.avast.android.appinfo.usedresources.db.UsedResourcesDbHelper;
import com.avast.android.appinfo.usedresources.scanner.db.dao.AppInfoDao;
import com.avast.android.appinfo.usedresources.scanner.db.dao.RadioMeasurementDao;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.UsedResourcesStore;

public final class NetworkTrafficScannerServiceInjector implements MembersInjector {
  private Provider<EventBus> busProvider;

  private Provider<UsedResourcesStore> settingsProvider;

  private Provider<UsedResourcesDbHelper> databaseHelperProvider;

  private Provider<AppInfoDao> appInfoDaoProvider;

  private Provider<RadioMeasurementDao> radioMeasurementDaoProvider;

  private Provider<ActivityManager> activityManagerProvider;

  public NetworkTrafficScannerServiceInjector(
      Provider<EventBus> busProvider,
      Provider<UsedResourcesStore> settingsProvider,
      Provider<UsedResourcesDbHelper> databaseHelperProvider,
      Provider<AppInfoDao> appInfoDaoProvider,
      Provider<RadioMeasurementDao> radioMeasurementDaoProvider,
      Provider<ActivityManager> activityManagerProvider) {
    this.busProvider = busProvider;
    this.settingsProvider = settingsProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.appInfoDaoProvider = appInfoDaoProvider;
    this.radioMeasurementDaoProvider = radioMeasurementDaoProvider;
    this.activityManagerProvider = activityManagerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing any object other than this service throws ClassCastException.
    inject((NetworkTrafficScannerService) instance);
  }

  /**
   * Calls each provider once per injection, in field order; no field is set from a cached earlier
   * value.
   */
  public void inject(NetworkTrafficScannerService instance) {
    injectBus(instance, busProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectDatabaseHelper(instance, databaseHelperProvider.get());
    injectAppInfoDao(instance, appInfoDaoProvider.get());
    injectRadioMeasurementDao(instance, radioMeasurementDaoProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
  }

  /**
   * Public and static, so code in this package can set the field without building an injector.
   */
  public static void injectBus(NetworkTrafficScannerService instance, EventBus bus) {
    instance.mBus = bus;
  }

  public static void injectSettings(NetworkTrafficScannerService instance, UsedResourcesStore settings) {
    instance.mSettings = settings;
  }

  public static void injectDatabaseHelper(NetworkTrafficScannerService instance, UsedResourcesDbHelper databaseHelper) {
    instance.mDatabaseHelper = databaseHelper;
  }

  public static void injectAppInfoDao(NetworkTrafficScannerService instance, AppInfoDao appInfoDao) {
    instance.mAppInfoDao = appInfoDao;
  }

  public static void injectRadioMeasurementDao(NetworkTrafficScannerService instance, RadioMeasurementDao radioMeasurementDao) {
    instance.mRadioMeasurementDao = radioMeasurementDao;
  }

  public static void injectActivityManager(NetworkTrafficScannerService instance, ActivityManager activityManager) {
    instance.mActivityManager = activityManager;
  }
}
