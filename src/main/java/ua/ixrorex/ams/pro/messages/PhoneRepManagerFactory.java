/*
 * Dagger factory that assembles PhoneRepManager from five providers. The context is taken eagerly
 * on each construction, while the blacklist manager, Burger, event bus and config reporter are
 * handed over as lazies, so none of them is resolved until the manager first asks for it. Since
 * get does no caching, any single-instance behaviour must come from the providers' scoping.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.burger.Burger;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EventBus;

/**
 * Factory class for {@link PhoneRepManager}
 */
public final class PhoneRepManagerFactory implements Factory<PhoneRepManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CallFilterBlacklistManager> blacklistManagerProvider;

  private final Provider<Burger> burgerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<CallFilterConfigReporter> reporterProvider;

  public PhoneRepManagerFactory(
      final Provider<Context> contextProvider,
      final Provider<CallFilterBlacklistManager> blacklistManagerProvider,
      final Provider<Burger> burgerProvider,
      final Provider<EventBus> busProvider,
      final Provider<CallFilterConfigReporter> reporterProvider
  ) {
    this.contextProvider = contextProvider;
    this.blacklistManagerProvider = blacklistManagerProvider;
    this.burgerProvider = burgerProvider;
    this.busProvider = busProvider;
    this.reporterProvider = reporterProvider;
  }


  /**
   * Each get() builds a new PhoneRepManager; nothing is cached here.
   */
  @Override
  public PhoneRepManager get() {
    return newInstance();
  }

  /**
   * Each DoubleCheck.lazy resolves its provider on the first get and returns the same object
   * afterwards; the lazies are new for every manager, so with an unscoped provider two managers
   * can each end up with their own instance.
   */
  public PhoneRepManager newInstance() {
    return new PhoneRepManager(
        contextProvider.get(),
        DoubleCheck.lazy(blacklistManagerProvider),
        DoubleCheck.lazy(burgerProvider),
        DoubleCheck.lazy(busProvider),
        DoubleCheck.lazy(reporterProvider)
    );
  }


  /**
   * Static entry point taking the providers in the same order as the constructor.
   */
  public static PhoneRepManagerFactory create(
      final Provider<Context> contextProvider,
      final Provider<CallFilterBlacklistManager> blacklistManagerProvider,
      final Provider<Burger> burgerProvider,
      final Provider<EventBus> busProvider,
      final Provider<CallFilterConfigReporter> reporterProvider
  ) {
    return new PhoneRepManagerFactory(
        contextProvider, blacklistManagerProvider, burgerProvider, busProvider, reporterProvider);
  }
}
