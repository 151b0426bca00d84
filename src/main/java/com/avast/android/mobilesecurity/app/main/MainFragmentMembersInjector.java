/*
 * Copies dependencies from Dagger providers into a MainFragment. The constructor stores the
 * providers in argument order. injectMembers casts the target, and injectFields fills the
 * base-fragment fields through BaseFragmentMembersInjector before setting the fragment's own
 * fields through the static setters. Most providers are asked for a value at injection time. The
 * analytics, feed and fragment-level tracker providers are instead wrapped with DoubleCheck.lazy,
 * so their objects are made on first use. Each setter assigns one field directly, so those fields
 * must be reachable from this package.
 */
package com.avast.android.mobilesecurity.app.main;

import android.content.Context;

import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.feed.FeedIdProvider;
import com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdPolicy;
import com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdWrapper;
import com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldController;
import com.avast.android.mobilesecurity.scanner.rx.ScannerResultsSummary;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.CtaCardPresenterFactory;
import ua.ixrorex.ams.pro.messages.DashboardPopupManager;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.MatrixCardFactory;
import io.reactivex.Observable;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class MainFragmentMembersInjector implements MembersInjector {
  /**
   * injectFields dereferences every provider here, so none may be null when injection runs.
   */
  private Provider<Context> contextProvider;
  private Provider<AnalyticsTracker2> trackerProvider;
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  private Provider<InterstitialAdPolicy> interstitialAdPolicyProvider;
  /**
   * Three providers share the type InterstitialAdWrapper and are told apart only by their
   * position, so constructor argument order decides which ad wrapper lands in which field.
   */
  private Provider<InterstitialAdWrapper> appWallInterstitialAdProvider;
  private Provider<InterstitialAdWrapper> mainInterstitialAdProvider;
  private Provider<InterstitialAdWrapper> mainCrossPromoPopupProvider;
  private Provider<Feed> feedProvider;
  private Provider<FeedIdProvider> feedIdProvider;
  private Provider<FileShieldController> fileShieldControllerProvider;
  private Provider<LicenseCheckHelper> licenseCheckHelperProvider;
  private Provider<DashboardPopupManager> popupControllerProvider;
  private Provider<Settings2> settingsProvider;
  private Provider<MatrixCardFactory> matrixCardFactoryProvider;
  private Provider<CtaCardPresenterFactory> matrixTileFactoryProvider;
  private Provider<Navigator> activityRouterProvider;
  private Provider<EventBus> busProvider;
  private Provider<Observable<ScannerResultsSummary>> scannerResultsSummaryObservableProvider;
  private Provider<UpdateDialogControllerFactory> updateDialogHelperFactoryProvider;
  private Provider<ExitWithoutScanDialogHelperFactory> exitWithoutScanDialogHelperFactoryProvider;
  private Provider<PurchaseLauncher> iabHandlerProvider;

  /**
   * Arguments are copied one-to-one into the fields of the same name. The caller's order must
   * match, because swapping two providers of the same type would still compile.
   */
  public MainFragmentMembersInjector(
      Provider<Context> contextProvider,
      Provider<AnalyticsTracker2> trackerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<InterstitialAdPolicy> interstitialAdPolicyProvider,
      Provider<InterstitialAdWrapper> appWallInterstitialAdProvider,
      Provider<InterstitialAdWrapper> mainInterstitialAdProvider,
      Provider<InterstitialAdWrapper> mainCrossPromoPopupProvider,
      Provider<Feed> feedProvider,
      Provider<FeedIdProvider> feedIdProvider,
      Provider<FileShieldController> fileShieldControllerProvider,
      Provider<LicenseCheckHelper> licenseCheckHelperProvider,
      Provider<DashboardPopupManager> popupControllerProvider,
      Provider<Settings2> settingsProvider,
      Provider<MatrixCardFactory> matrixCardFactoryProvider,
      Provider<CtaCardPresenterFactory> matrixTileFactoryProvider,
      Provider<Navigator> activityRouterProvider,
      Provider<EventBus> busProvider,
      Provider<Observable<ScannerResultsSummary>> scannerResultsSummaryObservableProvider,
      Provider<UpdateDialogControllerFactory> updateDialogHelperFactoryProvider,
      Provider<ExitWithoutScanDialogHelperFactory> exitWithoutScanDialogHelperFactoryProvider,
      Provider<PurchaseLauncher> iabHandlerProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.interstitialAdPolicyProvider = interstitialAdPolicyProvider;
    this.appWallInterstitialAdProvider = appWallInterstitialAdProvider;
    this.mainInterstitialAdProvider = mainInterstitialAdProvider;
    this.mainCrossPromoPopupProvider = mainCrossPromoPopupProvider;
    this.feedProvider = feedProvider;
    this.feedIdProvider = feedIdProvider;
    this.fileShieldControllerProvider = fileShieldControllerProvider;
    this.licenseCheckHelperProvider = licenseCheckHelperProvider;
    this.popupControllerProvider = popupControllerProvider;
    this.settingsProvider = settingsProvider;
    this.matrixCardFactoryProvider = matrixCardFactoryProvider;
    this.matrixTileFactoryProvider = matrixTileFactoryProvider;
    this.activityRouterProvider = activityRouterProvider;
    this.busProvider = busProvider;
    this.scannerResultsSummaryObservableProvider = scannerResultsSummaryObservableProvider;
    this.updateDialogHelperFactoryProvider = updateDialogHelperFactoryProvider;
    this.exitWithoutScanDialogHelperFactoryProvider = exitWithoutScanDialogHelperFactoryProvider;
    this.iabHandlerProvider = iabHandlerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException unless the object is a MainFragment or a subclass of it.
    injectFields((MainFragment) instance);
  }

  public void injectFields(MainFragment instance) {
    // Base-fragment fields are filled before the MainFragment ones, following the same pattern as
    // the drawer fragment injector.
    BaseFragmentMembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    // DoubleCheck.lazy gives a Lazy that calls the provider on its first get() and returns the
    // cached object after that.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
    setInterstitialAdHelper(instance, interstitialAdPolicyProvider.get());
    setAppWallInterstitialAdProvider(instance, appWallInterstitialAdProvider.get());
    setMainInterstitialAdProvider(instance, mainInterstitialAdProvider.get());
    setMainCrossPromoPopupProvider(instance, mainCrossPromoPopupProvider.get());
    // The feed is handed over as a Lazy, so it is built only when the fragment first calls get()
    // on it.
    setFeed(instance, DoubleCheck.lazy(feedProvider));
    // feedIdProvider fills the field named mFeedIdResolver. Provider and field names differ here
    // and for several other entries, so follow the setter rather than the name.
    setFeedIdResolver(instance, feedIdProvider.get());
    setFileShieldController(instance, fileShieldControllerProvider.get());
    setLicenseCheckHelper(instance, licenseCheckHelperProvider.get());
    setPopupController(instance, popupControllerProvider.get());
    setSettings(instance, settingsProvider.get());
    // The tracker reaches the fragment twice: eagerly into the base field above, and here as a
    // separate Lazy over the same provider for MainFragment's own mTracker.
    setTracker(instance, DoubleCheck.lazy(trackerProvider));
    setMatrixCardFactory(instance, matrixCardFactoryProvider.get());
    setMatrixTileFactory(instance, matrixTileFactoryProvider.get());
    setActivityRouter(instance, activityRouterProvider.get());
    setBus(instance, busProvider.get());
    // The observable itself is stored, and no subscription happens during injection.
    setScannerResultsSummaryObservable(instance, scannerResultsSummaryObservableProvider.get());
    // The value goes to a setter declared with an Object parameter, which casts it back.
    setUpdateDialogHelperFactory(instance, updateDialogHelperFactoryProvider.get());
    setExitWithoutScanDialogHelperFactory(instance, exitWithoutScanDialogHelperFactoryProvider.get());
    setIabHandler(instance, iabHandlerProvider.get());
  }

  /**
   * The InterstitialAdPolicy is stored in the field named mInterstitialAdHelper.
   */
  public static void setInterstitialAdHelper(MainFragment instance,
      InterstitialAdPolicy mInterstitialAdHelper) {
    instance.mInterstitialAdHelper = mInterstitialAdHelper;
  }

  public static void setAppWallInterstitialAdProvider(MainFragment instance,
      InterstitialAdWrapper mAppWallInterstitialAdProvider) {
    instance.mAppWallInterstitialAdProvider = mAppWallInterstitialAdProvider;
  }

  public static void setMainInterstitialAdProvider(MainFragment instance,
      InterstitialAdWrapper mMainInterstitialAdProvider) {
    instance.mMainInterstitialAdProvider = mMainInterstitialAdProvider;
  }

  public static void setMainCrossPromoPopupProvider(MainFragment instance,
      InterstitialAdWrapper mMainCrossPromoPopupProvider) {
    instance.mMainCrossPromoPopupProvider = mMainCrossPromoPopupProvider;
  }

  /**
   * Takes the Lazy, not a Feed, so calling this setter does not create the feed.
   */
  public static void setFeed(MainFragment instance, Lazy<Feed> mFeed) {
    instance.mFeed = mFeed;
  }

  public static void setFeedIdResolver(MainFragment instance, FeedIdProvider mFeedIdResolver) {
    instance.mFeedIdResolver = mFeedIdResolver;
  }

  public static void setFileShieldController(MainFragment instance,
      FileShieldController mFileShieldController) {
    instance.mFileShieldController = mFileShieldController;
  }

  public static void setLicenseCheckHelper(MainFragment instance,
      LicenseCheckHelper mLicenseCheckHelper) {
    instance.mLicenseCheckHelper = mLicenseCheckHelper;
  }

  public static void setPopupController(MainFragment instance,
      DashboardPopupManager mPopupController) {
    // The DashboardPopupManager goes into the field named mPopupController.
    instance.mPopupController = mPopupController;
  }

  public static void setSettings(MainFragment instance, Settings2 mSettings) {
    instance.mSettings = mSettings;
  }

  /**
   * Sets MainFragment's own Lazy tracker field, which is separate from the eager tracker the base
   * injector sets.
   */
  public static void setTracker(MainFragment instance, Lazy<AnalyticsTracker2> mTracker) {
    instance.mTracker = mTracker;
  }

  public static void setMatrixCardFactory(MainFragment instance,
      MatrixCardFactory mMatrixCardFactory) {
    instance.mMatrixCardFactory = mMatrixCardFactory;
  }

  /**
   * The CtaCardPresenterFactory goes into the field named mMatrixTileFactory.
   */
  public static void setMatrixTileFactory(MainFragment instance,
      CtaCardPresenterFactory mMatrixTileFactory) {
    instance.mMatrixTileFactory = mMatrixTileFactory;
  }

  public static void setActivityRouter(MainFragment instance, Navigator mActivityRouter) {
    instance.mActivityRouter = mActivityRouter;
  }

  public static void setBus(MainFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void setScannerResultsSummaryObservable(MainFragment instance,
      Observable<ScannerResultsSummary> mScannerResultsSummaryObservable) {
    instance.mScannerResultsSummaryObservable = mScannerResultsSummaryObservable;
  }

  /**
   * The parameter is Object and is cast on assignment, so anything other than an
   * UpdateDialogControllerFactory or null fails with ClassCastException here rather than at
   * compile time.
   */
  public static void setUpdateDialogHelperFactory(MainFragment instance,
      Object mUpdateDialogHelperFactory) {
    instance.mUpdateDialogHelperFactory = (UpdateDialogControllerFactory) mUpdateDialogHelperFactory;
  }

  public static void setExitWithoutScanDialogHelperFactory(MainFragment instance,
      ExitWithoutScanDialogHelperFactory mExitWithoutScanDialogHelperFactory) {
    // The factory is stored, not a helper; a helper exists only once create(fragment) is called on
    // the factory.
    instance.mExitWithoutScanDialogHelperFactory = mExitWithoutScanDialogHelperFactory;
  }

  public static void setIabHandler(MainFragment instance, PurchaseLauncher mIabHandler) {
    // This is the last field injectFields sets, so a fragment that gets past this call has had
    // every injected field assigned.
    instance.mIabHandler = mIabHandler;
  }
}
