/*
 * Dagger members injector that fills a NetworkSecurityIgnoreListFragment's dependencies from its
 * Provider fields. injectMembers casts the instance and hands it to injectFragment. That method
 * sets fields in three groups: first the base fragment fields through BaseFragmentMembersInjector,
 * then the shared ignore-list fields through BaseIgnoreListFragmentMembersInjector, then the three
 * fields declared by this fragment through the static setters below. Most values are taken from
 * their provider during injection. Firebase Analytics and a second tracker handle are wrapped with
 * DoubleCheck.lazy, so those providers are only asked when the fragment first uses them.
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
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityIgnoredResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao;
import com.avast.android.mobilesecurity.networksecurity.engine.di.EngineSource;
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.EventBus;

public final class NetworkSecurityIgnoreListFragment_MembersInjector implements MembersInjector {
  private Provider<Context> context;
  
  /**
   * This provider feeds two fields: the base fragment's tracker eagerly and the ignore-list
   * tracker as a lazy.
   */
  private Provider<AnalyticsTracker2> tracker;
  
  private Provider<FirebaseAnalytics> firebaseAnalytics;
  
  private Provider<Navigator> activityRouter;
  
  private Provider<CampaignCallback> campaign;
  
  private Provider<EventBus> bus;
  
  private Provider<NetworkSecurityIgnoreHelper> networkSecurityController;
  
  private Provider<WifiAutoscanPromo> networkSecurityManager;
  
  private Provider<WifiVpnPresenter> networkSecurityHelper;
  
  private Provider<ScannerResultsHelperFactory> scannerHelper;
  
  private Provider<VirusScannerResultDao> scannerResultDao;
  
  private Provider<AutoScanManager> networkSecurityFacade;
  
  private Provider<NetworkSecurityResultDao> networkSecurityResultDao;
  
  private Provider<NetworkSecurityIgnoredResultDao> networkSecurityIgnoredResultDao;
  
  private Provider<EngineSource> networkSecurityEngineComponentHolder;
  
  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException if this injector is handed any other type of object.
    injectFragment((NetworkSecurityIgnoreListFragment)instance);
  }
  
  public void injectFragment(NetworkSecurityIgnoreListFragment fragment) {
    BaseFragmentMembersInjector.injectContext(fragment, this.context.get());
    BaseFragmentMembersInjector.injectTracker(fragment, this.tracker.get());
    // DoubleCheck.lazy defers the provider's get() until first use and then returns the same
    // cached instance on every later get().
    BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(this.firebaseAnalytics));
    // The ignore-list setters are shared with the scanner ignore list injector, so both fragments
    // receive the same set of inherited fields.
    BaseIgnoreListFragmentMembersInjector.setActivityRouter(fragment, this.activityRouter.get());
    BaseIgnoreListFragmentMembersInjector.setAmsCampaigns(fragment, this.campaign.get());
    BaseIgnoreListFragmentMembersInjector.setBus(fragment, this.bus.get());
    BaseIgnoreListFragmentMembersInjector.setNetworkSecurityResultsHelper(fragment, this.networkSecurityController.get());
    BaseIgnoreListFragmentMembersInjector.setNetworkSecurityAutoScanPromoHelper(fragment, this.networkSecurityManager.get());
    BaseIgnoreListFragmentMembersInjector.setNetworkSecurityVpnPromoHelper(fragment, this.networkSecurityHelper.get());
    BaseIgnoreListFragmentMembersInjector.setScannerResultsHelperFactory(fragment, this.scannerHelper.get());
    BaseIgnoreListFragmentMembersInjector.setVirusScannerResultDao(fragment, this.scannerResultDao.get());
    // Second use of the tracker provider, this time deferred. Whether it resolves to the same
    // object as the eager one above depends on the provider's scope.
    BaseIgnoreListFragmentMembersInjector.setTracker(fragment, DoubleCheck.lazy(this.tracker));
    BaseIgnoreListFragmentMembersInjector.setWifiAutoscanController(fragment, this.networkSecurityFacade.get());
    // Fields declared on NetworkSecurityIgnoreListFragment itself are set last, after every
    // inherited field.
    setNetworkSecurityResultDao(fragment, this.networkSecurityResultDao.get());
    setNetworkSecurityIgnoredResultDao(fragment, this.networkSecurityIgnoredResultDao.get());
    setNetworkSecurityEngineComponentHolder(fragment, this.networkSecurityEngineComponentHolder.get());
  }
  
  /**
   * A plain field write with no check, so whatever value is passed, including null, is stored as
   * is. The field must be visible from this package for the assignment to compile.
   */
  public static void setNetworkSecurityResultDao(NetworkSecurityIgnoreListFragment fragment, NetworkSecurityResultDao resultDao) {
    fragment.mNetworkSecurityResultDao = resultDao;
  }
  
  /**
   * Same direct write as above, for the DAO of ignored network results.
   */
  public static void setNetworkSecurityIgnoredResultDao(NetworkSecurityIgnoreListFragment fragment, NetworkSecurityIgnoredResultDao ignoredResultDao) {
    fragment.mNetworkSecurityIgnoredResultDao = ignoredResultDao;
  }
  
  /**
   * Stores the EngineSource directly on the fragment's mNetworkSecurityEngineComponentHolder
   * field.
   */
  public static void setNetworkSecurityEngineComponentHolder(NetworkSecurityIgnoreListFragment fragment, EngineSource engineSource) {
    fragment.mNetworkSecurityEngineComponentHolder = engineSource;
  }
}
