/*
 * Injects a SettingsAboutFragment. injectFields fills the three base fields through
 * BaseFragmentMembersInjector, then sets the Navigator and the boxed vpn-enabled flag through the
 * static setters. Every value except FirebaseAnalytics is fetched from its provider at injection
 * time. The flag is therefore a snapshot taken when the fragment is injected, not a live value.
 */
package com.avast.android.mobilesecurity.app.settings;

import android.content.Context;

import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;

public final class SettingsAboutInjector implements MembersInjector {
  private Provider<Context> contextProvider;

  private Provider<AnalyticsTracker2> trackerProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<Navigator> activityRouterProvider;

  private Provider<Boolean> vpnEnabledProvider;

  @Override
  public void injectMembers(Object instance) {
     injectFields((SettingsAboutFragment) instance);
  }

  public void injectFields(SettingsAboutFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
    setActivityRouter(instance, activityRouterProvider.get());
    setIsVpnEnabled(instance, vpnEnabledProvider.get());
  }

  public static void setActivityRouter(SettingsAboutFragment instance, Navigator mActivityRouter) {
    instance.mActivityRouter = mActivityRouter;
  }

  /**
   * The flag arrives from the provider as a Boolean object and is stored without unboxing, so the
   * field takes whatever the provider returned.
   */
  public static void setIsVpnEnabled(SettingsAboutFragment instance, Boolean mIsVpnEnabled) {
    instance.mIsVpnEnabled = mIsVpnEnabled;
  }
}
