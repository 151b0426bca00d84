/*
 * Dagger members injector for LoginTypeFragment. injectMembers calls injectFields, which sets the
 * base-fragment context, tracker and lazily resolved FirebaseAnalytics, then the fragment's
 * router.
 */
package com.avast.android.mobilesecurity.app.antitheft;

import android.content.Context;

import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;

public final class LoginTypeFragmentMembersInjector
    implements MembersInjector<LoginTypeFragment> {
  private Provider<Context> contextProvider;

  private Provider<AnalyticsTracker2> trackerProvider;

  private Provider<FirebaseAnalytics> analyticsProvider;

  private Provider<Navigator> activityRouterProvider;

  @Override
  public void injectMembers(LoginTypeFragment instance) {
    injectFields(instance);
  }

  public void injectFields(LoginTypeFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    // DoubleCheck.lazy defers FirebaseAnalytics to the Lazy's first get and caches it afterwards.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(
        instance, DoubleCheck.lazy(analyticsProvider));
    injectActivityRouter(instance, activityRouterProvider.get());
  }

  /**
   * Static, so one field can be assigned without the other providers.
   */
  public static void injectActivityRouter(LoginTypeFragment instance, Navigator mActivityRouter) {
    instance.mActivityRouter = mActivityRouter;
  }
}
