/*
 * Fills the injectable fields of a ScannerResultsFragment from Providers handed in at
 * construction. injectMembers delegates to injectFields, which first sets the three fields the
 * base fragment declares through BaseFragmentMembersInjector, then sets the fragment's own fields
 * through the static setters below. Most values are pulled from their Provider during injection.
 * The analytics instance and the fragment's own tracker are wrapped in Lazy instead, so those
 * Providers are queried only when the fragment first asks for them. The static setters can also be
 * called on their own to set a single field.
 */
package com.avast.android.mobilesecurity.app.scanner;

import android.content.Context;

import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.networksecurity.WifiVpnPresenter;
import com.avast.android.mobilesecurity.campaign.CampaignCallback;
import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VulnerabilityScannerResultDao;
import com.avast.android.mobilesecurity.scanner.engine.results.IgnoredIssuesCounter;
import com.avast.android.notification.NotificationBuilder2;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * Stores Providers only and fetches nothing until injectMembers runs, so one injector can fill any
 * number of fragments, each getting whatever its Providers return at that moment.
 */
public final class ScannerResultsFragmentMembersInjector implements MembersInjector<ScannerResultsFragment> {
  private Provider<CampaignCallback> amsCampaigns;

  private Provider<ua.ixrorex.ams.pro.messages.EventBus> bus;

  private Provider<VirusScannerResultDao> virusScannerResultDao;

  private Provider<IgnoredResultDao> ignoredResultDao;

  private Provider<VulnerabilityScannerResultDao> vulnerabilityScannerResultDao;

  private Provider<ScannerResultsHelperFactory> scannerResultsHelperFactory;

  private Provider<NotificationBuilder2> notificationManager;

  private Provider<IgnoredIssuesCounter> ignoredIssuesObservables;

  private Provider<Navigator> activityRouter;

  private Provider<Settings2> settings;

  private Provider<AnalyticsTracker2> tracker;

  private Provider<WifiVpnPresenter> secureLineItemHelper;

  private Provider<Context> context;

  private Provider<FirebaseAnalytics> analytics;

  /**
   * Keeps each Provider as given, with no null check; a null Provider shows up only as a
   * NullPointerException when injectFields calls it.
   */
  public ScannerResultsFragmentMembersInjector(
      Provider<CampaignCallback> amsCampaigns,
      Provider<ua.ixrorex.ams.pro.messages.EventBus> bus,
      Provider<VirusScannerResultDao> virusScannerResultDao,
      Provider<IgnoredResultDao> ignoredResultDao,
      Provider<VulnerabilityScannerResultDao> vulnerabilityScannerResultDao,
      Provider<ScannerResultsHelperFactory> scannerResultsHelperFactory,
      Provider<NotificationBuilder2> notificationManager,
      Provider<IgnoredIssuesCounter> ignoredIssuesObservables,
      Provider<Navigator> activityRouter,
      Provider<Settings2> settings,
      Provider<AnalyticsTracker2> tracker,
      Provider<WifiVpnPresenter> secureLineItemHelper,
      Provider<Context> context,
      Provider<FirebaseAnalytics> analytics) {
    this.amsCampaigns = amsCampaigns;
    this.bus = bus;
    this.virusScannerResultDao = virusScannerResultDao;
    this.ignoredResultDao = ignoredResultDao;
    this.vulnerabilityScannerResultDao = vulnerabilityScannerResultDao;
    this.scannerResultsHelperFactory = scannerResultsHelperFactory;
    this.notificationManager = notificationManager;
    this.ignoredIssuesObservables = ignoredIssuesObservables;
    this.activityRouter = activityRouter;
    this.settings = settings;
    this.tracker = tracker;
    this.secureLineItemHelper = secureLineItemHelper;
    this.context = context;
    this.analytics = analytics;
  }

  /**
   * Only delegates, so calling injectFields directly has the same effect.
   */
  @Override
  public void injectMembers(ScannerResultsFragment instance) {
    injectFields(instance);
  }

