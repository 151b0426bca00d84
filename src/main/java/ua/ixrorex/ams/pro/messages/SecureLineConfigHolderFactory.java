/*
 * A single-constant enum serves as the Dagger factory: create always returns INSTANCE, while each
 * get() builds a new SecureLineConfigHolder.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

/**
 * Dagger factory for SecureLineConfigHolder objects
 */
public enum SecureLineConfigHolderFactory implements Factory<SecureLineConfigHolder> {
    INSTANCE;

    @Override
    public SecureLineConfigHolder get() {
        return new SecureLineConfigHolder();
    }

    public static Factory<SecureLineConfigHolder> create() {
        return INSTANCE;
    }
}
