/*
 * Connection states whose names map onto SDK states and are matched against management STATE
 * fields.
 */
package ua.ixrorex.ams.pro.messages;

public enum ConnectionState {
    CONNECTING,
    CONNECTED,
    DESTROYED,
    STOPPING_USER,
    STOPPING_CONNECTION,
    STOPPING_TIMEOUT,
    STOPPING_ERROR,
    STOPPING_REVOKED,
    STOPPING_SYSTEM
}
