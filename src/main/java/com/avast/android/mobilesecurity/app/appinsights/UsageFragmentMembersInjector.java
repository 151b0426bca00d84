/*
 * Injects a UsageFragment from five providers. The base-fragment context, tracker and lazy
 * analytics go in through BaseFragmentMembersInjector. Then come the fragment's own navigator, a
 * lazily created AppInfoController and a FirebaseAnalytics fetched at once. The analytics provider
 * is therefore read twice: through a Lazy for the base field and directly for the fragment's own
 * field. injectRoutingNavigator and injectAppInfoController only forward to the matching setters.
 */
package com.avast.android.mobilesecurity.app.appinsights;

import android.content.Context;

import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.AppInfoController;

public final class UsageFragmentMembersInjector implements MembersInjector {
  private Provider<Context> context;
  private Provider<AnalyticsTracker2> trackerProvider;
  private Provider<FirebaseAnalytics> analytics;
  private Provider<Navigator> activityRouter;
  private Provider<AppInfoController> appInfoController;

  public UsageFragmentMembersInjector(
      Provider<Context> context,
      Provider<AnalyticsTracker2> trackerProvider,
      Provider<FirebaseAnalytics> analytics,
      Provider<Navigator> activityRouter,
      Provider<AppInfoController> appInfoController) {
    this.context = context;
    this.trackerProvider = trackerProvider;
    this.analytics = analytics;
    this.activityRouter = activityRouter;
    this.appInfoController = appInfoController;
  }

  @Override
  public void injectMembers(Object instance) {
    // An object that is not a UsageFragment throws ClassCastException here.
    injectFragment((UsageFragment) instance);
  }

  public void injectFragment(UsageFragment instance) {
      BaseFragmentMembersInjector.injectContext(instance, context.get());
      BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
      BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, dagger.internal.DoubleCheck.lazy(analytics));
      setActivityRouter(instance, activityRouter.get());
      // The controller is built only when the fragment first calls get() on this Lazy; later calls
      // return the same object.
      setAppInfoController(instance, dagger.internal.DoubleCheck.lazy(appInfoController));
      // This get() runs now, apart from the Lazy above; whether both yield one object depends on
      // how the provider is scoped.
      setFirebaseAnalytics(instance, analytics.get());
    }

  public static void setActivityRouter(UsageFragment instance, Navigator activityRouter) {
    instance.activityRouter = activityRouter;
  }

  /**
   * Has the same effect as setActivityRouter, for callers that use the inject naming.
   */
  public static void injectRoutingNavigator(UsageFragment instance, Navigator navigator) {
    setActivityRouter(instance, navigator);
  }

  public static void injectAppInfoController(UsageFragment instance, Lazy<AppInfoController> appInfoController) {
    setAppInfoController(instance, appInfoController);
  }

  public static void setAppInfoController(UsageFragment instance,
      Lazy<AppInfoController> appInfoController) {
    instance.appInfoController = appInfoController;
  }

  public static void setFirebaseAnalytics(UsageFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
