/*
 * Dagger factory that creates a new SensitiveContentNotifier on each get call, pulling one value
 * from each of five providers in the constructor's parameter order.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.notification.NotificationBuilder2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensitiveContentNotifierFactory implements Factory<SensitiveContentNotifier> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings2> appComponentProvider;

  private final Provider<EventBus> vpnEventRegistryProvider;

  private final Provider<NotificationBuilder2> notificationManagerProvider;

  private final Provider<Boolean> vpnEnabledProvider;

  public SensitiveContentNotifierFactory(
      Provider<Context> contextProvider,
      Provider<Settings2> appComponentProvider,
      Provider<EventBus> vpnEventRegistryProvider,
      Provider<NotificationBuilder2> notificationManagerProvider,
      Provider<Boolean> vpnEnabledProvider) {
    this.contextProvider = contextProvider;
    this.appComponentProvider = appComponentProvider;
    this.vpnEventRegistryProvider = vpnEventRegistryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.vpnEnabledProvider = vpnEnabledProvider;
  }

  @Override
  public SensitiveContentNotifier get() {
    // Delegates to provideInstance; the factory itself caches nothing, so two calls give two
    // instances.
    return provideInstance();
  }

  public SensitiveContentNotifier provideInstance() {
    // Every provider is queried again on each call: context, settings, VPN event registry,
    // notification builder, VPN flag.
    return new SensitiveContentNotifier(
        contextProvider.get(),
        appComponentProvider.get(),
        vpnEventRegistryProvider.get(),
        notificationManagerProvider.get(),
        vpnEnabledProvider.get());
  }

  /**
   * Static creator taking the providers in the same order as the constructor; it only stores them,
   * so nothing is resolved until get is called.
   */
  public static SensitiveContentNotifierFactory create(
      Provider<Context> contextProvider,
      Provider<Settings2> appComponentProvider,
      Provider<EventBus> vpnEventRegistryProvider,
      Provider<NotificationBuilder2> notificationManagerProvider,
      Provider<Boolean> vpnEnabledProvider) {
    return new SensitiveContentNotifierFactory(contextProvider, appComponentProvider, vpnEventRegistryProvider, notificationManagerProvider, vpnEnabledProvider);
  }
}
