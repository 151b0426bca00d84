/*
 * Wraps a BusModule so callers can obtain its EventBus through the Factory interface, failing fast
 * with a NullPointerException if the module returns null. It keeps no cache: get and createBus
 * both call provideBus on every use, so sharing one bus is left to the caller.
 */
package com.avast.android.battery.internal.bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.ixrorex.ams.pro.messages.EventBus;

/**
 * Constructs a {@link EventBus} for the BatterySaver library.
 */
public final class BusFactory implements Factory<EventBus> {
    private final BusModule module;

    public BusFactory(BusModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public EventBus get() {
        return Preconditions.checkNotNull(
            module.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EventBus> create(BusModule module) {
        return new BusFactory(module);
    }

    /** Proxies {@link BusModule#provideBus()}. */
    public EventBus createBus() {
        return Preconditions.checkNotNull(module.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
