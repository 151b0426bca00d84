/*
 * Event type with no fields; toString always returns the same fixed text.
 */
package ua.ixrorex.ams.pro.messages;

public final class WifiSpeedCheckFinishedEvent {

    @Override
    public String toString() {
        return "WifiSpeedCheckFinishedEvent{" +
                '}';
    }
}
