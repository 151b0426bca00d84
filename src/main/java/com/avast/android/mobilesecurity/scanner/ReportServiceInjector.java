/*
 * Fills the dependency fields of a ReportService. injectMembers casts the object and hands it to
 * injectFields, which takes one value from each of three providers and writes it into the service.
 * The kill-switch checker is set through the shared IntentServiceInjector helper. The engine and
 * the notification builder are set through the static setters below, which can also be called on
 * their own.
 */
package com.avast.android.mobilesecurity.scanner;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine;
import com.avast.android.mobilesecurity.service.IntentServiceInjector;
import com.avast.android.notification.NotificationBuilder2;

import io.reactivex.Single;

public final class ReportServiceInjector implements MembersInjector {
  private Provider<KillSwitchChecker> killSwitchProvider;
  private Provider<Single<AntiVirusEngine>> engineProvider;
  private Provider<NotificationBuilder2> notificationManagerProvider;

  public ReportServiceInjector(Provider<KillSwitchChecker> killSwitchProvider,
      Provider<Single<AntiVirusEngine>> engineProvider,
      Provider<NotificationBuilder2> notificationManagerProvider) {
    this.killSwitchProvider = killSwitchProvider;
    this.engineProvider = engineProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException if given anything other than a ReportService.
    injectFields((ReportService) instance);
  }

  public void injectFields(ReportService instance) {
    // All three providers are queried right away, in this order. If one throws, the fields after
    // it stay unset.
    IntentServiceInjector.setKillSwitch(instance, killSwitchProvider.get());
    // The Single itself is stored as supplied. Nothing here subscribes to it or waits for an
    // engine.
    setEngine(instance, engineProvider.get());
    setNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void setEngine(ReportService instance,
      Single<AntiVirusEngine> mEngine) {
    instance.mEngine = mEngine;
  }

  public static void setNotificationManager(ReportService instance,
      NotificationBuilder2 mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }
}
