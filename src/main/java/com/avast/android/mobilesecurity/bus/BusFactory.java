/*
 * Dagger factory that supplies the EventBus by calling BusModule.provideEventBus on every request
 * and turns a null result into a NullPointerException with a fixed message, instead of passing
 * null on to a dependent.
 */
package com.avast.android.mobilesecurity.bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.ixrorex.ams.pro.messages.EventBus;

public final class BusFactory implements Factory {
    private final BusModule module;

    public BusFactory(BusModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return getEventBus();
    }

    public EventBus getEventBus() {
        // Nothing is cached here: each call asks the module again, so whether callers share one
        // bus depends on the module.
        return Preconditions.checkNotNull(module.provideEventBus(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BusFactory create(BusModule module) {
        return new BusFactory(module);
    }

    public static EventBus proxyProvideBus(BusModule instance) {
        return Preconditions.checkNotNull(instance.provideEventBus(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
