package com.avast.android.mobilesecurity.eula;

/**
 * Event signalling that the EULA has been accepted.
 */
public class EulaAcceptedEvent {

    @Override
    public String toString() {
        // The event has no fields, so the braces are empty.
        return "EulaAcceptedEvent{}";
    }
}
