/*
 * Sets the three injected fields of a BaseFragment from providers: the application context, the
 * analytics tracker and a Firebase analytics instance that is created lazily. injectMembers casts
 * its argument to BaseFragment, so an instance of any other type throws ClassCastException. Each
 * static setter assigns one field and can be called on its own.
 */
package com.avast.android.mobilesecurity.base;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;

public final class BaseFragmentMembersInjector implements MembersInjector {
  private Provider<Context> contextProvider;
  private Provider<AnalyticsTracker2> trackerProvider;
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public BaseFragmentMembersInjector(
      Provider<Context> contextProvider,
      Provider<AnalyticsTracker2> trackerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public void injectMembers(final Object instance) {
    injectFields((BaseFragment) instance);
  }

  public void injectFields(BaseFragment instance) {
    // The context and the tracker are resolved from their providers as soon as fields are
    // injected.
    injectContext(instance, contextProvider.get());
    injectTracker(instance, trackerProvider.get());
    // DoubleCheck.lazy wraps the provider, so FirebaseAnalytics is fetched on the first get and
    // that same Lazy returns it from then on.
    injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
  }

  public static void injectContext(BaseFragment instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectTracker(BaseFragment instance, AnalyticsTracker2 mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectFirebaseAnalytics(BaseFragment instance, Lazy<FirebaseAnalytics> mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
