/*
 * Bus event with no payload; PhoneRepManager handles it by calling init.
 */
package ua.ixrorex.ams.pro.messages;

public class PhonePermissionsAcceptedEvent {

    @Override
    public String toString() {
        return "PhonePermissionsAcceptedEvent{}";
    }
}
