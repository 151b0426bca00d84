/*
 * Dagger factory that turns the module's provideScanner into a Provider of Single<ScanEngine>.
 * Each get call takes a Single<AntiVirusEngine> from engineProvider right away but wraps the
 * ShieldEngineFactory provider in DoubleCheck.lazy. The shield factory is therefore built only
 * when the engine Single succeeds and the mapping runs.
 */
package com.avast.android.mobilesecurity.scanner.engine.di;

import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine;
import com.avast.android.mobilesecurity.scanner.engine.ScanEngine;
import com.avast.android.mobilesecurity.scanner.engine.ShieldEngineFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.Single;

public final class ScannerProvidesFactory implements Factory<Single<ScanEngine>> {
  private final VanillaAntiVirusEngineModule module;

  private final Provider<ShieldEngineFactory> shieldEngineProvider;

  private final Provider<Single<AntiVirusEngine>> engineProvider;

  public ScannerProvidesFactory(VanillaAntiVirusEngineModule module, Provider<ShieldEngineFactory> shieldEngineProvider, Provider<Single<AntiVirusEngine>> engineProvider) {
    this.module = module;
    this.shieldEngineProvider = shieldEngineProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public Single<ScanEngine> get() {
    return provideScanner();
  }

  public Single<ScanEngine> provideScanner() {
    // Taking the engine Single eagerly does not start initialization, because that Single only
    // runs on subscription. A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNull(module.provideScanner(DoubleCheck.lazy(shieldEngineProvider), engineProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScannerProvidesFactory create(VanillaAntiVirusEngineModule module,
      Provider<ShieldEngineFactory> shieldEngineProvider,
      Provider<Single<AntiVirusEngine>> engineProvider) {
    return new ScannerProvidesFactory(module, shieldEngineProvider, engineProvider);
  }
}
