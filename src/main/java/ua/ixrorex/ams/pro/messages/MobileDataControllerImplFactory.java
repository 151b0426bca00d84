/*
 * Dagger factory that creates a new MobileDataControllerImpl on each get, passing a context
 * obtained from the provider at call time.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileDataControllerImplFactory implements Factory<MobileDataControllerImpl> {
    private final Provider<Context> contextProvider;

    public MobileDataControllerImplFactory(Provider<Context> contextProvider) {
        // This check is enforced only when assertions are on; otherwise a null provider fails at
        // the first get.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public MobileDataControllerImpl get() {
        return createInstance();
    }

    public MobileDataControllerImpl createInstance() {
        return new MobileDataControllerImpl(contextProvider.get());
    }

    public static Factory<MobileDataControllerImpl> create(Provider<Context> contextProvider) {
        return new MobileDataControllerImplFactory(contextProvider);
    }
}
