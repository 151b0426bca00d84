/*
 * Produces an AuthorizationStopper through SecureLineModule.provideSecureLineManager from
 * SecureLinePrefs and a provider of AuthorizationTask. The prefs are resolved on each get(), while
 * the authorization provider is passed unresolved, so building the stopper creates no
 * AuthorizationTask. The module chooses when to call get() on it. A null from the module raises a
 * NullPointerException.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AuthorizationStopper;
import ua.ixrorex.ams.pro.messages.AuthorizationTask;
import ua.ixrorex.ams.pro.messages.SecureLinePrefs;

public final class SecureLineFactory implements Factory<AuthorizationStopper> {
  private final SecureLineModule module;

  private final Provider<ua.ixrorex.ams.pro.messages.SecureLinePrefs> settingsProvider;

  /**
   * Kept as a Provider rather than an instance; each get() on it may yield a new
   * AuthorizationTask, depending on what backs it.
   */
  private final Provider<AuthorizationTask> authorizationProvider;

  public SecureLineFactory(SecureLineModule module, Provider<ua.ixrorex.ams.pro.messages.SecureLinePrefs> settingsProvider, Provider<AuthorizationTask> authorizationProvider) {  
    assert module != null;
    this.module = module;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert authorizationProvider != null;
    this.authorizationProvider = authorizationProvider;
  }

  @Override 
  public AuthorizationStopper get() {  
    AuthorizationStopper result = module.provideSecureLineManager(settingsProvider.get(), authorizationProvider);
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Returns a new factory each time and stores the arguments as given.
   */
  public static Factory<AuthorizationStopper> createSecureLine(SecureLineModule module, Provider<ua.ixrorex.ams.pro.messages.SecureLinePrefs> settingsProvider, Provider<AuthorizationTask> authorizationProvider) {  
    return new SecureLineFactory(module, settingsProvider, authorizationProvider);
  }

  /** Proxies {@link SecureLineModule#provideSecureLineManager(ua.ixrorex.ams.pro.messages.SecureLinePrefs, AuthorizationTask)}. */
  public AuthorizationStopper provideSecureLine() {  
    return Preconditions.checkNotNull(
        module.provideSecureLineManager(settingsProvider.get(), authorizationProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
