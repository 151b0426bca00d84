/*
 * Builds SecureLinePrefs from an Android Context through SecureLineModule.provideSecureLineStore.
 * Every get() resolves the Context and calls the module again. A null result throws a
 * NullPointerException instead of being returned.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.SecureLinePrefs;

public final class SecureLineSettingsFactory implements Factory<ua.ixrorex.ams.pro.messages.SecureLinePrefs> {
  private final SecureLineModule module;

  private final Provider<Context> contextProvider;

  /**
   * The asserts check the arguments only when assertions are enabled, and no other validation is
   * done here.
   */
  public SecureLineSettingsFactory(SecureLineModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public ua.ixrorex.ams.pro.messages.SecureLinePrefs get() {  
    // contextProvider.get() is called on every invocation, so the prefs are built from whatever
    // Context that provider currently returns.
    ua.ixrorex.ams.pro.messages.SecureLinePrefs result = module.provideSecureLineStore(contextProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ua.ixrorex.ams.pro.messages.SecureLinePrefs> createSecureLineSettings(SecureLineModule module, Provider<Context> contextProvider) {  
    return new SecureLineSettingsFactory(module, contextProvider);
  }

  /** Proxies {@link SecureLineModule#provideSecureLineStore(Context)}. */
  public ua.ixrorex.ams.pro.messages.SecureLinePrefs provideSecureLineSettings() {  
    return Preconditions.checkNotNull(
        module.provideSecureLineStore(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
