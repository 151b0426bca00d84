/*
 * Dagger members injector for CleanupScheduledJob. injectMembers reads each of the three providers
 * once and writes the results, in turn, through static setters that assign the job's
 * package-visible fields directly. The job runs this path itself when it calls the application
 * component's inject. The three alias setters at the end forward to the matching setter, so both
 * names reach the same field.
 */
package com.avast.android.mobilesecurity.cleanup.job;

import com.avast.android.mobilesecurity.cleanup.rx.CleanupObservables;
import com.avast.android.notification.NotificationBuilder2;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Settings2;

public final class CleanupScheduledJob_MembersInjector implements MembersInjector<CleanupScheduledJob> {
  /**
   * Each provider is asked for a value on every injectMembers call; whether that is a new or a
   * shared object depends on its binding.
   */
  private Provider<CleanupObservables> cleanupObservablesProvider;

  private Provider<Settings2> settingsProvider;

  private Provider<NotificationBuilder2> notificationManagerProvider;

  @Override
  public void injectMembers(CleanupScheduledJob instance) {
    // The three setters write separate fields, so their order does not change the result.
    CleanupScheduledJob_MembersInjector.injectCleanupObservables(instance, cleanupObservablesProvider.get());
    CleanupScheduledJob_MembersInjector.injectSettings(instance, settingsProvider.get());
    CleanupScheduledJob_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void injectCleanupObservables(CleanupScheduledJob instance, CleanupObservables cleanupObservables) {
    instance.mCleanupObservables = cleanupObservables;
  }

  public static void injectSettings(CleanupScheduledJob instance, Settings2 settings) {
    instance.mSettings = settings;
  }

  public static void injectNotificationManager(CleanupScheduledJob instance, NotificationBuilder2 notificationManager) {
    instance.mNotificationManager = notificationManager;
  }

  // The component calls the setters under these names.
  public static void injectCleanupRxHelper(CleanupScheduledJob instance, CleanupObservables cleanupObservables) {
    // Forwards to injectCleanupObservables, which writes mCleanupObservables.
    injectCleanupObservables(instance, cleanupObservables);
  }

  public static void injectSettingsHelper(CleanupScheduledJob instance, Settings2 settings) {
    // Forwards to injectSettings, which writes mSettings.
    injectSettings(instance, settings);
  }

  public static void injectNotificationBuilder(CleanupScheduledJob instance, NotificationBuilder2 notificationBuilder) {
    // Forwards to injectNotificationManager, which writes mNotificationManager.
    injectNotificationManager(instance, notificationBuilder);
  }
}
