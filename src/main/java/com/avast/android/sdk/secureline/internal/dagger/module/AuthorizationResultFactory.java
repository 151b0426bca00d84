/*
 * Produces AuthorizationTask objects by resolving a ControllerCommunicator from its provider and
 * handing it to GetAuthorizationResultModule. get() and provideAuthorizationResult() do the same
 * work, and both reject a null result from the module with a NullPointerException.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AuthorizationTask;
import ua.ixrorex.ams.pro.messages.ControllerCommunicator;

public final class AuthorizationResultFactory implements Factory<AuthorizationTask> {
  private final GetAuthorizationResultModule module;

  private final Provider<ControllerCommunicator> linkProvider;

  /**
   * The asserts run only when assertions are enabled. Otherwise a null module or provider is
   * stored anyway and fails at the first get().
   */
  public AuthorizationResultFactory(GetAuthorizationResultModule module, Provider<ControllerCommunicator> linkProvider) {  
    assert module != null;
    this.module = module;
    assert linkProvider != null;
    this.linkProvider = linkProvider;
  }

  @Override 
  public AuthorizationTask get() {  
    // The communicator is fetched again on every call, so whether calls share one instance depends
    // on linkProvider.
    AuthorizationTask result = module.provideAuthorizationResult(linkProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<AuthorizationTask> createAuthorizationResult(GetAuthorizationResultModule module, Provider<ControllerCommunicator> linkProvider) {  
    return new AuthorizationResultFactory(module, linkProvider);
  }

  /** Proxies {@link GetAuthorizationResultModule#provideAuthorizationResult(ControllerCommunicator)}. */
  public AuthorizationTask provideAuthorizationResult() {  
    return Preconditions.checkNotNull(
        module.provideAuthorizationResult(linkProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
