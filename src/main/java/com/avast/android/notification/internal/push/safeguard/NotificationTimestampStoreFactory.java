/*
 * Dagger factory that builds NotificationTimestampStore from an injected storage manager provider;
 * create() and the constructor only capture that provider.
 */
package com.avast.android.notification.internal.push.safeguard;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Ffl2Manager;

public final class NotificationTimestampStoreFactory implements Factory<NotificationTimestampStore> {
  private final Provider<Ffl2Manager> provider;

  public NotificationTimestampStoreFactory(Provider<Ffl2Manager> paramProvider) {
    this.provider = paramProvider;
  }

  @Override
  public NotificationTimestampStore get() {
    return newInstance();
  }

  public static NotificationTimestampStoreFactory create(Provider<Ffl2Manager> paramProvider) {
    return new NotificationTimestampStoreFactory(paramProvider);
  }

  /**
   * Calls provider.get() and constructs a fresh store on every invocation, get() included, so any
   * sharing of a single store depends on scoping applied outside this factory.
   */
  public NotificationTimestampStore newInstance() {
    return new NotificationTimestampStore(this.provider.get());
  }
}
