/*
 * Injects a ChargingActivity's event bus, battery time estimator and battery event reporter.
 * injectMembers casts the untyped instance and hands it to injectFields. injectFields takes one
 * object from each provider and passes it to the matching static setter. The setters write the
 * activity's package-visible fields directly, so each call stores whatever the providers return at
 * that moment.
 */
package com.avast.android.charging;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.BatteryEventReporter;
import ua.ixrorex.ams.pro.messages.BatteryTimeEstimator;

@SuppressWarnings({"unchecked", "ReferenceEquality"})
public final class ChargingActivityMembersInjector implements MembersInjector {
  private Provider<EventBus> busProvider;
  private Provider<BatteryTimeEstimator> estimatorProvider;
  private Provider<BatteryEventReporter> burgerTrackerProvider;

  @Override
  public void injectMembers(Object instance) {
    // A non-ChargingActivity argument fails here with a ClassCastException before any field is
    // set.
    injectFields((ChargingActivity) instance);
  }

  public void injectFields(ChargingActivity instance) {
    ChargingActivityMembersInjector.setBus(instance, busProvider.get());
    ChargingActivityMembersInjector.setEstimator(instance, estimatorProvider.get());
    ChargingActivityMembersInjector.setBurgerTracker(instance, burgerTrackerProvider.get());
  }

  public static void setBus(ChargingActivity instance, EventBus bus) {
    instance.mBus = bus;
  }

  public static void setEstimator(ChargingActivity instance, BatteryTimeEstimator estimator) {
    instance.mEstimator = estimator;
  }

  public static void setBurgerTracker(ChargingActivity instance,
      BatteryEventReporter burgerTracker) {
    instance.mBurgerTracker = burgerTracker;
  }
}
