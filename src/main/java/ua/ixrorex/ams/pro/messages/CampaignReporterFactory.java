/*
 * Builds CampaignReporter instances for dagger by pulling each dependency from its Provider on
 * every get(), so each call constructs a new reporter. The Ffl2Manager provider is wrapped with
 * DoubleCheck.lazy. That gives the reporter a Lazy which asks the provider only on its first get()
 * and then reuses that instance. create only stores the four providers, so nothing is resolved
 * until get() is called.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.campaign.CampaignCallback;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignReporterFactory implements Factory<CampaignReporter> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings2> settingsProvider;

  private final Provider<CampaignCallback> campaignProvider;

  private final Provider<Ffl2Manager> configProvider;

  public CampaignReporterFactory(
      Provider<Context> contextProvider,
      Provider<Settings2> settingsProvider,
      Provider<CampaignCallback> campaignProvider,
      Provider<Ffl2Manager> configProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.campaignProvider = campaignProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CampaignReporter get() {
    return provideInstance();
  }

  public CampaignReporter provideInstance() {
    return new CampaignReporter(
        contextProvider.get(),
        settingsProvider.get(),
        campaignProvider.get(),
        DoubleCheck.lazy(configProvider));
  }

  public static CampaignReporterFactory create(
      Provider<Context> contextProvider,
      Provider<Settings2> settingsProvider,
      Provider<CampaignCallback> campaignProvider,
      Provider<Ffl2Manager> configProvider) {
    return new CampaignReporterFactory(
        contextProvider, settingsProvider, campaignProvider, configProvider);
  }
}
