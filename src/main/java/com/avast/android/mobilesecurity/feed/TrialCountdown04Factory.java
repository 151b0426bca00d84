/*
 * Dagger Factory for the fourth trial countdown title provider. It calls
 * FeedModule.provideTrialCountdown04Title with a TrialCountdownVariableProviderFactory taken from
 * its Provider.
 */
package com.avast.android.mobilesecurity.feed;

import com.avast.android.feed.cards.variables.AbstractVariableProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.TrialCountdownVariableProviderFactory;

public final class TrialCountdown04Factory implements Factory<AbstractVariableProvider<?>> {
  private final FeedModule feedModule;

  private final Provider<TrialCountdownVariableProviderFactory> factoryProvider;

  public TrialCountdown04Factory(FeedModule feedModule,
      Provider<TrialCountdownVariableProviderFactory> factoryProvider) {
    this.feedModule = feedModule;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AbstractVariableProvider<?> get() {
    // Each get() asks the Provider again and calls the module again, with no caching. A null
    // result throws NullPointerException with the given message.
    return Preconditions.checkNotNull(feedModule.provideTrialCountdown04Title(factoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only stores the arguments; nothing is resolved until get() is called.
   */
  public static TrialCountdown04Factory create(FeedModule feedModule,
      Provider<TrialCountdownVariableProviderFactory> factoryProvider) {
    return new TrialCountdown04Factory(feedModule, factoryProvider);
  }
}
