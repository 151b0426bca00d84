/*
 * Dagger factory that yields the default client by calling NetworkModule.provideDefaultClient with
 * a context and stetho configurator taken from its providers. It caches nothing itself: each get()
 * calls the module method again, and the static create() only wraps the constructor.
 */
package com.avast.android.mobilesecurity.network;

import android.content.Context;

import com.avast.android.mobilesecurity.stetho.StethoConfigurator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsHelper;

public final class NetworkModuleDefaultClientFactory implements Factory<AnalyticsHelper> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StethoConfigurator> stethoConfigProvider;

  public NetworkModuleDefaultClientFactory(NetworkModule module, Provider<Context> contextProvider, Provider<StethoConfigurator> stethoConfigProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.stethoConfigProvider = stethoConfigProvider;
  }

  @Override
  public AnalyticsHelper get() {  
    return provideInstance();
  }

  public AnalyticsHelper provideInstance() {  
    // Throws NullPointerException with this message if the module method returns null, since the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideDefaultClient(contextProvider.get(), stethoConfigProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModuleDefaultClientFactory create(NetworkModule module, Provider<Context> contextProvider, Provider<StethoConfigurator> stethoConfigProvider) {  
    return new NetworkModuleDefaultClientFactory(module, contextProvider, stethoConfigProvider);
  }
}
