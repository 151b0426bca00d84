/*
 * Builds a new FirebaseEcommerceTracker on each get call from the CampaignsConfig its provider
 * returns. get gives the same object as provideTracker, but untyped, and create just calls the
 * constructor.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseEcommerceTrackerFactory implements Factory {
  private final Provider<CampaignsConfig> configProvider;

  @Override
  public Object get() {
    return provideTracker();
  }

  public FirebaseEcommerceTrackerFactory(Provider<CampaignsConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public FirebaseEcommerceTracker provideTracker() {
    return new FirebaseEcommerceTracker(configProvider.get());
  }

  public static FirebaseEcommerceTrackerFactory create(Provider<CampaignsConfig> provider) {
    return new FirebaseEcommerceTrackerFactory(provider);
  }
}
