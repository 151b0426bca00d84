/*
 * Injects a SettingsDataUsageAlertsFragment with the base fragment fields and a Navigator,
 * EventBus, DataUsageNotificationFactory and Settings2. injectMembers casts the object and
 * forwards it to injectFields. injectFields calls the shared BaseFragmentMembersInjector methods
 * first, then one static setter per fragment field. Only FirebaseAnalytics is deferred through
 * DoubleCheck.lazy. The other six providers are read immediately, so a failure in creating any of
 * them surfaces during injection.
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
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class SettingsDataUsageAlertsInjector implements MembersInjector {
  private Provider<Context> contextProvider;

  private Provider<AnalyticsTracker2> trackerProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<Navigator> activityRouterProvider;

  private Provider<EventBus> busProvider;

  private Provider<DataUsageNotificationFactory> notificationFactoryProvider;

  private Provider<Settings2> settingsProvider;

  @Override
  public void injectMembers(Object instance) {
     // Passing anything but a SettingsDataUsageAlertsFragment fails this cast with
     // ClassCastException.
     injectFields((SettingsDataUsageAlertsFragment) instance);
  }

  public void injectFields(SettingsDataUsageAlertsFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    // The Lazy built here calls firebaseAnalyticsProvider only on its first get() and hands back
    // the cached value on later calls.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
    setActivityRouter(instance, activityRouterProvider.get());
    setBus(instance, busProvider.get());
    setNotificationFactory(instance, notificationFactoryProvider.get());
    setSettings(instance, settingsProvider.get());
  }

  public static void setActivityRouter(SettingsDataUsageAlertsFragment instance,
      Navigator mActivityRouter) {
    instance.mActivityRouter = mActivityRouter;
  }

  public static void setBus(SettingsDataUsageAlertsFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void setNotificationFactory(SettingsDataUsageAlertsFragment instance,
      DataUsageNotificationFactory mNotificationFactory) {
    instance.mNotificationFactory = mNotificationFactory;
  }

  public static void setSettings(SettingsDataUsageAlertsFragment instance, Settings2 mSettings) {
    instance.mSettings = mSettings;
  }
}
