/*
 * Assigns the dependencies of SettingsDeveloperPopupsFragment. injectFields sets the base fragment
 * fields, then the router, two ad wrappers and the exit-without-scan dialog helper factory, each
 * through a static setter. Only analytics is deferred behind a Lazy; each other provider is called
 * once per injection.
 */
package com.avast.android.mobilesecurity.app.settings;

import android.content.Context;

import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.main.ExitWithoutScanDialogHelperFactory;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdWrapper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;

public final class SettingsDeveloperPopupsFragmentInjector implements MembersInjector {
  private Provider<Context> context;

  private Provider<AnalyticsTracker2> appHelper;

  private Provider<FirebaseAnalytics> analytics;

  private Provider<Navigator> activityRouter;

  private Provider<InterstitialAdWrapper> mainCrossPromoPopupProvider;

  private Provider<InterstitialAdWrapper> mainInterstitialAdProvider;

  private Provider<ExitWithoutScanDialogHelperFactory> exitWithoutScanDialogHelperFactory;

  @Override
  public void injectMembers(Object instance) {
    injectFields((SettingsDeveloperPopupsFragment) instance);
  }

  public void injectFields(SettingsDeveloperPopupsFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, context.get());
    BaseFragmentMembersInjector.injectTracker(instance, appHelper.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(analytics));
    setActivityRouter(instance, activityRouter.get());
    // Both ad fields have the type InterstitialAdWrapper, so only the provider used tells them
    // apart. Swapping the two providers or setters would still compile and would quietly exchange
    // the cross-promo and interstitial objects.
    setMainCrossPromoPopupProvider(instance, mainCrossPromoPopupProvider.get());
    setMainInterstitialAdProvider(instance, mainInterstitialAdProvider.get());
    setExitWithoutScanDialogHelperFactory(instance, exitWithoutScanDialogHelperFactory.get());
  }

  public static void setActivityRouter(SettingsDeveloperPopupsFragment instance,
      Navigator activityRouter) {
    instance.mActivityRouter = activityRouter;
  }

  /**
   * Writes mMainCrossPromoPopupProvider directly. Despite its name, the field receives a resolved
   * wrapper, not a Provider.
   */
  public static void setMainCrossPromoPopupProvider(SettingsDeveloperPopupsFragment instance,
      InterstitialAdWrapper mainCrossPromoPopupProvider) {
    instance.mMainCrossPromoPopupProvider = mainCrossPromoPopupProvider;
  }

  public static void setMainInterstitialAdProvider(SettingsDeveloperPopupsFragment instance,
      InterstitialAdWrapper mainInterstitialAdProvider) {
    instance.mMainInterstitialAdProvider = mainInterstitialAdProvider;
  }

  /**
   * Stores the factory object that the provider returned at injection time.
   */
  public static void setExitWithoutScanDialogHelperFactory(
      SettingsDeveloperPopupsFragment instance,
      ExitWithoutScanDialogHelperFactory exitWithoutScanDialogHelperFactory) {
    instance.mExitWithoutScanDialogHelperFactory = exitWithoutScanDialogHelperFactory;
  }
}
