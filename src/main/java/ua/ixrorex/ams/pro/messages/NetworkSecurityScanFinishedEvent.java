/*
 * Event class with no fields; its only member returns a fixed toString value.
 */
package ua.ixrorex.ams.pro.messages;

public class NetworkSecurityScanFinishedEvent {

    @Override
    public String toString() {
        return "NetworkSecurityScanFinishedEvent{}";
    }
}
