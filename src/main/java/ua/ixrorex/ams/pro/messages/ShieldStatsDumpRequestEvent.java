/*
 * Marker event with no data; its toString returns fixed text.
 */
package ua.ixrorex.ams.pro.messages;

public class ShieldStatsDumpRequestEvent {

    @Override
    public String toString() {
        return "ShieldStatsDumpRequestEvent{}";
    }
}
