package com.avast.android.campaigns.internal.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for the GsonConverterFactory binding. Each get() asks the provider for Gson and calls
 * the module again. Nothing is cached here.
 */
public final class GsonWrapperFactory implements Factory<GsonConverterFactory> {
  private final GsonModule module;
  private final Provider<Gson> gsonProvider;

  public GsonWrapperFactory(GsonModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return createGsonWrapper();
  }

  public GsonConverterFactory createGsonWrapper() {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideGsonConverterFactory(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GsonWrapperFactory create(GsonModule module,
      Provider<Gson> gsonProvider) {
    return new GsonWrapperFactory(module, gsonProvider);
  }
}
