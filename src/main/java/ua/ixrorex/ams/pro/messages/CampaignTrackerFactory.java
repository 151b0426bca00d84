/*
 * Dagger factory that builds a CampaignTracker from providers of the event logger, the config and
 * the campaign manager.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignTrackerFactory implements Factory<CampaignTracker> {
  private final Provider<com.avast.android.burger.EventLogger> burgerProvider;

  private final Provider<CampaignsConfig> productInfoProvider;

  private final Provider<CampaignManager> campaignLookupProvider;

  public CampaignTrackerFactory(
      Provider<com.avast.android.burger.EventLogger> burgerProvider,
      Provider<CampaignsConfig> productInfoProvider,
      Provider<CampaignManager> campaignLookupProvider) {
    this.burgerProvider = burgerProvider;
    this.productInfoProvider = productInfoProvider;
    this.campaignLookupProvider = campaignLookupProvider;
  }

  @Override
  public CampaignTracker get() {
    return newInstance();
  }

  public static CampaignTrackerFactory create(
      Provider<com.avast.android.burger.EventLogger> burgerProvider,
      Provider<CampaignsConfig> productInfoProvider,
      Provider<CampaignManager> campaignLookupProvider) {
    return new CampaignTrackerFactory(burgerProvider, productInfoProvider, campaignLookupProvider);
  }

  /**
   * Reads each provider once per call, in constructor-argument order.
   */
  public CampaignTracker newInstance() {
    return new CampaignTracker(burgerProvider.get(), productInfoProvider.get(), campaignLookupProvider.get());
  }
}
