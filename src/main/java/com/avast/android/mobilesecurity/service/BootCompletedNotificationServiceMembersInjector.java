/*
 * Dagger members injector for BootCompletedNotificationService. It holds one provider per injected
 * dependency. injectMembers calls get() on each provider and writes the result into the service:
 * the kill switch through IntentServiceInjector, the rest through the static inject methods here.
 * Providers are queried on every injectMembers call, so whether the service receives shared or new
 * instances depends on how each provider is bound.
 */
package com.avast.android.mobilesecurity.service;

import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VulnerabilityScannerResultDao;
import com.avast.android.notification.NotificationBuilder2;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Settings2;

public final class BootCompletedNotificationServiceMembersInjector implements MembersInjector<BootCompletedNotificationService> {
  /**
   * Feeds the base class's kill switch rather than a field declared in
   * BootCompletedNotificationService.
   */
  private Provider<KillSwitchChecker> killSwitchProvider;

  private Provider<NotificationBuilder2> notificationManagerProvider;

  private Provider<VirusScannerResultDao> virusResultDaoProvider;

  private Provider<IgnoredResultDao> ignoredResultDaoProvider;

  private Provider<VulnerabilityScannerResultDao> vulnerabilityResultDaoProvider;

  private Provider<Settings2> settingsProvider;

  /**
   * Stores the providers only; no dependency is fetched until injectMembers runs.
   */
  public BootCompletedNotificationServiceMembersInjector(
      Provider<KillSwitchChecker> killSwitchProvider,
      Provider<NotificationBuilder2> notificationManagerProvider,
      Provider<VirusScannerResultDao> virusResultDaoProvider,
      Provider<IgnoredResultDao> ignoredResultDaoProvider,
      Provider<VulnerabilityScannerResultDao> vulnerabilityResultDaoProvider,
      Provider<Settings2> settingsProvider) {
    this.killSwitchProvider = killSwitchProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.virusResultDaoProvider = virusResultDaoProvider;
    this.ignoredResultDaoProvider = ignoredResultDaoProvider;
    this.vulnerabilityResultDaoProvider = vulnerabilityResultDaoProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Every provider.get() runs in the order written, once per call; whatever a provider returns is
   * assigned unchanged.
   */
  @Override
  public void injectMembers(BootCompletedNotificationService instance) {  
    // The base-class field goes first, through IntentServiceInjector; the rest are
    // independent plain assignments.
    IntentServiceInjector.injectKillSwitch(instance, killSwitchProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectVirusResultDao(instance, virusResultDaoProvider.get());
    injectIgnoredResultDao(instance, ignoredResultDaoProvider.get());
    injectVulnerabilityResultDao(instance, vulnerabilityResultDaoProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * The static inject methods write the service's package-private fields directly, so this class
   * must stay in the service's package. Each can also be called alone to set a single field.
   */
  public static void injectNotificationManager(BootCompletedNotificationService instance, NotificationBuilder2 notificationManager) {  
    instance.mNotificationManager = notificationManager;
  }

  public static void injectVirusResultDao(BootCompletedNotificationService instance, VirusScannerResultDao virusResultDao) {  
    instance.mVirusScannerResultDao = virusResultDao;
  }

  public static void injectIgnoredResultDao(BootCompletedNotificationService instance, IgnoredResultDao ignoredResultDao) {  
    instance.mIgnoredResultDao = ignoredResultDao;
  }

  public static void injectVulnerabilityResultDao(BootCompletedNotificationService instance, VulnerabilityScannerResultDao vulnerabilityResultDao) {  
    instance.mVulnerabilityScannerResultDao = vulnerabilityResultDao;
  }

  public static void injectSettings(BootCompletedNotificationService instance, Settings2 settings) {  
    instance.mSettings = settings;
  }
}
