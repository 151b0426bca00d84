/*
 * Dagger factory that returns a new TrialCountdownVariableProviderFactory on each get call. It
 * turns the plain LicenseCheckHelper provider into a provider of Lazy values with ProviderOfLazy,
 * because the built factory's constructor needs that form.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;

import dagger.internal.Factory;
import dagger.internal.ProviderOfLazy;

import javax.inject.Provider;

public final class TrialCountdownVariableProviderFactoryProvider implements Factory<TrialCountdownVariableProviderFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<LicenseCheckHelper> subscriptionProvider;

  @Override
  public TrialCountdownVariableProviderFactory get() {
    return createInstance();
  }

  public TrialCountdownVariableProviderFactoryProvider(Provider<Context> contextProvider,
      Provider<LicenseCheckHelper> subscriptionProvider) {
        
    this.contextProvider = contextProvider;
    
    this.subscriptionProvider = subscriptionProvider;
  }

  public TrialCountdownVariableProviderFactory createInstance() {
    // ProviderOfLazy hands out a new Lazy on each get. Each of those Lazy values calls the
    // underlying LicenseCheckHelper provider at most once, on first use.
    return new TrialCountdownVariableProviderFactory(contextProvider, ProviderOfLazy.create(subscriptionProvider));
  }

  public static TrialCountdownVariableProviderFactoryProvider create(Provider<Context> contextProvider,
      Provider<LicenseCheckHelper> subscriptionProvider) {
    return new TrialCountdownVariableProviderFactoryProvider(contextProvider, subscriptionProvider);
  }
}
