package ua.ixrorex.ams.pro.messages;

/**
 * Broadcasted when device state changes to Screen ON state.
 */
public class ScreenOnEvent {

    @Override
    public String toString() {
        // The event has no fields, so every instance prints the same text.
        return "ScreenOnEvent{" +
                '}';
    }
}
