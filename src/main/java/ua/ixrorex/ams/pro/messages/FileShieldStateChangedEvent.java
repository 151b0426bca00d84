/*
 * Enabled-flag event for the file shield; equality and hash come from EnabledStateChangedEvent.
 */
package ua.ixrorex.ams.pro.messages;

public class FileShieldStateChangedEvent extends EnabledStateChangedEvent {
    public FileShieldStateChangedEvent(boolean enabled) {
        super(enabled);
    }

    @Override
    public String toString() {
        return "FileShieldStateChangedEvent{" +
                super.toString() +
                '}';
    }
}
