/*
 * Fills a DataUsageLoaderService with its dependencies. injectMembers casts the object and passes
 * it to injectFields. injectFields sets the kill switch through ServiceInjector and the rest
 * through static setters on this class. Every dependency except the permission watcher is taken
 * from its provider during injection. The watcher is wrapped in DoubleCheck.lazy, so it is created
 * on first use and then reused.
 */
package com.avast.android.mobilesecurity.app.datausage.loader;

import com.avast.android.mobilesecurity.antitheft.permissions.PermissionWatcher;
import com.avast.android.mobilesecurity.datausage.notification.DataUsageNotificationFactory;
import com.avast.android.mobilesecurity.datausage.notification.DataUsagePermanentNotificationFactory;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.service.ServiceInjector;
import com.avast.android.notification.NotificationBuilder2;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class DataUsageLoaderServiceMembersInjector implements MembersInjector {
  /**
   * Each provider is read once per injection. A provider that returns a new object on each call
   * gives every injected service its own instance.
   */
  private Provider<KillSwitchChecker> killSwitch;

  private Provider<EventBus> bus;

  private Provider<DataUsageLoader> dataUsageLoader;

  private Provider<DataUsageNotificationFactory> notificationFactory;

  private Provider<DataUsagePermanentNotificationFactory> permaNotificationFactory;

  private Provider<Settings2> settings;

  private Provider<PermissionWatcher> systemPermissionListenerManager;

  private Provider<NotificationBuilder2> notificationManager;

  public DataUsageLoaderServiceMembersInjector(
      Provider<KillSwitchChecker> killSwitch,
      Provider<EventBus> bus,
      Provider<DataUsageLoader> dataUsageLoader,
      Provider<DataUsageNotificationFactory> notificationFactory,
      Provider<DataUsagePermanentNotificationFactory> permaNotificationFactory,
      Provider<Settings2> settings,
      Provider<PermissionWatcher> systemPermissionListenerManager,
      Provider<NotificationBuilder2> notificationManager) {
    this.killSwitch = killSwitch;
    this.bus = bus;
    this.dataUsageLoader = dataUsageLoader;
    this.notificationFactory = notificationFactory;
    this.permaNotificationFactory = permaNotificationFactory;
    this.settings = settings;
    this.systemPermissionListenerManager = systemPermissionListenerManager;
    this.notificationManager = notificationManager;
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument that is not a DataUsageLoaderService fails here with ClassCastException before
    // any field is set.
    injectFields((DataUsageLoaderService) instance);
  }

  public void injectFields(DataUsageLoaderService dataUsageLoaderService) {
    // The kill switch goes through the shared service injector and is set before the service's own
    // fields.
    ServiceInjector.injectKillSwitch(dataUsageLoaderService, killSwitch.get());
    setBus(dataUsageLoaderService, bus.get());
    // The loader is resolved eagerly, so the service holds whichever loader the provider supplied
    // at injection time.
    setDataUsageLoader(dataUsageLoaderService, dataUsageLoader.get());
    setNotificationFactory(dataUsageLoaderService, notificationFactory.get());
    setPermaNotificationFactory(dataUsageLoaderService, permaNotificationFactory.get());
    setSettings(dataUsageLoaderService, settings.get());
    // The lazy wrapper means the permission watcher is not built during injection. It is built
    // only when the service first calls get() on it.
    setSystemPermissionListenerManager(dataUsageLoaderService, DoubleCheck.lazy(systemPermissionListenerManager));
    setNotificationManager(dataUsageLoaderService, notificationManager.get());
  }

  /**
   * Each setter writes a service field directly, so these fields must stay reachable from this
   * package. A setter can be called alone to replace a single dependency.
   */
  public static void setBus(DataUsageLoaderService instance, EventBus bus) {
    instance.mBus = bus;
  }

  public static void setDataUsageLoader(DataUsageLoaderService instance,
      DataUsageLoader dataUsageLoader) {
    instance.mDataUsageLoader = dataUsageLoader;
  }

  public static void setNotificationFactory(DataUsageLoaderService instance,
      DataUsageNotificationFactory notificationFactory) {
    instance.mNotificationFactory = notificationFactory;
  }

  public static void setPermaNotificationFactory(DataUsageLoaderService instance,
      DataUsagePermanentNotificationFactory permaNotificationFactory) {
    instance.mPermaNotificationFactory = permaNotificationFactory;
  }

  public static void setSettings(DataUsageLoaderService instance, Settings2 settings) {
    instance.mSettings = settings;
  }

  public static void setSystemPermissionListenerManager(DataUsageLoaderService instance,
      Lazy<PermissionWatcher> systemPermissionListenerManager) {
    instance.mSystemPermissionListenerManager = systemPermissionListenerManager;
  }

  public static void setNotificationManager(DataUsageLoaderService instance,
      NotificationBuilder2 notificationManager) {
    instance.mNotificationManager = notificationManager;
  }
}
