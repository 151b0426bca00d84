/*
 * Toggle contract for Wi-Fi: check availability, change the state and query it.
 */
package ua.ixrorex.ams.pro.messages;

public interface WifiSetting {
    boolean isAvailable();

    boolean setEnabled(boolean enabled);

    boolean isEnabled();
}
