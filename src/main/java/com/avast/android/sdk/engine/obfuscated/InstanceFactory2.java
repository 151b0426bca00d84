package com.avast.android.sdk.engine.obfuscated;

import dagger.internal.Factory;

/**
 * The factory is stateless. get() and create() build a new ServerProvider on every call, while
 * getInstance() always hands out the same factory.
 */
public final class InstanceFactory2 implements Factory {
    private static final InstanceFactory2 instance = new InstanceFactory2();

    @Override
    public Object get() {
        return create();
    }

    public ServerProvider create() {
        return new ServerProvider();
    }

    public static Factory<ServerProvider> getInstance() {
        return instance;
    }
}
