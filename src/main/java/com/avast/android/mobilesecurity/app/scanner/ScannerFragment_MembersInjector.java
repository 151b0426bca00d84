/*
 * Dagger members injector that fills a ScannerFragment from the eleven providers passed to its
 * constructor. injectFragment first sets the base fragment's context, tracker and Firebase
 * Analytics through BaseFragmentMembersInjector. It then sets the fragment's own fields through
 * the static setters below, each of which is a direct field write. The feed, Firebase Analytics
 * and the fragment's own mTracker receive DoubleCheck lazies. Everything else, including the
 * scanner results summary Observable, is fetched from its provider during injection. As a result,
 * the tracker provider feeds two fields: the base one eagerly and mTracker lazily.
 */
package com.avast.android.mobilesecurity.app.scanner;

import android.content.Context;

import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.feed.FeedIdProvider;
import com.avast.android.mobilesecurity.feed.FeedProgressAdHelperFactory;
import com.avast.android.mobilesecurity.scanner.rx.ScannerObservableSource;
import com.avast.android.mobilesecurity.scanner.rx.ScannerResultsSummary;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import io.reactivex.Observable;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class ScannerFragment_MembersInjector implements MembersInjector {
  private Provider<Context> context;
  
  private Provider<AnalyticsTracker2> tracker;
  
  private Provider<FirebaseAnalytics> firebaseAnalytics;
  
  private Provider<Navigator> activityRouter;
  
  private Provider<FeedIdProvider> feedIdResolver;
  
  private Provider<Feed> feed;
  
  private Provider<FeedProgressAdHelperFactory> feedProgressAdHelperFactory;
  
  private Provider<LicenseCheckHelper> licenseCheckHelper;
  
  /**
   * The provider is asked once per injection, so the fragment keeps the Observable returned at
   * that moment. Nothing here subscribes to it.
   */
  private Provider<Observable<ScannerResultsSummary>> scannerResultsSummaryObservable;
  
  private Provider<ScannerObservableSource> scannerObservables;
  
  private Provider<Settings2> settings;
  
  public ScannerFragment_MembersInjector(
      Provider<Context> context,
      Provider<AnalyticsTracker2> tracker,
      Provider<FirebaseAnalytics> firebaseAnalytics,
      Provider<Navigator> activityRouter,
      Provider<FeedIdProvider> feedIdResolver,
      Provider<Feed> feed,
      Provider<FeedProgressAdHelperFactory> feedProgressAdHelperFactory,
      Provider<LicenseCheckHelper> licenseCheckHelper,
      Provider<Observable<ScannerResultsSummary>> scannerResultsSummaryObservable,
      Provider<ScannerObservableSource> scannerObservables,
      Provider<Settings2> settings) {
    this.context = context;
    this.tracker = tracker;
    this.firebaseAnalytics = firebaseAnalytics;
    this.activityRouter = activityRouter;
    this.feedIdResolver = feedIdResolver;
    this.feed = feed;
    this.feedProgressAdHelperFactory = feedProgressAdHelperFactory;
    this.licenseCheckHelper = licenseCheckHelper;
    this.scannerResultsSummaryObservable = scannerResultsSummaryObservable;
    this.scannerObservables = scannerObservables;
    this.settings = settings;
  }
  
  @Override
  public void injectMembers(Object instance) {
    // Entry point used through the untyped MembersInjector interface. An argument that is not a
    // ScannerFragment fails the cast with ClassCastException.
    injectFragment((ScannerFragment)instance);
  }
  
  public void injectFragment(ScannerFragment fragment) {
    BaseFragmentMembersInjector.injectContext(fragment, this.context.get());
    BaseFragmentMembersInjector.injectTracker(fragment, this.tracker.get());
    // A DoubleCheck lazy defers the provider's get() until first use and then caches that value
    // for later get() calls on the same lazy.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(this.firebaseAnalytics));
    setActivityRouter(fragment, this.activityRouter.get());
    setFeedIdResolver(fragment, this.feedIdResolver.get());
    // The Feed is deferred the same way, so it is not created during injection, only when the
    // fragment first calls get() on mFeed.
    setFeed(fragment, DoubleCheck.lazy(this.feed));
    setFeedProgressAdHelperFactory(fragment, this.feedProgressAdHelperFactory.get());
    setLicenseCheckHelper(fragment, this.licenseCheckHelper.get());
    // The Observable itself is resolved eagerly here, even though its emissions only happen when
    // something subscribes.
    setScannerResultsSummaryObservable(fragment, this.scannerResultsSummaryObservable.get());
    setScannerObservables(fragment, this.scannerObservables.get());
    setSettings(fragment, this.settings.get());
    // mTracker is a lazy even though the base class already received an eager tracker from the
    // same provider above.
    setTracker(fragment, DoubleCheck.lazy(this.tracker));
  }
  
  public static void setActivityRouter(ScannerFragment fragment, Navigator navigator) {
    fragment.mActivityRouter = navigator;
  }
  
  public static void setFeedIdResolver(ScannerFragment fragment, FeedIdProvider feedIdProvider) {
    fragment.mFeedIdResolver = feedIdProvider;
  }
  
  /**
   * Takes a Lazy rather than a Feed, so a caller must wrap the provider itself, as injectFragment
   * does with DoubleCheck.lazy.
   */
  public static void setFeed(ScannerFragment fragment, Lazy<Feed> feed) {
    fragment.mFeed = feed;
  }
  
  public static void setFeedProgressAdHelperFactory(ScannerFragment fragment, FeedProgressAdHelperFactory feedProgressAdHelperFactory) {
    fragment.mFeedProgressAdHelperFactory = feedProgressAdHelperFactory;
  }
  
  public static void setLicenseCheckHelper(ScannerFragment fragment, LicenseCheckHelper licenseCheckHelper) {
    fragment.mLicenseCheckHelper = licenseCheckHelper;
  }
  
  /**
   * Stored as given, with no subscription or transformation.
   */
  public static void setScannerResultsSummaryObservable(ScannerFragment fragment, Observable<ScannerResultsSummary> summaryObservable) {
    fragment.mScannerResultsSummaryObservable = summaryObservable;
  }
  
  public static void setScannerObservables(ScannerFragment fragment, ScannerObservableSource scannerObservables) {
    fragment.mScannerObservables = scannerObservables;
  }
  
  public static void setSettings(ScannerFragment fragment, Settings2 settings) {
    fragment.mSettings = settings;
  }
  
  /**
   * Overwrites mTracker with the given lazy; callers outside injectFragment must supply their own
   * Lazy wrapper.
   */
  public static void setTracker(ScannerFragment fragment, Lazy<AnalyticsTracker2> tracker) {
    fragment.mTracker = tracker;
  }
}
