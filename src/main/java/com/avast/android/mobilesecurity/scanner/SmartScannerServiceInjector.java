/*
 * Assigns fifteen dependencies to a SmartScannerService. injectMembers casts the object to
 * SmartScannerService and delegates to injectFields. The kill-switch checker is fetched at once
 * through the shared ServiceInjector helper. The other fourteen are wrapped with DoubleCheck.lazy
 * and stored as Lazy fields, each resolved on its first get() and then cached for that service
 * instance.
 */
package com.avast.android.mobilesecurity.scanner;

import com.avast.android.mobilesecurity.ActivityForegroundTracker;
import com.avast.android.mobilesecurity.activitylog.ActivityLogHelper;
import com.avast.android.mobilesecurity.burger.BurgerEventSink;
import com.avast.android.mobilesecurity.campaign.CampaignCallback;
import com.avast.android.mobilesecurity.feed.ResultsPopupPreloader;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VulnerabilityScannerResultDao;
import com.avast.android.mobilesecurity.service.ServiceInjector;
import com.avast.android.notification.NotificationBuilder2;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class SmartScannerServiceInjector implements MembersInjector {
  private Provider<KillSwitchChecker> killSwitchProvider;
  private Provider<ActivityLogHelper> activityLogProvider;
  private Provider<ActivityForegroundTracker> appLifecycleProvider;
  private Provider<Settings2> settingsProvider;
  private Provider<BurgerEventSink> burgerTrackerProvider;
  private Provider<EventBus> busProvider;
  private Provider<CampaignCallback> amsCampaignsProvider;
  private Provider<ResultsPopupPreloader> feedPopupLoaderProvider;
  private Provider<IgnoredResultDao> ignoredResultDaoProvider;
  private Provider<ScanTaskFactory> scannerTaskFactoryProvider;
  private Provider<NotificationBuilder2> notificationManagerProvider;
  private Provider<ThreadPoolExecutor> executorProvider;
  private Provider<AnalyticsTracker2> trackerProvider;
  private Provider<VirusScannerResultDao> virusResultDaoProvider;
  private Provider<VulnerabilityScannerResultDao> vulnerabilityDaoProvider;

  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException if the object is not a SmartScannerService.
    injectFields((SmartScannerService) instance);
  }

  public void injectFields(SmartScannerService instance) {
    // Only the kill switch is resolved eagerly, so only its provider is queried during injection.
    // The rest are not touched until the service calls get() on them.
    ServiceInjector.setKillSwitch(instance, killSwitchProvider.get());
    // Each DoubleCheck.lazy call creates a new holder, so two service instances keep separate
    // caches even when backed by the same provider. Whether the cached values are the same objects
    // depends on the provider's scope.
    setActivityLogHelper(instance, DoubleCheck.lazy(activityLogProvider));
    setAppLifecycle(instance, DoubleCheck.lazy(appLifecycleProvider));
    setSettings(instance, DoubleCheck.lazy(settingsProvider));
    setBurgerTracker(instance, DoubleCheck.lazy(burgerTrackerProvider));
    setBus(instance, DoubleCheck.lazy(busProvider));
    setAmsCampaigns(instance, DoubleCheck.lazy(amsCampaignsProvider));
    setFeedPopupLoader(instance, DoubleCheck.lazy(feedPopupLoaderProvider));
    setIgnoredResultDao(instance, DoubleCheck.lazy(ignoredResultDaoProvider));
    // The service receives the ScanTaskFactory lazily. The factory is built on the first get(),
    // and it queries its own providers only when create is later called.
    setScannerTaskFactory(instance, DoubleCheck.lazy(scannerTaskFactoryProvider));
    setNotificationManager(instance, DoubleCheck.lazy(notificationManagerProvider));
    // Lazy as well, so no ThreadPoolExecutor is obtained unless the service asks for one.
    setExecutor(instance, DoubleCheck.lazy(executorProvider));
    setTracker(instance, DoubleCheck.lazy(trackerProvider));
    setVirusScannerResultDao(instance, DoubleCheck.lazy(virusResultDaoProvider));
    // Order matters only for failures when wrapping; no provider among these fourteen is called
    // during injection, so their values cannot fail here.
    setVulnerabilityScannerDao(instance, DoubleCheck.lazy(vulnerabilityDaoProvider));
  }

  /**
   * The static setters write the service's fields directly. Each can be called on its own with any
   * Lazy, without going through injectFields or a provider.
   */
  public static void setActivityLogHelper(SmartScannerService instance,
      Lazy<ActivityLogHelper> mActivityLogHelper) {
    instance.mActivityLogHelper = mActivityLogHelper;
  }

  public static void setAppLifecycle(SmartScannerService instance,
      Lazy<ActivityForegroundTracker> mAppLifecycle) {
    instance.mAppLifecycle = mAppLifecycle;
  }

  public static void setSettings(SmartScannerService instance, Lazy<Settings2> mSettings) {
    instance.mSettings = mSettings;
  }

  public static void setBurgerTracker(SmartScannerService instance,
      Lazy<BurgerEventSink> mBurgerTracker) {
    instance.mBurgerTracker = mBurgerTracker;
  }

  public static void setBus(SmartScannerService instance, Lazy<EventBus> mBus) {
    instance.mBus = mBus;
  }

  public static void setAmsCampaigns(SmartScannerService instance,
      Lazy<CampaignCallback> mAmsCampaigns) {
    instance.mAmsCampaigns = mAmsCampaigns;
  }

  public static void setFeedPopupLoader(SmartScannerService instance,
      Lazy<ResultsPopupPreloader> mFeedPopupLoader) {
    instance.mFeedPopupLoader = mFeedPopupLoader;
  }

  public static void setIgnoredResultDao(SmartScannerService instance,
      Lazy<IgnoredResultDao> mIgnoredResultDao) {
    instance.mIgnoredResultDao = mIgnoredResultDao;
  }

  public static void setScannerTaskFactory(SmartScannerService instance,
      Lazy<ScanTaskFactory> mScannerTaskFactory) {
    instance.mScannerTaskFactory = mScannerTaskFactory;
  }

  public static void setNotificationManager(SmartScannerService instance,
      Lazy<NotificationBuilder2> mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  public static void setExecutor(SmartScannerService instance,
      Lazy<ThreadPoolExecutor> mExecutor) {
    instance.mExecutor = mExecutor;
  }

  public static void setTracker(SmartScannerService instance, Lazy<AnalyticsTracker2> mTracker) {
    instance.mTracker = mTracker;
  }

  public static void setVirusScannerResultDao(SmartScannerService instance,
      Lazy<VirusScannerResultDao> mVirusScannerResultDao) {
    instance.mVirusScannerResultDao = mVirusScannerResultDao;
  }

  public static void setVulnerabilityScannerDao(SmartScannerService instance,
      Lazy<VulnerabilityScannerResultDao> mVulnerabilityScannerDao) {
    instance.mVulnerabilityScannerDao = mVulnerabilityScannerDao;
  }
}
