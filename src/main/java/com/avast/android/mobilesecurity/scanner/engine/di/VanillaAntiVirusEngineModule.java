/*
 * Provides the engine bindings: a Single that initializes and then yields the AntiVirusEngine, a
 * Single that wraps that engine in a shield engine, and the installed packages binding. Both
 * Singles are lazy and cached, so later subscribers receive the stored result or error.
 */
package com.avast.android.mobilesecurity.scanner.engine.di;

import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineImpl;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializer;
import com.avast.android.mobilesecurity.scanner.engine.ScanEngine;
import com.avast.android.mobilesecurity.scanner.engine.ShieldEngineFactory;
import com.avast.android.mobilesecurity.scanner.engine.results.ScannerResultsModule;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import ua.ixrorex.ams.pro.messages.InstalledPackagesProvider;
import ua.ixrorex.ams.pro.messages.InstalledPackagesProviderImpl;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;

@Module(includes = {
    ScannerResultsModule.class
})
public class VanillaAntiVirusEngineModule {
    @Provides
    public Single<AntiVirusEngine> provideEngine(final Lazy<AntiVirusEngineInitializer> initializer,
                                                             final Lazy<AntiVirusEngineImpl> engine) {
        // Nothing runs until subscription. subscribeOn moves initialize onto an io thread, and
        // cache keeps the first outcome, so initialize is called once for this Single.
        return Single.<AntiVirusEngine>create(emitter -> initializeEngine(initializer, engine, emitter))
                .subscribeOn(Schedulers.io())
                .cache();
    }

    private static void initializeEngine(Lazy<AntiVirusEngineInitializer> initializer, Lazy<AntiVirusEngineImpl> engine, SingleEmitter<AntiVirusEngine> emitter) throws Exception {
        try {
            // Order matters: the engine is fetched only after initialize returns, so a failed
            // initialize never requests it.
            initializer.get().initialize();
            emitter.onSuccess(engine.get());
        } catch (AntiVirusEngineInitializer.AntiVirusEngineInitException e) {
            // Only this exception is caught here. Any other exception leaves the lambda, and
            // Single.create reports it as an error too.
            emitter.onError(e);
        }
    }

    @Provides
    public Single<ScanEngine> provideScanner(final Lazy<ShieldEngineFactory> shieldEngineFactory,
                                                         Single<AntiVirusEngine> engineProvider) {
        // The mapping runs on whichever thread delivers the engine. An engine error skips runScan
        // and passes through, and a NullPointerException from create becomes the Single's error.
        return engineProvider.map(antiVirusEngine -> runScan(shieldEngineFactory, antiVirusEngine))
                .cache();
    }

    private static ScanEngine runScan(Lazy<ShieldEngineFactory> shieldEngineFactory, AntiVirusEngine antiVirusEngine) throws Exception {
        return shieldEngineFactory.get().create(antiVirusEngine);
    }

    // Binds the InstalledPackagesProvider interface to its implementation.
    @Provides
    public InstalledPackagesProvider provideInstalledPackagesProvider(InstalledPackagesProviderImpl installedPackagesProvider) {
        return installedPackagesProvider;
    }
}
