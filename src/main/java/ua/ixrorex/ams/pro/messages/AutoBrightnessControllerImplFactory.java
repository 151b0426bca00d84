/*
 * Dagger factory that builds a new AutoBrightnessControllerImpl on each get call, taking a fresh
 * context from the supplied provider every time.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoBrightnessControllerImplFactory implements Factory<AutoBrightnessControllerImpl> {
    private final Provider<Context> contextProvider;

    public AutoBrightnessControllerImplFactory(Provider<Context> contextProvider) {
        // The assert runs only when Java assertions are enabled. Otherwise a null provider fails
        // later, when createInstance calls get on it.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public AutoBrightnessControllerImpl get() {
        return createInstance();
    }

    public AutoBrightnessControllerImpl createInstance() {
        return new AutoBrightnessControllerImpl(contextProvider.get());
    }

    public static Factory<AutoBrightnessControllerImpl> create(Provider<Context> contextProvider) {
        return new AutoBrightnessControllerImplFactory(contextProvider);
    }
}
