/*
 * Builds SharedPrefsAppInfoSettings for dependency injection. Each get or newInstance call pulls a
 * Context from the provider and constructs a new instance. Sharing a single instance is left to
 * the caller's scope, and create gives a static way to build the factory.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsAppInfoSettingsFactory implements Factory<SharedPrefsAppInfoSettings> {
  private final Provider<Context> contextProvider;

  public SharedPrefsAppInfoSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefsAppInfoSettings get() {
    return newInstance();
  }

  public static SharedPrefsAppInfoSettingsFactory create(Provider<Context> contextProvider) {
    return new SharedPrefsAppInfoSettingsFactory(contextProvider);
  }

  public SharedPrefsAppInfoSettings newInstance() {
    return new SharedPrefsAppInfoSettings(contextProvider.get());
  }
}
