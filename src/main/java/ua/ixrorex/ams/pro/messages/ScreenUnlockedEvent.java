package ua.ixrorex.ams.pro.messages;

/**
 * Broadcasted when the device is unlocked.
 */
public class ScreenUnlockedEvent {
    @Override
    public String toString() {
        // The event has no fields, so every instance prints the same text.
        return "ScreenUnlockedEvent{" +
                '}';
    }
}
