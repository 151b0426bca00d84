/*
 * Injects a ChargingFragment with its event bus and two activity-start intent holders. The
 * constructor stores the three providers. injectFields fetches the bus eagerly. The two holders
 * are wrapped as Lazy values, so a holder is obtained from its provider only when the fragment
 * first asks for it.
 */
package com.avast.android.charging;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import com.avast.android.charging.activitystart.StartActivitiesIntentsHolder;
import com.avast.android.charging.activitystart.StartActivityIntentHolder;

@SuppressWarnings({"unchecked", "ReferenceEquality"})
public final class ChargingFragmentMembersInjector implements MembersInjector {
  private Provider<EventBus> busProvider;
  private Provider<StartActivityIntentHolder> startActivityIntentHolderProvider;
  private Provider<StartActivitiesIntentsHolder> startActivitiesIntentsHolderProvider;

  public ChargingFragmentMembersInjector(
      Provider<EventBus> busProvider,
      Provider<StartActivityIntentHolder> startActivityIntentHolderProvider,
      Provider<StartActivitiesIntentsHolder> startActivitiesIntentsHolderProvider) {
    this.busProvider = busProvider;
    this.startActivityIntentHolderProvider = startActivityIntentHolderProvider;
    this.startActivitiesIntentsHolderProvider = startActivitiesIntentsHolderProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything that is not a ChargingFragment, before any
    // field is written.
    injectFields((ChargingFragment) instance);
  }

  public void injectFields(ChargingFragment instance) {
    ChargingFragmentMembersInjector.setBus(instance, busProvider.get());
    // DoubleCheck.lazy defers the provider call to the first Lazy.get() and returns that same
    // instance on every later get(). If the fragment never calls get(), the holder is never
    // created.
    ChargingFragmentMembersInjector.setStartActivityIntentHolder(instance, DoubleCheck.lazy(startActivityIntentHolderProvider));
    ChargingFragmentMembersInjector.setStartActivitiesIntentsHolder(instance, DoubleCheck.lazy(startActivitiesIntentsHolderProvider));
  }

  // The static setters need no injector instance: they assign the package-visible field directly
  // and do no null checks.
  public static void setBus(ChargingFragment instance, EventBus bus) {
    instance.mBus = bus;
  }

  public static void setStartActivityIntentHolder(ChargingFragment instance,
      Lazy<StartActivityIntentHolder> startActivityIntentHolder) {
    instance.mStartActivityIntentHolder = startActivityIntentHolder;
  }

  public static void setStartActivitiesIntentsHolder(ChargingFragment instance,
      Lazy<StartActivitiesIntentsHolder> startActivitiesIntentsHolder) {
    instance.mStartActivitiesIntentsHolder = startActivitiesIntentsHolder;
  }
}
