/*
 * Fills the four @Inject fields of AvastAccountManager from providers. injectMembers casts its
 * argument and calls injectAll, which takes one value from each provider and passes it to a static
 * setter that assigns the matching field.
 */
package com.avast.android.account;

import android.content.Context;

import com.avast.android.account.internal.account.ConnectionManager;
import com.avast.android.account.internal.identity.GoogleIdentity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AccountStorage;

public final class AvastAccountManagerMembersInjector implements MembersInjector {
  private Provider<ConnectionManager> connectionManagerProvider;
  private Provider<Context> contextProvider;
  private Provider<AccountStorage> stateProvider;
  private Provider<GoogleIdentity> identityProvider;

  @Override
  public void injectMembers(Object target) {
    // A target of any other type fails here with ClassCastException, before any provider is asked
    // for a value.
    injectAll((AvastAccountManager) target);
  }

  public void injectAll(AvastAccountManager instance) {
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectContext(instance, contextProvider.get());
    injectState(instance, stateProvider.get());
    injectGoogleIdentityProvider(instance, identityProvider.get());
  }

  /**
   * These static setters can write the fields directly only because the manager declares them with
   * package access and this class is in the same package.
   */
  public static void injectConnectionManager(AvastAccountManager instance, ConnectionManager mConnectionManager) {
    instance.mConnectionManager = mConnectionManager;
  }

  public static void injectContext(AvastAccountManager instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectState(AvastAccountManager instance, AccountStorage mState) {
    instance.mState = mState;
  }

  public static void injectGoogleIdentityProvider(AvastAccountManager instance, GoogleIdentity mGoogleIdentityProvider) {
    instance.mGoogleIdentityProvider = mGoogleIdentityProvider;
  }
}
