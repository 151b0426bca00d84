/*
 * A Dagger Factory that makes a new AppLockingTextProviderAutoFactory on each get(). It passes on
 * the two Provider objects themselves, so the context and the suggester are resolved only later,
 * when create(variableName) runs.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.applocking.AppLockingSuggester;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLockingTextProviderAutoFactoryFactory implements Factory<AppLockingTextProviderAutoFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<AppLockingSuggester> lockStateProvider;

  public AppLockingTextProviderAutoFactoryFactory(Provider<Context> contextProvider,
      Provider<AppLockingSuggester> lockStateProvider) {
    this.contextProvider = contextProvider;
    this.lockStateProvider = lockStateProvider;
  }

  @Override
  public AppLockingTextProviderAutoFactory get() {
    // A null provider here fails in the AutoFactory constructor with index 1 for the context or 2
    // for the suggester.
    return new AppLockingTextProviderAutoFactory(contextProvider, lockStateProvider);
  }

  public static AppLockingTextProviderAutoFactoryFactory create(
      Provider<Context> contextProvider, Provider<AppLockingSuggester> lockStateProvider) {
    return new AppLockingTextProviderAutoFactoryFactory(contextProvider, lockStateProvider);
  }
}
