/*
 * Provides the Context, FFL2 manager, config and API clients, all taken from or built around the
 * single AccountConfig given to the constructor. provideApiClients constructs a new ApiClients on
 * every call, so one shared instance relies on the component caching it, as AccountComponentImpl
 * does with DoubleCheck.
 */
package com.avast.android.account.internal.dagger;

import android.content.Context;

import com.avast.android.account.AccountConfig;
import com.avast.android.account.internal.api.ApiClients;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.Ffl2Manager;

@Module
public class AvastAccountModule {
  private final AccountConfig account;

  public AvastAccountModule(AccountConfig account) {
    this.account = account;
  }

  @Provides
  @Singleton
  Context provideContext() {
    return account.getContext();
  }

  @Provides
  @Singleton
  Ffl2Manager provideConfig() {
    return account.getSettings();
  }

  @Provides
  @Singleton
  AccountConfig provideAccount() {
    return account;
  }

  @Provides
  @Singleton
  ApiClients provideApiClients() {
    return new ApiClients(account);
  }
}