  /**
   * Base-class fields are set first, so the fragment's own values go onto an instance whose base
   * part is already filled; each later setter assigns exactly one field.
   */
  public void injectFields(ScannerResultsFragment instance) {
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectContext(instance, context.get());
    // The tracker Provider is used twice. Here its value is fetched at once for the base fragment.
    // Further down the same Provider is wrapped in a Lazy for the fragment's own mTracker field.
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectTracker(instance, tracker.get());
    // DoubleCheck.lazy turns the Provider into a Lazy that calls get() on first use and returns
    // that cached value afterwards, so FirebaseAnalytics is not obtained during injection.
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(analytics));
    setAmsCampaigns(instance, amsCampaigns.get());
    setBus(instance, bus.get());
    setVirusScannerResultDao(instance, virusScannerResultDao.get());
    setIgnoredResultDao(instance, ignoredResultDao.get());
    setVulnerabilityScannerResultDao(instance, vulnerabilityScannerResultDao.get());
    setScannerResultsHelperFactory(instance, scannerResultsHelperFactory.get());
    setNotificationManager(instance, notificationManager.get());
    setIgnoredIssuesObservables(instance, ignoredIssuesObservables.get());
    setActivityRouter(instance, activityRouter.get());
    setSettings(instance, settings.get());
    // Unlike the base-class tracker, this field receives a Lazy, so the Provider is not called
    // until the fragment first reads it. The two tracker fields therefore hold separately obtained
    // values, which are the same instance only if the Provider returns one.
    setTracker(instance, DoubleCheck.lazy(tracker));
    setSecureLineItemHelper(instance, secureLineItemHelper.get());
  }

  /**
   * Each static setter writes one fragment field directly, with no null check, so passing null
   * leaves that field null.
   */
  public static void setAmsCampaigns(ScannerResultsFragment instance,
      CampaignCallback amsCampaigns) {
    instance.mAmsCampaigns = amsCampaigns;
  }

  public static void setBus(ScannerResultsFragment instance, ua.ixrorex.ams.pro.messages.EventBus bus) {
    instance.mBus = bus;
  }

  public static void setVirusScannerResultDao(ScannerResultsFragment instance,
      VirusScannerResultDao virusScannerResultDao) {
    instance.mVirusScannerResultDao = virusScannerResultDao;
  }

  public static void setIgnoredResultDao(ScannerResultsFragment instance, IgnoredResultDao ignoredResultDao) {
    instance.mIgnoredResultDao = ignoredResultDao;
  }

  public static void setVulnerabilityScannerResultDao(ScannerResultsFragment instance,
      VulnerabilityScannerResultDao vulnerabilityScannerResultDao) {
    instance.mVulnerabilityScannerResultDao = vulnerabilityScannerResultDao;
  }

  public static void setScannerResultsHelperFactory(ScannerResultsFragment instance,
      ScannerResultsHelperFactory scannerResultsHelperFactory) {
    instance.mScannerResultsHelperFactory = scannerResultsHelperFactory;
  }

  public static void setNotificationManager(ScannerResultsFragment instance,
      NotificationBuilder2 notificationManager) {
    instance.mNotificationManager = notificationManager;
  }

  public static void setIgnoredIssuesObservables(ScannerResultsFragment instance,
      IgnoredIssuesCounter ignoredIssuesObservables) {
    instance.mIgnoredIssuesObservables = ignoredIssuesObservables;
  }

  public static void setActivityRouter(ScannerResultsFragment instance, Navigator activityRouter) {
    instance.mActivityRouter = activityRouter;
  }

  public static void setSettings(ScannerResultsFragment instance, Settings2 settings) {
    instance.mSettings = settings;
  }

  /**
   * Takes a Lazy rather than the tracker itself, so a direct caller must wrap its value or
   * Provider, for example with DoubleCheck.lazy.
   */
  public static void setTracker(ScannerResultsFragment instance, Lazy<AnalyticsTracker2> tracker) {
    instance.mTracker = tracker;
  }

  public static void setSecureLineItemHelper(ScannerResultsFragment instance,
      WifiVpnPresenter secureLineItemHelper) {
    instance.mSecureLineItemHelper = secureLineItemHelper;
  }
}
