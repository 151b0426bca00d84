/*
 * Fills the injectable fields of an AvgSettingsMigrationService. injectFields pulls one value from
 * each of its four providers and writes it into the service. The kill-switch checker is set
 * through IntentServiceInjector, and the other three go through this class's static setters. The
 * service type is used without an import, so it shares this package.
 */
package com.avast.android.mobilesecurity.settings.migration.service;

import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.settings.migration.Migration;
import com.avast.android.notification.NotificationBuilder2;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Settings2;

@SuppressWarnings("unchecked")
public final class AvgSettingsMigrationInjector
    implements MembersInjector<AvgSettingsMigrationService> {
  private Provider<KillSwitchChecker> killSwitchProvider;

  private Provider<Settings2> settingsProvider;

  private Provider<Set<Migration>> migrationsProvider;

  private Provider<NotificationBuilder2> notificationProvider;

  public AvgSettingsMigrationInjector(
      Provider<KillSwitchChecker> killSwitchProvider,
      Provider<Settings2> settingsProvider,
      Provider<Set<Migration>> migrationsProvider,
      Provider<NotificationBuilder2> notificationProvider) {
    this.killSwitchProvider = killSwitchProvider;
    this.settingsProvider = settingsProvider;
    this.migrationsProvider = migrationsProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public void injectMembers(AvgSettingsMigrationService instance) {
    injectFields(instance);
  }

  public void injectFields(AvgSettingsMigrationService service) {
    // Providers are resolved in this order on every injection: kill switch, settings, migrations,
    // then notifications.
    com.avast.android.mobilesecurity.service.IntentServiceInjector.injectKillSwitchChecker(
        service, killSwitchProvider.get());
    injectSettings(service, settingsProvider.get());
    injectMigrations(service, migrationsProvider.get());
    injectNotifications(service, notificationProvider.get());
  }

  /**
   * These static setters let a caller inject a single field with a value it already holds; each
   * overwrites whatever the field held before.
   */
  public static void injectSettings(
      AvgSettingsMigrationService service, Settings2 settings) {
    service.mSettings = settings;
  }

  public static void injectMigrations(
      AvgSettingsMigrationService service, Set<Migration> settingsMigrators) {
    // The set is stored by reference, so later changes to it are visible to the service.
    service.mSettingsMigrators = settingsMigrators;
  }

  public static void injectNotifications(
      AvgSettingsMigrationService service, NotificationBuilder2 notificationManager) {
    service.mNotificationManager = notificationManager;
  }
}
