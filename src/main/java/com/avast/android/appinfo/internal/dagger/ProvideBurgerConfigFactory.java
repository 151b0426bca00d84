package com.avast.android.appinfo.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.ixrorex.ams.pro.messages.Ffl2Manager;

public final class ProvideBurgerConfigFactory implements Factory<Ffl2Manager> {
    private final AppInfoModule module;

    public ProvideBurgerConfigFactory(AppInfoModule module) {
        this.module = module;
    }

    @Override
    public Ffl2Manager get() {
        return provideBurgerConfig();
    }

    public static ProvideBurgerConfigFactory create(AppInfoModule module) {
        return new ProvideBurgerConfigFactory(module);
    }

    /**
     * Nothing is cached here: each call asks the module again and throws NullPointerException if
     * it returns null.
     */
    public Ffl2Manager provideBurgerConfig() {
        return Preconditions.checkNotNull(module.provideBurgerConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
