/*
 * Dagger factory whose get() builds a new GatewayEndpointStore each call, from the SecureLinePrefs
 * its provider returns at that moment.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatewayEndpointStoreFactory implements Factory<GatewayEndpointStore> {
    private final Provider<SecureLinePrefs> settingsProvider;

    public GatewayEndpointStoreFactory(Provider<SecureLinePrefs> settingsProvider) {
        // The assert is checked only when assertions are enabled; otherwise a null provider fails
        // later, in get().
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public GatewayEndpointStore get() {
        return new GatewayEndpointStore(settingsProvider.get());
    }

    public static Factory<GatewayEndpointStore> create(Provider<SecureLinePrefs> settingsProvider) {
        return new GatewayEndpointStoreFactory(settingsProvider);
    }
}
