/*
 * Fills the injectable fields of a BaseIgnoreListFragment from twelve providers stored at
 * construction. injectMembers casts its argument and hands it to injectFields, which first sets
 * the base-fragment members through BaseFragmentMembersInjector and then calls this class's static
 * setters, one per fragment field. Most providers are read with get() at injection time. The
 * analytics provider, and a second use of the tracker provider, are wrapped in DoubleCheck.lazy,
 * so those values are fetched only when the fragment first asks for them. Each static setter can
 * also be called alone to set a single field.
 */
package com.avast.android.mobilesecurity.app.scanner;

import android.content.Context;

import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityIgnoreHelper;
import com.avast.android.mobilesecurity.app.networksecurity.WifiAutoscanPromo;
import com.avast.android.mobilesecurity.app.networksecurity.WifiVpnPresenter;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.campaign.CampaignCallback;
import com.avast.android.mobilesecurity.networksecurity.AutoScanManager;
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.EventBus;

public final class BaseIgnoreListFragmentMembersInjector implements MembersInjector {
  private Provider<Context> context;

  /**
   * Read twice during injection: once directly for the base fragment's tracker, and once wrapped
   * lazily for this fragment's own mTracker field.
   */
  private Provider<AnalyticsTracker2> tracker;

  /**
   * Only ever wrapped in DoubleCheck.lazy, so no FirebaseAnalytics instance is obtained during
   * injection itself.
   */
  private Provider<FirebaseAnalytics> analytics;

  private Provider<Navigator> activityRouter;

  private Provider<CampaignCallback> amsCampaigns;

  private Provider<EventBus> bus;

  private Provider<NetworkSecurityIgnoreHelper> networkSecurityResultsHelper;

  private Provider<WifiAutoscanPromo> networkSecurityAutoScanPromoHelper;

  private Provider<WifiVpnPresenter> networkSecurityVpnPromoHelper;

  private Provider<ScannerResultsHelperFactory> scannerResultsHelperFactory;

  private Provider<VirusScannerResultDao> virusScannerResultDao;

  private Provider<AutoScanManager> wifiAutoscanController;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public BaseIgnoreListFragmentMembersInjector(
      Provider<Context> context,
      Provider<AnalyticsTracker2> tracker,
      Provider<FirebaseAnalytics> analytics,
      Provider<Navigator> activityRouter,
      Provider<CampaignCallback> amsCampaigns,
      Provider<EventBus> bus,
      Provider<NetworkSecurityIgnoreHelper> networkSecurityResultsHelper,
      Provider<WifiAutoscanPromo> networkSecurityAutoScanPromoHelper,
      Provider<WifiVpnPresenter> networkSecurityVpnPromoHelper,
      Provider<ScannerResultsHelperFactory> scannerResultsHelperFactory,
      Provider<VirusScannerResultDao> virusScannerResultDao,
      Provider<AutoScanManager> wifiAutoscanController) {
    this.context = context;
    this.tracker = tracker;
    this.analytics = analytics;
    this.activityRouter = activityRouter;
    this.amsCampaigns = amsCampaigns;
    this.bus = bus;
    this.networkSecurityResultsHelper = networkSecurityResultsHelper;
    this.networkSecurityAutoScanPromoHelper = networkSecurityAutoScanPromoHelper;
    this.networkSecurityVpnPromoHelper = networkSecurityVpnPromoHelper;
    this.scannerResultsHelperFactory = scannerResultsHelperFactory;
    this.virusScannerResultDao = virusScannerResultDao;
    this.wifiAutoscanController = wifiAutoscanController;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything that is not a BaseIgnoreListFragment or one
    // of its subclasses.
    injectFields((BaseIgnoreListFragment) instance);
  }

