/*
 * Toggle contract for vibration: check availability, set the state and read it.
 */
package ua.ixrorex.ams.pro.messages;

public interface VibrationSetting {
    boolean isAvailable();

    boolean setEnabled(boolean enabled);

    boolean isEnabled();
}
