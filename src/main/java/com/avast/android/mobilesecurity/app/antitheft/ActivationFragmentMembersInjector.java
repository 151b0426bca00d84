/*
 * Dagger members injector that fills an ActivationFragment's fields from the providers it received
 * in its constructor. injectMembers delegates to injectFields. That method first sets the
 * base-fragment context, tracker and lazy FirebaseAnalytics through BaseFragmentMembersInjector.
 * It then sets the fragment's own router, anti-theft account helper and settings. Each static
 * inject method writes one field and can be called on its own.
 */
package com.avast.android.mobilesecurity.app.antitheft;

import android.content.Context;

import com.avast.android.mobilesecurity.antitheft.AntiTheftAccountHelper;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class ActivationFragmentMembersInjector implements MembersInjector<ActivationFragment> {
  private Provider<Context> contextProvider;

  private Provider<AnalyticsTracker2> trackerProvider;

  private Provider<FirebaseAnalytics> analyticsProvider;

  private Provider<Navigator> activityRouterProvider;

  private Provider<AntiTheftAccountHelper> antiTheftAccountHelperProvider;

  private Provider<Settings2> settingsProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public ActivationFragmentMembersInjector(
      Provider<Context> contextProvider,
      Provider<AnalyticsTracker2> trackerProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<Navigator> activityRouterProvider,
      Provider<AntiTheftAccountHelper> antiTheftAccountHelperProvider,
      Provider<Settings2> settingsProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.activityRouterProvider = activityRouterProvider;
    this.antiTheftAccountHelperProvider = antiTheftAccountHelperProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(ActivationFragment instance) {
    injectFields(instance);
  }

  public void injectFields(ActivationFragment instance) {
    // Each get asks its provider again on every injection; whether the same object comes back
    // depends on how that provider is scoped.
    BaseFragmentMembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    // DoubleCheck.lazy wraps the provider so FirebaseAnalytics is obtained only on the Lazy's
    // first get and then reused. The other providers are queried right away.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(
        instance, DoubleCheck.lazy(analyticsProvider));
    // The fragment's own fields are set after the base-class fields are in place.
    injectActivityRouter(instance, activityRouterProvider.get());
    injectAntiTheftAccountHelper(instance, antiTheftAccountHelperProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectActivityRouter(
      ActivationFragment instance, Navigator activityRouter) {
    instance.activityRouter = activityRouter;
  }

  public static void injectAntiTheftAccountHelper(
      ActivationFragment instance, AntiTheftAccountHelper antiTheftAccountHelper) {
    instance.antiTheftAccountHelper = antiTheftAccountHelper;
  }

  public static void injectSettings(ActivationFragment instance, Settings2 settings) {
    instance.settings = settings;
  }
}
