/*
 * Assembles the Gson instance from three graph inputs: the single TypeAdapterFactory and two
 * class-keyed maps, one of TypeAdapters and one of JsonDeserializers, both filled by @IntoMap
 * bindings. createGson resolves all three providers and passes them to GsonModule.provideGson,
 * which registers them on a GsonBuilder. A null Gson results in NullPointerException.
 */
package com.avast.android.campaigns.internal.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonDeserializer;
import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger factory for the Gson binding. Each get() runs provideGson again with fresh
 * provider results.
 */
public final class GsonFactory implements Factory<Gson> {
  private final GsonModule module;
  private final Provider<TypeAdapterFactory> adapterFactoryProvider;
  private final Provider<Map<Class<?>, TypeAdapter>> typeAdapterProvider;
  private final Provider<Map<Class<?>, JsonDeserializer>> deserializerProvider;

  public GsonFactory(GsonModule module, Provider<TypeAdapterFactory> adapterFactoryProvider,
      Provider<Map<Class<?>, TypeAdapter>> typeAdapterProvider,
      Provider<Map<Class<?>, JsonDeserializer>> deserializerProvider) {
    this.module = module;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.typeAdapterProvider = typeAdapterProvider;
    this.deserializerProvider = deserializerProvider;
  }

  @Override
  public Gson get() {
    return createGson();
  }

  public Gson createGson() {
    // The providers are queried in argument order: adapter factory first, then type adapters, then
    // deserializers.
    return Preconditions.checkNotNull(
        module.provideGson(adapterFactoryProvider.get(), typeAdapterProvider.get(), deserializerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GsonFactory create(GsonModule module,
      Provider<TypeAdapterFactory> adapterFactoryProvider,
      Provider<Map<Class<?>, TypeAdapter>> typeAdapterProvider,
      Provider<Map<Class<?>, JsonDeserializer>> deserializerProvider) {
    return new GsonFactory(module, adapterFactoryProvider, typeAdapterProvider, deserializerProvider);
  }

}
