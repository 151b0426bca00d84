/*
 * Supplies the parser that turns overlay JSON into NativeOverlay objects.
 * createNativeOverlayParser asks gsonProvider first, so the parser uses the Gson held by the
 * graph, with all adapters registered in GsonModule. A null from the module becomes a
 * NullPointerException through the check. create is a static shorthand for the constructor.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.data.parser.JsonFileParser;
import com.avast.android.campaigns.data.pojo.overlays.NativeOverlay;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the NativeOverlay parser, backed by provideNativeOverlayParser. Each get()
 * resolves Gson and builds a new parser.
 */
public final class NativeOverlayParserFactory implements Factory<JsonFileParser<NativeOverlay>> {
  private final GsonModule module;
  private final Provider<Gson> gsonProvider;

  public NativeOverlayParserFactory(GsonModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonFileParser<NativeOverlay> get() {
    return createNativeOverlayParser();
  }

  public JsonFileParser<NativeOverlay> createNativeOverlayParser() {
    return Preconditions.checkNotNull(
        module.provideNativeOverlayParser(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NativeOverlayParserFactory create(GsonModule module,
      Provider<Gson> gsonProvider) {
    return new NativeOverlayParserFactory(module, gsonProvider);
  }
}
