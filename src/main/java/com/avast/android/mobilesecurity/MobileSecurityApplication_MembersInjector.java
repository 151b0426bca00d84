/*
 * Writes the application's four injected fields: the activity log helper, the event bus, the
 * pre-activation notification controller and the settings. injectMembers pulls one value from each
 * provider and stores it through static setters. DaggerApplicationComponent also calls those
 * setters directly, without an injector instance. The helper is stored as a Lazy, so it is built
 * only when the application first asks for it.
 */
package com.avast.android.mobilesecurity;

import com.avast.android.mobilesecurity.activitylog.ActivityLogHelper;
import com.avast.android.mobilesecurity.app.eula.PreActivationNotificationController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class MobileSecurityApplication_MembersInjector
    implements MembersInjector<MobileSecurityApplication> {
  private Provider<ActivityLogHelper> activityLogHelperProvider;
  private Provider<EventBus> busProvider;
  private Provider<PreActivationNotificationController> preActivationNotificationProvider;
  private Provider<Settings2> settingsProvider;

  @Override
  public void injectMembers(MobileSecurityApplication instance) {
    this.injectApplication(instance);
  }

  public void injectApplication(MobileSecurityApplication instance) {
    // DoubleCheck.lazy caches the first get() result, so every later get() on the application's
    // field returns the same helper.
    MobileSecurityApplication_MembersInjector.setActivityLogHelper(
            instance, (Lazy<ActivityLogHelper>) DoubleCheck.lazy((Provider)activityLogHelperProvider));
    // The bus, notification controller and settings are resolved immediately, in the order
    // written, unlike the helper above.
    MobileSecurityApplication_MembersInjector.setBus(instance, busProvider.get());
    MobileSecurityApplication_MembersInjector.setPreActivationNotificationFactory(
        instance, preActivationNotificationProvider.get());
    MobileSecurityApplication_MembersInjector.setSettings(instance, settingsProvider.get());
  }

  /**
   * The static setters assign package-visible fields directly; renaming or moving those fields in
   * MobileSecurityApplication breaks both this class and the component.
   */
  public static void setActivityLogHelper(
      MobileSecurityApplication instance, Lazy<ActivityLogHelper> activityLogHelper) {
    instance.activityLogHelper = activityLogHelper;
  }

  public static void setBus(MobileSecurityApplication instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void setPreActivationNotificationFactory(
      MobileSecurityApplication instance, PreActivationNotificationController preActivationNotificationFactory) {
    instance.preActivationNotificationFactory = preActivationNotificationFactory;
  }

  public static void setSettings(MobileSecurityApplication instance, Settings2 settings) {
    instance.settings = settings;
  }
}