  /**
   * Base-fragment members are set before the fragment's own fields. Each get() returns whatever
   * the provider's scope gives, either a shared instance or a new one.
   */
  public void injectFields(BaseIgnoreListFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, context.get());
    BaseFragmentMembersInjector.injectTracker(instance, tracker.get());
    // DoubleCheck.lazy caches the first value the provider returns, so every later get() on this
    // Lazy yields that same object.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(analytics));
    BaseIgnoreListFragmentMembersInjector.setActivityRouter(instance, activityRouter.get());
    BaseIgnoreListFragmentMembersInjector.setAmsCampaigns(instance, amsCampaigns.get());
    BaseIgnoreListFragmentMembersInjector.setBus(instance, bus.get());
    BaseIgnoreListFragmentMembersInjector.setNetworkSecurityResultsHelper(instance, networkSecurityResultsHelper.get());
    BaseIgnoreListFragmentMembersInjector.setNetworkSecurityAutoScanPromoHelper(instance, networkSecurityAutoScanPromoHelper.get());
    BaseIgnoreListFragmentMembersInjector.setNetworkSecurityVpnPromoHelper(instance, networkSecurityVpnPromoHelper.get());
    BaseIgnoreListFragmentMembersInjector.setScannerResultsHelperFactory(instance, scannerResultsHelperFactory.get());
    BaseIgnoreListFragmentMembersInjector.setVirusScannerResultDao(instance, virusScannerResultDao.get());
    // The tracker ends up on the fragment twice: as a plain instance through the base injector
    // above, and here as a cached Lazy stored in mTracker.
    BaseIgnoreListFragmentMembersInjector.setTracker(instance, DoubleCheck.lazy(tracker));
    BaseIgnoreListFragmentMembersInjector.setWifiAutoscanController(instance, wifiAutoscanController.get());
  }

  /**
   * Each static setter assigns one field directly on the instance, so those fields must be
   * reachable from this package.
   */
  public static void setActivityRouter(BaseIgnoreListFragment instance, Navigator activityRouter) {
    instance.mActivityRouter = activityRouter;
  }

  public static void setAmsCampaigns(BaseIgnoreListFragment instance, CampaignCallback amsCampaigns) {
    instance.mAmsCampaigns = amsCampaigns;
  }

  public static void setBus(BaseIgnoreListFragment instance, EventBus bus) {
    instance.mBus = bus;
  }

  public static void setNetworkSecurityResultsHelper(BaseIgnoreListFragment instance,
      NetworkSecurityIgnoreHelper networkSecurityResultsHelper) {
    instance.mNetworkSecurityResultsHelper = networkSecurityResultsHelper;
  }

  public static void setNetworkSecurityAutoScanPromoHelper(BaseIgnoreListFragment instance,
      WifiAutoscanPromo networkSecurityAutoScanPromoHelper) {
    instance.mNetworkSecurityAutoScanPromoHelper = networkSecurityAutoScanPromoHelper;
  }

  public static void setNetworkSecurityVpnPromoHelper(BaseIgnoreListFragment instance,
      WifiVpnPresenter networkSecurityVpnPromoHelper) {
    instance.mNetworkSecurityVpnPromoHelper = networkSecurityVpnPromoHelper;
  }

  public static void setScannerResultsHelperFactory(BaseIgnoreListFragment instance,
      ScannerResultsHelperFactory scannerResultsHelperFactory) {
    instance.mScannerResultsHelperFactory = scannerResultsHelperFactory;
  }

  public static void setVirusScannerResultDao(BaseIgnoreListFragment instance,
      VirusScannerResultDao virusScannerResultDao) {
    instance.mVirusScannerResultDao = virusScannerResultDao;
  }

  public static void setTracker(BaseIgnoreListFragment instance, Lazy<AnalyticsTracker2> tracker) {
    instance.mTracker = tracker;
  }

  public static void setWifiAutoscanController(BaseIgnoreListFragment instance,
      AutoScanManager wifiAutoscanController) {
    instance.mWifiAutoscanController = wifiAutoscanController;
  }
}
