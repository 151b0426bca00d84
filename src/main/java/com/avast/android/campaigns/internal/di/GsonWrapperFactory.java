package com.avast.android.campaigns.internal.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.RequestBuilder;

/**
 * Dagger factory for the RequestBuilder binding. Each get() asks the provider for Gson and calls
 * the module again. Nothing is cached here.
 */
public final class GsonWrapperFactory implements Factory<RequestBuilder> {
  private final GsonModule module;
  private final Provider<Gson> gsonProvider;

  public GsonWrapperFactory(GsonModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RequestBuilder get() {
    return createGsonWrapper();
  }

  public RequestBuilder createGsonWrapper() {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNotificationParser(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GsonWrapperFactory create(GsonModule module,
      Provider<Gson> gsonProvider) {
    return new GsonWrapperFactory(module, gsonProvider);
  }
}
