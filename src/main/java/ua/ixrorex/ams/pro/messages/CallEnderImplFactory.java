/*
 * Dagger factory that builds CallEnderImpl from a context provider; get() makes a new instance on
 * each call, so the constructor's looper setup runs every time.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallEnderImplFactory implements Factory<CallEnderImpl> {
  private final Provider<Context> contextProvider;

  public CallEnderImplFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CallEnderImpl get() {
    return new CallEnderImpl(contextProvider.get());
  }

  public static CallEnderImplFactory create(Provider<Context> contextProvider) {
    return new CallEnderImplFactory(contextProvider);
  }
}
