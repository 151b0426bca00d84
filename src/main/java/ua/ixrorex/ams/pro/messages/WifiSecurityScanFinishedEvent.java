/*
 * Event with no fields; toString returns a fixed label.
 */
package ua.ixrorex.ams.pro.messages;

@SuppressWarnings("unused")
public final class WifiSecurityScanFinishedEvent {

    @Override
    public String toString() {
        return "WifiSecurityScanFinishedEvent{}";
    }

}
