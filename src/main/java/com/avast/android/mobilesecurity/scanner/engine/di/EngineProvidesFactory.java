/*
 * Dagger factory that turns the module's provideEngine into a Provider of Single<AntiVirusEngine>.
 * Each get call invokes the module again with both providers wrapped in DoubleCheck.lazy. The
 * initializer and the engine are therefore not requested until the Single is subscribed, and then
 * each at most once per Lazy.
 */
package com.avast.android.mobilesecurity.scanner.engine.di;

import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineImpl;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializer;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.Single;

public final class EngineProvidesFactory implements Factory<Single<AntiVirusEngine>> {
  private final VanillaAntiVirusEngineModule module;

  private final Provider<AntiVirusEngineInitializer> initializerProvider;

  private final Provider<AntiVirusEngineImpl> engineProvider;

  public EngineProvidesFactory(VanillaAntiVirusEngineModule module, Provider<AntiVirusEngineInitializer> initializerProvider, Provider<AntiVirusEngineImpl> engineProvider) {
    this.module = module;
    this.initializerProvider = initializerProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public Single<AntiVirusEngine> get() {
    return provideEngine();
  }

  public Single<AntiVirusEngine> provideEngine() {
    // A null from the module becomes a NullPointerException with this message rather than reaching
    // callers. Fresh Lazy wrappers on each call mean separate Singles do not share a lazily
    // fetched initializer unless its provider is scoped.
    return Preconditions.checkNotNull(module.provideEngine(DoubleCheck.lazy(initializerProvider), DoubleCheck.lazy(engineProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EngineProvidesFactory create(VanillaAntiVirusEngineModule module,
      Provider<AntiVirusEngineInitializer> initializerProvider, Provider<AntiVirusEngineImpl> engineProvider) {
    return new EngineProvidesFactory(module, initializerProvider, engineProvider);
  }
}
