/*
 * Builds AccountStore instances for the injector. get() calls createInstance, which pulls a
 * context, config and account filter from the providers each time and constructs a new
 * AccountStore from them.
 */
package com.avast.android.account.internal.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.avast.android.account.AccountConfig;

import ua.ixrorex.ams.pro.messages.Ffl2Manager;

public final class AccountStoreFactory  implements Factory {
  private final Provider<Context> contextProvider;
  private final Provider<AccountConfig> configProvider;
  private final Provider<Ffl2Manager> accountFilterProvider;

  public AccountStoreFactory(Provider<Context> contextProvider, Provider<AccountConfig> configProvider, Provider<Ffl2Manager> accountFilterProvider)  {  
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.accountFilterProvider = accountFilterProvider;
  }

  public AccountStore createInstance() {  
    return new AccountStore(contextProvider.get(), configProvider.get(), accountFilterProvider.get());
   }
  /**
   * Static counterpart of the constructor. It stores the providers without calling them, so
   * nothing is fetched until get() runs.
   */
  public static AccountStoreFactory create(Provider<Context> contextProvider, Provider<AccountConfig> configProvider, Provider<Ffl2Manager> accountFilterProvider)  {  
  return new AccountStoreFactory(contextProvider, configProvider, accountFilterProvider);
}

  /**
   * Returns Object because the raw Factory type is implemented; callers cast the result to
   * AccountStore.
   */
  @Override public Object get() {  
    return createInstance();
   }

}
