/*
 * Enabled-flag event for the web shield; equality and hash come from EnabledStateChangedEvent.
 */
package ua.ixrorex.ams.pro.messages;

public class WebShieldStateChangedEvent extends EnabledStateChangedEvent {

    public WebShieldStateChangedEvent(boolean enabled) {
        super(enabled);
    }

    @Override
    public String toString() {
        return "WebShieldStateChangedEvent{" +
                super.toString() +
                '}';
    }
}
