/*
 * Builds a ConnectionManager from ten injected providers, one for each constructor argument. The
 * constructor and the static create only store the providers. The instance create, reached through
 * get, asks each provider for its value in constructor order and passes the results straight to
 * the ConnectionManager constructor. Nothing is cached here, so every get yields a fresh
 * ConnectionManager. A single shared instance has to come from the caller, as AccountComponentImpl
 * arranges by wrapping this factory in DoubleCheck.provider.
 */
package com.avast.android.account.internal.account;

import android.content.Context;

import com.avast.android.account.AccountConfig;
import com.avast.android.account.internal.api.ApiClients;
import com.avast.android.account.internal.identity.EmailIdentity;
import com.avast.android.account.internal.identity.FacebookIdentity;
import com.avast.android.account.internal.identity.GoogleIdentity;
import com.avast.android.account.internal.identity.SignInGuard;
import com.avast.android.account.internal.identity.ZenIdentityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountProviderFactory implements Factory<ConnectionManager> {
  /**
   * Providers are held unresolved so that nothing is created until create runs; the field order
   * matches the ConnectionManager constructor parameters.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccountConfig> accountProvider;

  private final Provider<ApiClients> apiClientsProvider;

  private final Provider<EmailIdentity> emailIdentityProvider;

  private final Provider<ZenIdentityProvider> zenIdentityProvider;

  private final Provider<GoogleIdentity> googleIdentityProvider;

  private final Provider<FacebookIdentity> facebookIdentityProvider;

  private final Provider<SignInGuard> signInGuardProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<ConnectionBroadcaster> connectionProvider;

  @Override
  public ConnectionManager get() {
    return create();
  }

  public AccountProviderFactory(
      Provider<Context> contextProvider, Provider<AccountConfig> accountProvider, Provider<ApiClients> apiClientsProvider, Provider<EmailIdentity> emailIdentityProvider, Provider<ZenIdentityProvider> zenIdentityProvider, Provider<GoogleIdentity> googleIdentityProvider, Provider<FacebookIdentity> facebookIdentityProvider, Provider<SignInGuard> signInGuardProvider, Provider<AccountStore> accountStoreProvider, Provider<ConnectionBroadcaster> connectionProvider) {
    this.contextProvider = contextProvider;
    this.accountProvider = accountProvider;
    this.apiClientsProvider = apiClientsProvider;
    this.emailIdentityProvider = emailIdentityProvider;
    this.zenIdentityProvider = zenIdentityProvider;
    this.googleIdentityProvider = googleIdentityProvider;
    this.facebookIdentityProvider = facebookIdentityProvider;
    this.signInGuardProvider = signInGuardProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.connectionProvider = connectionProvider;
  }

  /**
   * Resolves every provider at call time: a DoubleCheck-wrapped provider hands back its shared
   * instance, while an unwrapped one is asked anew for this manager.
   */
  public ConnectionManager create() {
    return new ConnectionManager(contextProvider.get(), accountProvider.get(), apiClientsProvider.get(), emailIdentityProvider.get(), zenIdentityProvider.get(), googleIdentityProvider.get(), facebookIdentityProvider.get(), signInGuardProvider.get(), accountStoreProvider.get(), connectionProvider.get());
  }

  /**
   * Static entry point that AccountComponentImpl uses for wiring; no provider is checked or called
   * here, so a null one only fails later when create dereferences it.
   */
  public static AccountProviderFactory create(
      Provider<Context> contextProvider, Provider<AccountConfig> accountProvider, Provider<ApiClients> apiClientsProvider, Provider<EmailIdentity> emailIdentityProvider, Provider<ZenIdentityProvider> zenIdentityProvider, Provider<GoogleIdentity> googleIdentityProvider, Provider<FacebookIdentity> facebookIdentityProvider, Provider<SignInGuard> signInGuardProvider, Provider<AccountStore> accountStoreProvider, Provider<ConnectionBroadcaster> connectionProvider) {
    return new AccountProviderFactory(contextProvider, accountProvider, apiClientsProvider, emailIdentityProvider, zenIdentityProvider, googleIdentityProvider, facebookIdentityProvider, signInGuardProvider, accountStoreProvider, connectionProvider);
  }
}
