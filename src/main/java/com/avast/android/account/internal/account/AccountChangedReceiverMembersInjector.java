/*
 * Fills the three injected fields of AccountChangedReceiver from providers. This happens either
 * all at once through injectMembers or one field at a time through the static setters.
 */
package com.avast.android.account.internal.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.avast.android.account.AccountConfig;

import ua.ixrorex.ams.pro.messages.AccountStorage;

public final class AccountChangedReceiverMembersInjector implements MembersInjector {
  private Provider<ConnectionManager> mConnectionManagerProvider;
  private Provider<AccountStorage> mStateProvider;
  private Provider<AccountConfig> mConfigProvider;

  @Override
  public void injectMembers(Object instance) {  
    // The cast throws ClassCastException for any object that is not an AccountChangedReceiver.
    injectFields((AccountChangedReceiver) instance);
   }


  /**
   * Each provider's get() is called once per injection, so the receiver holds whatever instances
   * those providers hand out at that moment.
   */
  public void injectFields(AccountChangedReceiver instance) {  
    instance.mConnectionManager = mConnectionManagerProvider.get();
    instance.mState = mStateProvider.get();
    instance.mConfig = mConfigProvider.get();
   }

  public static void setConnectionManager(AccountChangedReceiver instance, ConnectionManager mConnectionManager) {
    instance.mConnectionManager = mConnectionManager;
  }

  public static void setState(AccountChangedReceiver instance, AccountStorage mState) {
    instance.mState = mState;
  }

  public static void setConfig(AccountChangedReceiver instance, AccountConfig mConfig) {
    instance.mConfig = mConfig;
  }
}
