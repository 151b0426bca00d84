/*
 * Dagger factory that builds a new NetworkSecurityInitializer on every get(), taking the
 * application context and Settings2 from its two providers. Nothing is cached, so two get() calls
 * yield two separate initializers.
 */
package com.avast.android.mobilesecurity.networksecurity;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Settings2;

public final class NetworkSecurityInitializerFactory implements Factory<NetworkSecurityInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings2> settingsProvider;

  public NetworkSecurityInitializerFactory(Provider<Context> contextProvider, Provider<Settings2> settingsProvider) {  
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public NetworkSecurityInitializer get() {  
    return provideInstance();
  }

  public NetworkSecurityInitializer provideInstance() {  
    // Argument order matches the initializer's constructor: context first, then settings.
    return new NetworkSecurityInitializer(contextProvider.get(), settingsProvider.get());
  }

  public static NetworkSecurityInitializerFactory create(Provider<Context> contextProvider, Provider<Settings2> settingsProvider) {  
    return new NetworkSecurityInitializerFactory(contextProvider, settingsProvider);
  }
}
