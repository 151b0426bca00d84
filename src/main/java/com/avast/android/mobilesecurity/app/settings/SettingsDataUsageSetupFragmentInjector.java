/*
 * Fills the dependency fields of a SettingsDataUsageSetupFragment from a set of providers.
 * injectMembers narrows the untyped instance and hands it to injectFields. injectFields first sets
 * the base fragment fields through BaseFragmentMembersInjector, then sets the router, notification
 * factory and settings through static setters that write straight into the fragment.
 */
package com.avast.android.mobilesecurity.app.settings;

import android.content.Context;

import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.datausage.notification.DataUsageNotificationFactory;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class SettingsDataUsageSetupFragmentInjector implements MembersInjector {
  private Provider<Context> context;

  private Provider<AnalyticsTracker2> appHelper;

  private Provider<FirebaseAnalytics> analytics;

  private Provider<Navigator> activityRouter;

  private Provider<DataUsageNotificationFactory> dataUsageNotificationFactory;

  private Provider<Settings2> settings;

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any instance that is not a
    // SettingsDataUsageSetupFragment.
    injectFields((SettingsDataUsageSetupFragment) instance);
  }

  public void injectFields(SettingsDataUsageSetupFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, context.get());
    BaseFragmentMembersInjector.injectTracker(instance, appHelper.get());
    // Analytics is wrapped with DoubleCheck.lazy, so its provider is not called here. The first
    // get() on the Lazy calls it, and later calls return that same cached value.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(analytics));
    setActivityRouter(instance, activityRouter.get());
    setDataUsageNotificationFactory(instance, dataUsageNotificationFactory.get());
    setSettings(instance, settings.get());
  }

  /**
   * Static setters let one field be assigned without touching the other providers. Each one
   * overwrites the field with whatever value is passed, null included.
   */
  public static void setActivityRouter(SettingsDataUsageSetupFragment instance,
      Navigator activityRouter) {
    instance.mActivityRouter = activityRouter;
  }

  public static void setDataUsageNotificationFactory(SettingsDataUsageSetupFragment instance,
      DataUsageNotificationFactory dataUsageNotificationFactory) {
    instance.mDataUsageNotificationFactory = dataUsageNotificationFactory;
  }

  public static void setSettings(SettingsDataUsageSetupFragment instance, Settings2 settings) {
    instance.mSettings = settings;
  }
}
