/*
 * Dagger factory that builds a new PartnerIdTracker from the settings provider on every get();
 * create only stores the provider, so nothing is resolved until get() is called.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerIdTrackerFactory implements Factory<PartnerIdTracker> {
  private final Provider<Settings2> settingsProvider;

  public PartnerIdTrackerFactory(Provider<Settings2> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PartnerIdTracker get() {
    return provideInstance();
  }

  public PartnerIdTracker provideInstance() {
    return new PartnerIdTracker(settingsProvider.get());
  }

  public static PartnerIdTrackerFactory create(Provider<Settings2> settingsProvider) {
    return new PartnerIdTrackerFactory(settingsProvider);
  }
}
