/*
 * Dagger factory for the EventTracker binding. get() calls createCampaignsService, which fetches
 * the EventBus from eventBusProvider and lets ApplicationModule wrap it in a new EventBusTracker.
 * A null return throws NullPointerException. The factory holds no instance, so a single shared
 * tracker depends on the scope applied to this binding.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EventBusTrackerFactory implements Factory<EventTracker> {
  private final ApplicationModule applicationModule;
  private final Provider<EventBus> eventBusProvider;

  public EventBusTrackerFactory(ApplicationModule applicationModule,
      Provider<EventBus> eventBusProvider) {
    this.applicationModule = applicationModule;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EventTracker get() {
    return createCampaignsService();
  }

  public EventTracker createCampaignsService() {
    return Preconditions.checkNotNull(
        applicationModule.provideEventTracker(eventBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventBusTrackerFactory create(ApplicationModule applicationModule,
      Provider<EventBus> eventBusProvider) {
    return new EventBusTrackerFactory(applicationModule, eventBusProvider);
  }
}
