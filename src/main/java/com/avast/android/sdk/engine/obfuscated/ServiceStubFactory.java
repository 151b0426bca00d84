/*
 * Dagger factory, reached through the shared instance from getFactory, that builds a new
 * ServiceStub on every get call.
 */
package com.avast.android.sdk.engine.obfuscated;

import dagger.internal.Factory;

public final class ServiceStubFactory implements Factory<ServiceStub> {

    private static final ServiceStubFactory INSTANCE = new ServiceStubFactory();

    @Override
    public ServiceStub get() {
        return createStub();
    }

    public ServiceStub createStub() {
        return new ServiceStub();
    }

    public static Factory<ServiceStub> getFactory() {
        return INSTANCE;
    }
}
