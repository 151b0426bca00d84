/*
 * Wires the account module's object graph. builder() must be given an AvastAccountModule before
 * build. The constructor then creates all providers once in initialize, wrapping most of them in
 * DoubleCheck so each yields one shared instance per component. The inject methods copy values
 * from those providers into AvastAccountManager, SocialActivityDelegate and
 * AccountChangedReceiver. The manager and receiver receive the same ConnectionManager, while each
 * injection gets its own new AccountStorage.
 */
package com.avast.android.account.internal.dagger;

import android.content.Context;

import com.avast.android.account.AccountConfig;
import com.avast.android.account.AvastAccountManager;
import com.avast.android.account.AvastAccountManagerMembersInjector;
import com.avast.android.account.activity.SocialActivityDelegate;
import com.avast.android.account.activity.SocialActivityDelegateMembersInjector;
import com.avast.android.account.internal.account.AccountChangedReceiver;
import com.avast.android.account.internal.account.AccountChangedReceiverMembersInjector;
import com.avast.android.account.internal.account.AccountProviderFactory;
import com.avast.android.account.internal.account.AccountStoreFactory;
import com.avast.android.account.internal.account.ConnectionBroadcasterFactory;
import com.avast.android.account.internal.account.ConnectionManager;
import com.avast.android.account.internal.api.ApiClients;
import com.avast.android.account.internal.identity.EmailIdentity;
import com.avast.android.account.internal.identity.EmailIdentityFactory;
import com.avast.android.account.internal.identity.FacebookIdentity;
import com.avast.android.account.internal.identity.FacebookIdentityFactory;
import com.avast.android.account.internal.identity.GoogleIdentity;
import com.avast.android.account.internal.identity.GoogleIdentityFactory;
import com.avast.android.account.internal.identity.SignInGuard;
import com.avast.android.account.internal.identity.SignInGuardFactory;
import com.avast.android.account.internal.identity.ZenIdentityProvider;
import com.avast.android.account.internal.identity.ZenIdentityProviderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ua.ixrorex.ams.pro.messages.AccountStorage;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;

public final class AccountComponentImpl implements AccountComponent {
  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<AccountConfig> accountProvider;

  private javax.inject.Provider<ApiClients> apiClientsProvider;

  private javax.inject.Provider<SignInGuard> signInGuardProvider;

  private javax.inject.Provider<EmailIdentity> emailIdentityProvider;

  private javax.inject.Provider<ZenIdentityProvider> zenIdentityProvider;

  private javax.inject.Provider<GoogleIdentity> googleIdentityProvider;

  private javax.inject.Provider<FacebookIdentity> facebookIdentityProvider;

  private javax.inject.Provider<Ffl2Manager> configProvider;

  /**
   * This field and the broadcaster one keep their concrete factory types and are not wrapped in
   * DoubleCheck. Their only consumer is the ConnectionManager factory, whose result is cached, so
   * each is asked once per component.
   */
  private AccountStoreFactory accountStoreProvider;

  private ConnectionBroadcasterFactory connectionBroadcasterProvider;

  private javax.inject.Provider<ConnectionManager> connectionManagerProvider;

  private AccountComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new AccountStorage around the shared Context on every call, so the manager and
   * receiver never share a storage object.
   */
  private AccountStorage createHelper() {
    return new AccountStorage(contextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.contextProvider =
        DoubleCheck.provider(ContextFactory.create(builder.module));
    this.accountProvider =
        DoubleCheck.provider(AccountFactory.create(builder.module));
    this.apiClientsProvider =
        DoubleCheck.provider(ApiClientsFactory.create(builder.module));
    // SignInGuard needs no dependencies but is still cached, so the four identity providers and
    // the ConnectionManager share one guard.
    this.signInGuardProvider =
        DoubleCheck.provider(SignInGuardFactory.create());
    this.emailIdentityProvider =
        DoubleCheck.provider(EmailIdentityFactory.create(contextProvider, signInGuardProvider, accountProvider, apiClientsProvider));
    this.zenIdentityProvider =
        DoubleCheck.provider(ZenIdentityProviderFactory.create(contextProvider, signInGuardProvider, accountProvider, apiClientsProvider));
    this.googleIdentityProvider =
        DoubleCheck.provider(GoogleIdentityFactory.create(contextProvider, signInGuardProvider, accountProvider, apiClientsProvider));
    this.facebookIdentityProvider =
        DoubleCheck.provider(FacebookIdentityFactory.create(contextProvider, signInGuardProvider, accountProvider, apiClientsProvider));
    // Supplies the Ffl2Manager from the module's provideConfig; in this component only the account
    // store uses it.
    this.configProvider =
        DoubleCheck.provider(AccountConfigFactory.create(builder.module));
    this.accountStoreProvider =
        AccountStoreFactory.create(contextProvider, accountProvider, configProvider);
    this.connectionBroadcasterProvider =
        ConnectionBroadcasterFactory.create(contextProvider);
    // DoubleCheck makes the ConnectionManager a per-component singleton, built on the first get
    // with every dependency resolved at that moment.
    this.connectionManagerProvider =
        DoubleCheck.provider(AccountProviderFactory.create(contextProvider, accountProvider, apiClientsProvider, emailIdentityProvider, zenIdentityProvider, googleIdentityProvider, facebookIdentityProvider, signInGuardProvider, accountStoreProvider, connectionBroadcasterProvider));

  }

  @Override
  public void inject(AvastAccountManager manager) {
    injectManager(manager);
  }

  @Override
  public void inject(SocialActivityDelegate delegate) {
    injectDelegate(delegate);
  }

  @Override
  public void inject(AccountChangedReceiver receiver) {
    injectReceiver(receiver);
  }

  private AvastAccountManager injectManager(AvastAccountManager instance) {
    // The connection manager is resolved first, so the first injection triggers construction of
    // the whole ConnectionManager graph.
    AvastAccountManagerMembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    AvastAccountManagerMembersInjector.injectContext(instance, contextProvider.get());
    AvastAccountManagerMembersInjector.injectState(instance, createHelper());
    AvastAccountManagerMembersInjector.injectGoogleIdentityProvider(instance, googleIdentityProvider.get());
    return instance;
  }

  private SocialActivityDelegate injectDelegate(SocialActivityDelegate instance) {
    SocialActivityDelegateMembersInjector.injectGoogleIdentityProvider(instance, googleIdentityProvider.get());
    SocialActivityDelegateMembersInjector.injectFacebookIdentityProvider(instance, facebookIdentityProvider.get());
    return instance;
  }

  private AccountChangedReceiver injectReceiver(AccountChangedReceiver instance) {
    // Receives the same cached ConnectionManager as AvastAccountManager, plus a storage object of
    // its own.
    AccountChangedReceiverMembersInjector.setConnectionManager(instance, connectionManagerProvider.get());
    AccountChangedReceiverMembersInjector.setState(instance, createHelper());
    AccountChangedReceiverMembersInjector.setConfig(instance, accountProvider.get());
    return instance;
  }

  public static final class Builder {
    private AvastAccountModule module;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException when module() was never called.
     */
    public AccountComponent build() {
      if (module == null) {
        throw new IllegalStateException(AvastAccountModule.class.getCanonicalName() + " must be set");
      }
      return new AccountComponentImpl(this);
    }

    public Builder module(AvastAccountModule module) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module is
      // rejected here rather than at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
