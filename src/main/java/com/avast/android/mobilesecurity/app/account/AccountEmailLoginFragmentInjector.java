/*
 * Dagger members injector for AccountEmailLoginFragment: the base context and tracker are resolved
 * now and Firebase analytics is wrapped in a DoubleCheck Lazy. After that, the fragment's own
 * event sink and bus are set directly.
 */
package com.avast.android.mobilesecurity.app.account;

import android.content.Context;

import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.burger.BurgerEventSink;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.EventBus;

public final class AccountEmailLoginFragmentInjector implements MembersInjector {
  private Provider<Context> contextProvider;

  private Provider<AnalyticsTracker2> analyticsTrackerProvider;

  private Provider<FirebaseAnalytics> analyticsProvider;

  private Provider<BurgerEventSink> burgerTrackerProvider;

  private Provider<EventBus> busProvider;

  @Override
  public void injectMembers(Object instance) {
    // The cast makes any other type throw ClassCastException.
    injectFragment((AccountEmailLoginFragment) instance);
  }

  public void injectFragment(AccountEmailLoginFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, contextProvider
        .get());
    BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider
        .get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(analyticsProvider)
        );
    // Both fragment-specific fields get eager instances, so the sink and bus exist as soon as
    // injection finishes.
    injectBurgerHandler(instance, burgerTrackerProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Both setters write the fragment's burgerTracker and bus fields directly.
   */
  public static void injectBurgerHandler(AccountEmailLoginFragment instance, BurgerEventSink burgerTracker) {
    instance.burgerTracker = burgerTracker;
  }

  public static void injectBus(AccountEmailLoginFragment instance, EventBus bus) {
    instance.bus = bus;
  }
}
