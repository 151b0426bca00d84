/*
 * Sets the base fragment fields and the Settings2 field of a FirewallSettingsFragment, pulling
 * each value from a Dagger Provider when injectFields runs. The FirebaseAnalytics value is handed
 * over as a Lazy, so its provider is consulted only on first use; every other provider is read
 * immediately.
 */
package com.avast.android.mobilesecurity.app.settings;

import android.content.Context;

import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class FirewallSettingsInjector implements MembersInjector {
  private Provider<Context> contextProvider;

  private Provider<AnalyticsTracker2> trackerProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<Settings2> settingsProvider;

  @Override
  public void injectMembers(Object instance) {
     // The cast means any other object type fails with ClassCastException.
     injectFields((FirewallSettingsFragment) instance);
  }

  public void injectFields(FirewallSettingsFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
    setSettings(instance, settingsProvider.get());
  }

  public static void setSettings(FirewallSettingsFragment instance, Settings2 mSettings) {
    instance.mSettings = mSettings;
  }
}
