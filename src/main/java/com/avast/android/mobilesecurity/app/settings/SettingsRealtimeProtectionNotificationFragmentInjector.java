/*
 * Fills a SettingsRealtimeProtectionNotificationFragment with routing, an event bus, a clipboard
 * cleaner, a last-known-location controller, a license helper, settings, a VPN flag and a purchase
 * launcher. injectFields sets the base fragment fields first and then each of its own fields
 * through a static setter. Every provider except analytics is resolved at injection time.
 */
package com.avast.android.mobilesecurity.app.settings;

import android.content.Context;

import com.avast.android.mobilesecurity.antitheft.notification.LastKnownLocationController;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleaner;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class SettingsRealtimeProtectionNotificationFragmentInjector implements MembersInjector {
  private Provider<Context> context;

  private Provider<AnalyticsTracker2> appHelper;

  private Provider<FirebaseAnalytics> analytics;

  private Provider<Navigator> activityRouter;

  private Provider<EventBus> bus;

  private Provider<ClipboardCleaner> clipboardCleaner;

  private Provider<LastKnownLocationController> lastKnownLocationController;

  private Provider<LicenseCheckHelper> licenseCheckHelper;

  private Provider<Settings2> settings;

  private Provider<Boolean> isVpnEnabled;

  private Provider<PurchaseLauncher> iabHandler;

  @Override
  public void injectMembers(Object instance) {
    injectFields((SettingsRealtimeProtectionNotificationFragment) instance);
  }

  public void injectFields(SettingsRealtimeProtectionNotificationFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, context.get());
    BaseFragmentMembersInjector.injectTracker(instance, appHelper.get());
    // Analytics is the only value deferred behind a Lazy; all the values below are resolved
    // immediately.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(analytics));
    setActivityRouter(instance, activityRouter.get());
    setBus(instance, bus.get());
    setClipboardCleaner(instance, clipboardCleaner.get());
    setLastKnownLocationController(instance, lastKnownLocationController.get());
    setLicenseCheckHelper(instance, licenseCheckHelper.get());
    setSettings(instance, settings.get());
    // The VPN flag is read once here. The fragment keeps the value it had at injection and does
    // not see later changes unless it is injected again.
    setIsVpnEnabled(instance, isVpnEnabled.get());
    setIabHandler(instance, iabHandler.get());
  }

  public static void setActivityRouter(SettingsRealtimeProtectionNotificationFragment instance,
      Navigator activityRouter) {
    instance.mActivityRouter = activityRouter;
  }

  public static void setBus(SettingsRealtimeProtectionNotificationFragment instance, EventBus bus) {
    instance.mBus = bus;
  }

  public static void setClipboardCleaner(
      SettingsRealtimeProtectionNotificationFragment instance, ClipboardCleaner clipboardCleaner) {
    instance.mClipboardCleaner = clipboardCleaner;
  }

  public static void setLastKnownLocationController(
      SettingsRealtimeProtectionNotificationFragment instance,
      LastKnownLocationController lastKnownLocationController) {
    instance.mLastKnownLocationController = lastKnownLocationController;
  }

  public static void setLicenseCheckHelper(
      SettingsRealtimeProtectionNotificationFragment instance,
      LicenseCheckHelper licenseCheckHelper) {
    instance.mLicenseCheckHelper = licenseCheckHelper;
  }

  public static void setSettings(SettingsRealtimeProtectionNotificationFragment instance,
      Settings2 settings) {
    instance.mSettings = settings;
  }

  /**
   * Takes a boxed Boolean, which this setter accepts and stores even when it is null.
   */
  public static void setIsVpnEnabled(SettingsRealtimeProtectionNotificationFragment instance,
      Boolean isVpnEnabled) {
    instance.mIsVpnEnabled = isVpnEnabled;
  }

  /**
   * Assigned last, so an exception from an earlier provider leaves this field unset.
   */
  public static void setIabHandler(SettingsRealtimeProtectionNotificationFragment instance,
      PurchaseLauncher iabHandler) {
    instance.mIabHandler = iabHandler;
  }
}
