/*
 * Singleton Dagger factory whose get builds a fresh BluetoothControllerImpl on every call; create
 * returns the single INSTANCE.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

public enum BluetoothControllerImplFactory implements dagger.internal.Factory<BluetoothControllerImpl> {
    INSTANCE;

    @Override
    public BluetoothControllerImpl get() {
        return new BluetoothControllerImpl();
    }

    public static Factory<BluetoothControllerImpl> create() {
        return INSTANCE;
    }
}
