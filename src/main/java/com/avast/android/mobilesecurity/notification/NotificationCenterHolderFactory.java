/*
 * Dagger factory that builds NotificationCenterHolder instances from five providers. get and
 * provideInstance resolve the context, tracker, Ffl2Manager and GdprConsentManager at once. The
 * Burger provider is wrapped in a Lazy instead, so Burger is created only when the holder first
 * builds its notification center options.
 */
package com.avast.android.mobilesecurity.notification;

import android.content.Context;

import com.avast.android.burger.Burger;
import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;

public final class NotificationCenterHolderFactory implements Factory<NotificationCenterHolder> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker2> configProvider;

  private final Provider<Burger> burgerProvider;

  private final Provider<Ffl2Manager> preferencesProvider;

  private final Provider<GdprConsentManager> gdprProvider;

  public NotificationCenterHolderFactory(Provider<Context> contextProvider, Provider<AnalyticsTracker2> configProvider, Provider<Burger> burgerProvider, Provider<Ffl2Manager> preferencesProvider, Provider<GdprConsentManager> gdprProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.burgerProvider = burgerProvider;
    this.preferencesProvider = preferencesProvider;
    this.gdprProvider = gdprProvider;
  }

  @Override
  public NotificationCenterHolder get() {
    return provideInstance();
  }

  /**
   * Returns a new holder on every call, because the factory itself keeps no instance; the
   * DoubleCheck wrapper makes Burger resolve at most once per holder.
   */
  public NotificationCenterHolder provideInstance() {
    return new NotificationCenterHolder(contextProvider.get(), configProvider.get(), DoubleCheck.lazy(burgerProvider), preferencesProvider.get(), gdprProvider.get());
  }

  /**
   * Static creation method taking the same providers in the same order as the constructor.
   */
  public static NotificationCenterHolderFactory create(Provider<Context> contextProvider, Provider<AnalyticsTracker2> configProvider, Provider<Burger> burgerProvider, Provider<Ffl2Manager> preferencesProvider, Provider<GdprConsentManager> gdprProvider) {
    return new NotificationCenterHolderFactory(contextProvider, configProvider, burgerProvider, preferencesProvider, gdprProvider);
  }
}
