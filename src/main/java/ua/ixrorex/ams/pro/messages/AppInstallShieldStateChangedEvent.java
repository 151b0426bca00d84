/*
 * Enabled-flag event for the app install shield; equality and hash come from
 * EnabledStateChangedEvent.
 */
package ua.ixrorex.ams.pro.messages;

public class AppInstallShieldStateChangedEvent extends EnabledStateChangedEvent {

    public AppInstallShieldStateChangedEvent(boolean enabled) {
        super(enabled);
    }

    @Override
    public String toString() {
        return "AppInstallShieldStateChangedEvent{" +
                super.toString() +
                '}';
    }
}
