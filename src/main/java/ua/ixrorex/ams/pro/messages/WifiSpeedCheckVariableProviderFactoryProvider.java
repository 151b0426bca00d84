/*
 * Dagger factory that returns a new WifiSpeedCheckVariableProviderFactory on each get call and
 * forwards its two providers unresolved. The field named feedManagerProvider holds the
 * GatewayMacAddressProvider provider and becomes the second constructor argument.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.feed.GatewayMacAddressProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiSpeedCheckVariableProviderFactoryProvider implements Factory<WifiSpeedCheckVariableProviderFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<GatewayMacAddressProvider> feedManagerProvider;

  @Override
  public WifiSpeedCheckVariableProviderFactory get() {
    return createInstance();
  }

  public WifiSpeedCheckVariableProviderFactoryProvider(Provider<Context> contextProvider,
      Provider<GatewayMacAddressProvider> feedManagerProvider) {
        
    this.contextProvider = contextProvider;
    
    this.feedManagerProvider = feedManagerProvider;
  }

  public WifiSpeedCheckVariableProviderFactory createInstance() {
    // No provider is called here, so the context and address provider are resolved only when the
    // built factory's create runs.
    return new WifiSpeedCheckVariableProviderFactory(contextProvider, feedManagerProvider);
  }

  public static WifiSpeedCheckVariableProviderFactoryProvider create(Provider<Context> contextProvider,
      Provider<GatewayMacAddressProvider> feedManagerProvider) {
    return new WifiSpeedCheckVariableProviderFactoryProvider(contextProvider, feedManagerProvider);
  }
}
