/*
 * Contract to check for, read and switch the device's Bluetooth radio.
 */
package ua.ixrorex.ams.pro.messages;

public interface BluetoothController {
    boolean isAvailable();

    boolean setEnabled(boolean enabled);

    boolean isEnabled();
}
