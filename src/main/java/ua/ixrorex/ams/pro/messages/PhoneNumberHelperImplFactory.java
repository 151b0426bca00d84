/*
 * Dagger factory for PhoneNumberHelperImpl: each get() pulls a context from the provider and
 * builds a new helper, which reloads the country code resource in its constructor.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberHelperImplFactory implements Factory<PhoneNumberHelperImpl> {
  private final Provider<Context> contextProvider;

  public PhoneNumberHelperImplFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberHelperImpl get() {
    return new PhoneNumberHelperImpl(contextProvider.get());
  }

  public static PhoneNumberHelperImplFactory create(Provider<Context> contextProvider) {
    return new PhoneNumberHelperImplFactory(contextProvider);
  }
}
