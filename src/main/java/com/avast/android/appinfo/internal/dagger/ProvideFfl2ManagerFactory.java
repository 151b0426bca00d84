package com.avast.android.appinfo.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.ixrorex.ams.pro.messages.Ffl2Manager;

public final class ProvideFfl2ManagerFactory implements Factory<Ffl2Manager> {
    private final AppInfoModule module;

    public ProvideFfl2ManagerFactory(AppInfoModule module) {
        this.module = module;
    }

    @Override
    public Ffl2Manager get() {
        return provideFfl2Manager();
    }

    public static ProvideFfl2ManagerFactory create(AppInfoModule module) {
        return new ProvideFfl2ManagerFactory(module);
    }

    /**
     * Nothing is cached here: each call asks the module again and throws NullPointerException if
     * it returns null.
     */
    public Ffl2Manager provideFfl2Manager() {
        return Preconditions.checkNotNull(module.provideFfl2Manager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
