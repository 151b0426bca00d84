/*
 * Creates AppLockingTextProvider instances for a given variable name, resolving the application
 * context and the suggester from their providers on every create call. Both the constructor and
 * create reject null with a NullPointerException that carries the argument's index.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.applocking.AppLockingSuggester;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AppLockingTextProviderAutoFactory {
  private final Provider<Context> contextProvider;

  private final Provider<AppLockingSuggester> lockStateProvider;

  @Inject
  public AppLockingTextProviderAutoFactory(@Application Provider<Context> contextProvider,
      Provider<AppLockingSuggester> lockStateProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.lockStateProvider = checkNotNull(lockStateProvider, 2);
  }

  public AppLockingTextProvider create(String variableName) {
    // Index 1 is the context, 2 the suggester and 3 the variable name, matching the constructor's
    // checks.
    return new AppLockingTextProvider(checkNotNull(contextProvider.get(), 1), checkNotNull(lockStateProvider.get(), 2), checkNotNull(variableName, 3));
  }

  /**
   * Returns the reference unchanged so the check can be used inline inside argument lists.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
