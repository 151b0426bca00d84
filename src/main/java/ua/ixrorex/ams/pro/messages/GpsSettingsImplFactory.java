/*
 * Dagger factory that produces a new GpsSettingsImpl on each get, each one built from a context
 * fetched from the provider at that moment.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GpsSettingsImplFactory implements Factory<GpsSettingsImpl> {
    private final Provider<Context> contextProvider;

    public GpsSettingsImplFactory(Provider<Context> contextProvider) {
        // This check runs only when assertions are enabled; otherwise a null provider fails on the
        // first get.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public GpsSettingsImpl get() {
        return createInstance();
    }

    public GpsSettingsImpl createInstance() {
        return new GpsSettingsImpl(contextProvider.get());
    }

    public static Factory<GpsSettingsImpl> create(Provider<Context> contextProvider) {
        return new GpsSettingsImplFactory(contextProvider);
    }
}
