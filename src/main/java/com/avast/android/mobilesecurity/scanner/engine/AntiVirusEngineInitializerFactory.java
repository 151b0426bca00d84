/*
 * Builds AntiVirusEngineInitializer instances for Dagger from seven providers held since
 * construction. Each get call goes through newInitializer, which asks every provider for a value
 * and passes the values by position to the initializer's constructor. Nothing is cached here, so
 * each call yields a new initializer. The static create method only forwards to the constructor.
 */
package com.avast.android.mobilesecurity.scanner.engine;

import android.content.Context;
import android.os.Handler;

import com.avast.android.mobilesecurity.eula.EulaManager2;
import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;
import com.avast.android.mobilesecurity.scanner.engine.update.VirusDatabaseUpdateListener;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class AntiVirusEngineInitializerFactory implements Factory<AntiVirusEngineInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings2> settingsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EulaManager2> eulaProvider;

  private final Provider<VirusDatabaseUpdateListener> updateProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<GdprConsentManager> gdprProvider;

  /**
   * Providers are stored as given; none is called or null-checked until newInitializer runs.
   */
  public AntiVirusEngineInitializerFactory(Provider<Context> contextProvider, Provider<Settings2> settingsProvider, Provider<EventBus> eventBusProvider, Provider<EulaManager2> eulaProvider, Provider<VirusDatabaseUpdateListener> updateProvider, Provider<Handler> handlerProvider, Provider<GdprConsentManager> gdprProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.eventBusProvider = eventBusProvider;
    this.eulaProvider = eulaProvider;
    this.updateProvider = updateProvider;
    this.handlerProvider = handlerProvider;
    this.gdprProvider = gdprProvider;
  }

  @Override
  public AntiVirusEngineInitializer get() {
    return newInitializer();
  }

  /**
   * Provider values are fetched left to right, context first and gdpr last, and must line up with
   * the initializer constructor's parameter order. Whether two initializers share the same
   * settings, bus or handler depends only on how those providers are scoped.
   */
  public AntiVirusEngineInitializer newInitializer() {
    return new AntiVirusEngineInitializer(contextProvider.get(), settingsProvider.get(), eventBusProvider.get(), eulaProvider.get(), updateProvider.get(), handlerProvider.get(), gdprProvider.get());
  }

  public static AntiVirusEngineInitializerFactory create(Provider<Context> contextProvider, Provider<Settings2> settingsProvider, Provider<EventBus> eventBusProvider, Provider<EulaManager2> eulaProvider, Provider<VirusDatabaseUpdateListener> updateProvider, Provider<Handler> handlerProvider, Provider<GdprConsentManager> gdprProvider) {
    return new AntiVirusEngineInitializerFactory(contextProvider, settingsProvider, eventBusProvider, eulaProvider, updateProvider, handlerProvider, gdprProvider);
  }
}
