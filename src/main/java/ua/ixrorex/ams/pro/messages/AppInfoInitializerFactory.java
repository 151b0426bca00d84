package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.burger.Burger;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInfoInitializerFactory implements Factory<AppInfoInitializer> {
    private final Provider<Context> contextProvider;
    private final Provider<AppInfoConfig2> appInfoConfigProvider;
    private final Provider<AppInfoController> appInfoControllerProvider;
    private final Provider<Burger> burgerProvider;
    private final Provider<Ffl2Manager> ffl2ManagerProvider;

    @Override
    public AppInfoInitializer get() {
        return newInitializer();
    }

    public AppInfoInitializerFactory(Provider<Context> contextProvider, Provider<AppInfoConfig2> appInfoConfigProvider,
            Provider<AppInfoController> appInfoControllerProvider, Provider<Burger> burgerProvider,
            Provider<Ffl2Manager> ffl2ManagerProvider) {
        this.contextProvider = contextProvider;
        this.appInfoConfigProvider = appInfoConfigProvider;
        this.appInfoControllerProvider = appInfoControllerProvider;
        this.burgerProvider = burgerProvider;
        this.ffl2ManagerProvider = ffl2ManagerProvider;
    }

    public AppInfoInitializer newInitializer() {
        // The context is resolved now. The config, controller, Burger and FFL providers are
        // wrapped by DoubleCheck.lazy, so each is fetched only on first use and then cached for
        // this initializer. Every get builds a new AppInfoInitializer.
        return new AppInfoInitializer(contextProvider.get(), DoubleCheck.lazy(appInfoConfigProvider), DoubleCheck.lazy(appInfoControllerProvider), DoubleCheck.lazy(burgerProvider), DoubleCheck.lazy(ffl2ManagerProvider));
    }

    public static AppInfoInitializerFactory create(Provider<Context> contextProvider, Provider<AppInfoConfig2> appInfoConfigProvider,
            Provider<AppInfoController> appInfoControllerProvider, Provider<Burger> burgerProvider,
            Provider<Ffl2Manager> ffl2ManagerProvider) {
        // Equivalent to calling the constructor directly.
        return new AppInfoInitializerFactory(contextProvider, appInfoConfigProvider, appInfoControllerProvider, burgerProvider, ffl2ManagerProvider);
    }

}
