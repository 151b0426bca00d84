/*
 * Dagger factory that produces the Observable of CleanupState by passing a CleanupObservables from
 * its provider to the module's provideObservables method. create only wraps the two arguments in a
 * new factory, and each get call resolves the provider and asks the module again.
 */
package com.avast.android.mobilesecurity.cleanup.rx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class CleanupObservablesModule_ObservablesFactory implements Factory<Observable<CleanupState>> {
  private final CleanupObservablesModule module;

  private final Provider<CleanupObservables> cleanupObservablesProvider;

  public CleanupObservablesModule_ObservablesFactory(CleanupObservablesModule module, Provider<CleanupObservables> cleanupObservablesProvider) {
    this.module = module;
    this.cleanupObservablesProvider = cleanupObservablesProvider;
  }

  @Override
  public Observable<CleanupState> get() {
    // A null from the module fails here with the given message instead of reaching the consumer.
    return Preconditions.checkNotNull(module.provideObservables(cleanupObservablesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CleanupObservablesModule_ObservablesFactory create(CleanupObservablesModule module, Provider<CleanupObservables> cleanupObservablesProvider) {
    return new CleanupObservablesModule_ObservablesFactory(module, cleanupObservablesProvider);
  }
}
