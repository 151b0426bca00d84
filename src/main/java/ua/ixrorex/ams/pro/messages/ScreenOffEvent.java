package ua.ixrorex.ams.pro.messages;

/**
 * Broadcasted when the device state changes to Screen OFF state.
 */
public class ScreenOffEvent {
    @Override
    public String toString() {
        // The event has no fields, so every instance prints the same text.
        return "ScreenOffEvent{" +
                '}';
    }
}
