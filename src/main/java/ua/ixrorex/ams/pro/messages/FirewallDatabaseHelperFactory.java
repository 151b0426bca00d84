/*
 * Dagger factory that builds a FirewallDatabaseHelper from the context provider. The class keeps
 * no instance of its own, so every get or createInstance call constructs a new helper.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirewallDatabaseHelperFactory implements Factory<FirewallDatabaseHelper> {
  private final Provider<Context> contextProvider;

  @Override
  public FirewallDatabaseHelper get() {
    return createInstance();
  }

  public FirewallDatabaseHelperFactory(Provider<Context> contextProvider) {
        
    this.contextProvider = contextProvider;
  }

  public FirewallDatabaseHelper createInstance() {
    return new FirewallDatabaseHelper(contextProvider.get());
  }

  public static FirewallDatabaseHelperFactory create(Provider<Context> contextProvider) {
    return new FirewallDatabaseHelperFactory(contextProvider);
  }
}
