/*
 * Dagger factory for TrackingEventDispatcher that holds one provider per constructor argument.
 * get() resolves all six providers and builds a new dispatcher, and the dispatcher registers
 * itself on the EventBus. Every get() call therefore adds another subscribed instance. When the
 * providers return the same bus, each event then reaches the handlers once per instance.
 */
package com.avast.android.campaigns.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.CampaignTracker;
import ua.ixrorex.ams.pro.messages.CampaignsConfig;
import ua.ixrorex.ams.pro.messages.EventRouter;
import ua.ixrorex.ams.pro.messages.FirebaseEcommerceTracker;

public final class TrackingEventDispatcherFactory implements Factory<TrackingEventDispatcher> {
  private final Provider<CampaignsConfig> configProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DatabaseEventTracker> trackerProvider;

  private final Provider<CampaignTracker> campaignHandlerProvider;

  private final Provider<EventRouter> handlerProvider;

  private final Provider<FirebaseEcommerceTracker> statsHandlerProvider;

  public TrackingEventDispatcherFactory(
      Provider<CampaignsConfig> configProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DatabaseEventTracker> trackerProvider,
      Provider<CampaignTracker> campaignHandlerProvider,
      Provider<EventRouter> handlerProvider,
      Provider<FirebaseEcommerceTracker> statsHandlerProvider) {
    this.configProvider = configProvider;
    this.eventBusProvider = eventBusProvider;
    this.trackerProvider = trackerProvider;
    this.campaignHandlerProvider = campaignHandlerProvider;
    this.handlerProvider = handlerProvider;
    this.statsHandlerProvider = statsHandlerProvider;
  }

  @Override
  public TrackingEventDispatcher get() {
    // Argument order matches the dispatcher constructor: config, bus, database tracker, campaign
    // tracker, event router, Firebase ecommerce tracker.
    return new TrackingEventDispatcher(
        configProvider.get(),
        eventBusProvider.get(),
        trackerProvider.get(),
        campaignHandlerProvider.get(),
        handlerProvider.get(),
        statsHandlerProvider.get());
  }

  public static TrackingEventDispatcherFactory create(
      Provider<CampaignsConfig> configProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DatabaseEventTracker> trackerProvider,
      Provider<CampaignTracker> campaignHandlerProvider,
      Provider<EventRouter> handlerProvider,
      Provider<FirebaseEcommerceTracker> statsHandlerProvider) {
    // Static entry point that does the same as calling the constructor, passing the providers
    // through unchanged.
    return new TrackingEventDispatcherFactory(
        configProvider,
        eventBusProvider,
        trackerProvider,
        campaignHandlerProvider,
        handlerProvider,
        statsHandlerProvider);
  }
}
