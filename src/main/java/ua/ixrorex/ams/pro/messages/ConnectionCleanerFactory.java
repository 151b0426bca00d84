/*
 * Dagger factory that builds a new ConnectionCleaner on every get call, taking the preference
 * store from the supplied provider at that moment.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionCleanerFactory implements Factory {
    private final Provider<SecureLinePrefs> storeProvider;

    public ConnectionCleanerFactory(Provider<SecureLinePrefs> storeProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails later, inside
        // newConnectionCleaner.
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        return newConnectionCleaner();
    }

    public ConnectionCleaner newConnectionCleaner() {
        return new ConnectionCleaner(storeProvider.get());
    }

    public static Factory<ConnectionCleaner> create(
            Provider<SecureLinePrefs> storeProvider) {
        return new ConnectionCleanerFactory(storeProvider);
    }
}
