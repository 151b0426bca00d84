/*
 * Dagger factory that returns a new WifiSecurityVariableProviderFactory on each get call and
 * passes its two providers through without resolving them. The field named feedManagerProvider
 * holds the GatewayMacAddressProvider provider and becomes the second constructor argument.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.feed.GatewayMacAddressProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiSecurityVariableProviderFactoryProvider implements Factory<WifiSecurityVariableProviderFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<GatewayMacAddressProvider> feedManagerProvider;

  @Override
  public WifiSecurityVariableProviderFactory get() {
    return createInstance();
  }

  public WifiSecurityVariableProviderFactoryProvider(Provider<Context> contextProvider,
      Provider<GatewayMacAddressProvider> feedManagerProvider) {
        
    this.contextProvider = contextProvider;
    
    this.feedManagerProvider = feedManagerProvider;
  }

  public WifiSecurityVariableProviderFactory createInstance() {
    // Because the providers are forwarded unresolved, the context and address provider are fetched
    // only later, on each create call of the built factory.
    return new WifiSecurityVariableProviderFactory(contextProvider, feedManagerProvider);
  }

  public static WifiSecurityVariableProviderFactoryProvider create(Provider<Context> contextProvider,
      Provider<GatewayMacAddressProvider> feedManagerProvider) {
    return new WifiSecurityVariableProviderFactoryProvider(contextProvider, feedManagerProvider);
  }
}
