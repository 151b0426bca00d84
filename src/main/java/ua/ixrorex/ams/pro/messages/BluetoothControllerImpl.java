/*
 * Wraps the default Bluetooth adapter, which is null on devices without Bluetooth, so every method
 * checks isAvailable first.
 */
package ua.ixrorex.ams.pro.messages;

import android.bluetooth.BluetoothAdapter;

import javax.inject.Inject;

public class BluetoothControllerImpl implements BluetoothController {

    private final BluetoothAdapter adapter;

    @Inject
    public BluetoothControllerImpl() {
        adapter = BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    public boolean isAvailable() {
        return adapter != null;
    }

    /**
     * Uses the adapter's own enabled flag, which is set only in the fully on state, so an adapter
     * that is still turning on counts as off here.
     */
    public boolean isAdapterEnabled() {
        return isAvailable() && adapter.isEnabled();
    }

    /**
     * Treats an adapter that is turning on as enabled.
     */
    @Override
    public boolean isEnabled() {
        if (!isAvailable()) return false;
        int state = adapter.getState();
        return state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_TURNING_ON;
    }

    @Override
    public boolean setEnabled(boolean enabled) {
        if (!isAvailable()) return false;

        // Enabling checks the strict flag, so an adapter that is turning on gets enable called
        // again. Disabling checks the looser state, so such an adapter is still turned off. When
        // no change is needed the method returns true.
        if (enabled) {
            if (!isAdapterEnabled()) {
                return adapter.enable();
            }
        } else {
            if (isEnabled()) {
                return adapter.disable();
            }
        }
        return true;
    }

}
