/*
 * AutoFactory-style factory that builds TrialCountdownVariableProvider objects for a variable name
 * given by the caller. On each create call it takes a fresh context and Lazy LicenseCheckHelper
 * from its providers.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TrialCountdownVariableProviderFactory {
  private final Provider<Context> contextProvider;

  private final Provider<Lazy<LicenseCheckHelper>> subscriptionLazyProvider;

  @Inject
  public TrialCountdownVariableProviderFactory(@Application Provider<Context> contextProvider,
      Provider<Lazy<LicenseCheckHelper>> subscriptionLazyProvider) {
    // The providers themselves are null-checked once, at construction. The values they return are
    // null-checked again on every create.
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.subscriptionLazyProvider = checkNotNull(subscriptionLazyProvider, 2);
  }

  public TrialCountdownVariableProvider create(String variableName) {
    return new TrialCountdownVariableProvider(checkNotNull(variableName, 1), checkNotNull(contextProvider.get(), 2), checkNotNull(subscriptionLazyProvider.get(), 3));
  }

  /**
   * The index in the message is counted from 1 and tells which argument of the enclosing call was
   * null.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
