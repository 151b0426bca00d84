/*
 * Dagger factory that builds a new VaultManager on each get. The context comes from its provider.
 * The license helper is wrapped with DoubleCheck.lazy, so it is resolved on the manager's first
 * get() and that instance is reused afterwards.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaultManagerFactory implements Factory<VaultManager> {
  private final Provider<Context> contextProvider;

  private final Provider<LicenseCheckHelper> subscriptionProvider;

  public VaultManagerFactory(
      Provider<Context> contextProvider,
      Provider<LicenseCheckHelper> subscriptionProvider) {
    this.contextProvider = contextProvider;
    this.subscriptionProvider = subscriptionProvider;
  }

  @Override
  public VaultManager get() {
    return createVaultManager();
  }

  public VaultManager createVaultManager() {
    return new VaultManager(
        contextProvider.get(), DoubleCheck.lazy(subscriptionProvider));
  }

  public static VaultManagerFactory create(Provider<Context> contextProvider,
      Provider<LicenseCheckHelper> subscriptionProvider) {
    return new VaultManagerFactory(contextProvider, subscriptionProvider);
  }
}
