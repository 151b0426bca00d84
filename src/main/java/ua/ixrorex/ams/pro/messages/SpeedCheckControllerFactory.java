package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.burger.Burger;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedCheckControllerFactory implements Factory<AppInfoInitializer> {
    private final Provider<Context> context;
    private final Provider<AppInfoConfig2> modelProvider;
    private final Provider<AppInfoController> presenterProvider;
    private final Provider<Burger> burgerProvider;
    private final Provider<Ffl2Manager> storageProvider;

    @Override
    public AppInfoInitializer get() {
        return newController();
    }

    public SpeedCheckControllerFactory(Provider<Context> context, Provider<AppInfoConfig2> modelProvider,
            Provider<AppInfoController> presenterProvider, Provider<Burger> burgerProvider,
            Provider<Ffl2Manager> storageProvider) {
        this.context = context;
        this.modelProvider = modelProvider;
        this.presenterProvider = presenterProvider;
        this.burgerProvider = burgerProvider;
        this.storageProvider = storageProvider;
    }

    public AppInfoInitializer newController() {
        // The context is resolved now. The model, presenter, Burger and storage providers are
        // wrapped by DoubleCheck.lazy, so each is fetched only on first use and then cached for
        // this controller. Every get builds a new AppInfoInitializer.
        return new AppInfoInitializer(context.get(), DoubleCheck.lazy(modelProvider), DoubleCheck.lazy(presenterProvider), DoubleCheck.lazy(burgerProvider), DoubleCheck.lazy(storageProvider));
    }

    public static SpeedCheckControllerFactory create(Provider<Context> context, Provider<AppInfoConfig2> modelProvider,
            Provider<AppInfoController> presenterProvider, Provider<Burger> burgerProvider,
            Provider<Ffl2Manager> storageProvider) {
        // Equivalent to calling the constructor directly.
        return new SpeedCheckControllerFactory(context, modelProvider, presenterProvider, burgerProvider, storageProvider);
    }

}
