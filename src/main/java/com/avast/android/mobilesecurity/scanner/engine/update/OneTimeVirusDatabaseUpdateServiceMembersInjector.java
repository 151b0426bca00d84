/*
 * Sets the dependencies of a OneTimeVirusDatabaseUpdateService from four providers given to the
 * constructor. injectFields reads each provider once per call. It stores the kill-switch checker
 * through IntentServiceInjector, and the activity log helper, engine Single and bus through this
 * class's static inject methods.
 */
package com.avast.android.mobilesecurity.scanner.engine.update;

import com.avast.android.mobilesecurity.activitylog.ActivityLogHelper;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine;
import com.avast.android.mobilesecurity.service.IntentServiceInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EventBus;
import io.reactivex.Single;

public final class OneTimeVirusDatabaseUpdateServiceMembersInjector implements MembersInjector {
  private Provider<KillSwitchChecker> killswitchOperator;

  private Provider<ActivityLogHelper> activityLogHelper;

  private Provider<Single<AntiVirusEngine>> antiVirusEngine;

  private Provider<EventBus> bus;

  public OneTimeVirusDatabaseUpdateServiceMembersInjector(
      Provider<KillSwitchChecker> killswitchOperator,
      Provider<ActivityLogHelper> activityLogHelper,
      Provider<Single<AntiVirusEngine>> antiVirusEngine,
      Provider<EventBus> bus) {
    this.killswitchOperator = killswitchOperator;
    this.activityLogHelper = activityLogHelper;
    this.antiVirusEngine = antiVirusEngine;
    this.bus = bus;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException if the object is not a OneTimeVirusDatabaseUpdateService.
    injectFields((OneTimeVirusDatabaseUpdateService) instance);
  }

  public void injectFields(OneTimeVirusDatabaseUpdateService instance) {
    // The kill-switch checker is assigned by IntentServiceInjector, not by a method of this class,
    // so changing how it is stored means changing that class.
    IntentServiceInjector.setKillSwitchChecker(instance, killswitchOperator.get());
    injectActivityLogHelper(instance, activityLogHelper.get());
    // The field receives the Single itself, not an engine, so obtaining the engine is
    // left to the service.
    injectAntiVirusEngine(instance, antiVirusEngine.get());
    injectBus(instance, bus.get());
  }

  /**
   * Each static inject method only assigns one field and needs no provider, so the service can
   * also be filled by hand.
   */
  public static void injectActivityLogHelper(OneTimeVirusDatabaseUpdateService instance,
      ActivityLogHelper activityLogHelper) {
    instance.activityLogHelper = activityLogHelper;
  }

  public static void injectAntiVirusEngine(OneTimeVirusDatabaseUpdateService instance,
      Single<AntiVirusEngine> antiVirusEngine) {
    instance.antiVirusEngine = antiVirusEngine;
  }

  public static void injectBus(OneTimeVirusDatabaseUpdateService instance, EventBus bus) {
    instance.bus = bus;
  }
}
