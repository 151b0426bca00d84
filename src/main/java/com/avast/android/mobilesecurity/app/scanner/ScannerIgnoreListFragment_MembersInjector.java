/*
 * Dagger members injector for ScannerIgnoreListFragment, built like the network security ignore
 * list injector. injectFragment sets the base fragment fields through BaseFragmentMembersInjector
 * and then the shared ignore-list fields through BaseIgnoreListFragmentMembersInjector. Finally it
 * sets this fragment's vulnerability scanner result DAO and ignored result DAO through its own
 * static setters. Firebase Analytics and the ignore-list tracker are passed as DoubleCheck lazies;
 * every other dependency is resolved from its provider while injecting.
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
import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VulnerabilityScannerResultDao;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.EventBus;

public final class ScannerIgnoreListFragment_MembersInjector implements MembersInjector {
  private Provider<Context> context;
  
  /**
   * Used twice per injection: once eagerly for the base fragment and once as a lazy for the
   * ignore-list tracker field.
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
  
  /**
   * Of the provider fields, this one and ignoredResultDao are used only by this class's own
   * setters, not by the shared ignore-list injector.
   */
  private Provider<VulnerabilityScannerResultDao> vulnerabilityScannerResultDao;
  
  private Provider<IgnoredResultDao> ignoredResultDao;
  
  @Override
  public void injectMembers(Object instance) {
    // Entry point used through the untyped MembersInjector interface. An argument that is not a
    // ScannerIgnoreListFragment fails the cast with ClassCastException.
    injectFragment((ScannerIgnoreListFragment)instance);
  }
  
  public void injectFragment(ScannerIgnoreListFragment fragment) {
    BaseFragmentMembersInjector.injectContext(fragment, this.context.get());
    BaseFragmentMembersInjector.injectTracker(fragment, this.tracker.get());
    // DoubleCheck.lazy defers the provider's get() to the first use and caches the value for every
    // later get().
    BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(this.firebaseAnalytics));
    BaseIgnoreListFragmentMembersInjector.setActivityRouter(fragment, this.activityRouter.get());
    BaseIgnoreListFragmentMembersInjector.setAmsCampaigns(fragment, this.campaign.get());
    BaseIgnoreListFragmentMembersInjector.setBus(fragment, this.bus.get());
    BaseIgnoreListFragmentMembersInjector.setNetworkSecurityResultsHelper(fragment, this.networkSecurityController.get());
    BaseIgnoreListFragmentMembersInjector.setNetworkSecurityAutoScanPromoHelper(fragment, this.networkSecurityManager.get());
    BaseIgnoreListFragmentMembersInjector.setNetworkSecurityVpnPromoHelper(fragment, this.networkSecurityHelper.get());
    BaseIgnoreListFragmentMembersInjector.setScannerResultsHelperFactory(fragment, this.scannerHelper.get());
    BaseIgnoreListFragmentMembersInjector.setVirusScannerResultDao(fragment, this.scannerResultDao.get());
    // Second, deferred use of the tracker provider for the ignore-list field.
    BaseIgnoreListFragmentMembersInjector.setTracker(fragment, DoubleCheck.lazy(this.tracker));
    BaseIgnoreListFragmentMembersInjector.setWifiAutoscanController(fragment, this.networkSecurityFacade.get());
    // Fragment-specific fields come last, after every inherited field has been set.
    setVulnerabilityScannerResultDao(fragment, this.vulnerabilityScannerResultDao.get());
    setIgnoredResultDao(fragment, this.ignoredResultDao.get());
  }
  
  /**
   * A direct write to the fragment's field; a null DAO is stored as is.
   */
  public static void setVulnerabilityScannerResultDao(ScannerIgnoreListFragment fragment, VulnerabilityScannerResultDao vulnerabilityScannerResultDao) {
    fragment.mVulnerabilityScannerResultDao = vulnerabilityScannerResultDao;
  }
  
  /**
   * Same direct write, for the DAO of ignored scanner results.
   */
  public static void setIgnoredResultDao(ScannerIgnoreListFragment fragment, IgnoredResultDao ignoredResultDao) {
    fragment.mIgnoredResultDao = ignoredResultDao;
  }
}
