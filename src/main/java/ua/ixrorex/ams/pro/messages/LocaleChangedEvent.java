package ua.ixrorex.ams.pro.messages;

/**
 * Notifies when current device locale is changed.
 */
public class LocaleChangedEvent {

    @Override
    public String toString() {
        // The event has no fields, so this text is always the same.
        return "LocaleChangedEvent{" +
                '}';
    }

}
