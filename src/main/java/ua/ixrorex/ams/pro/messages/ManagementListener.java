/*
 * Callbacks the management thread raises on readiness, connection, errors and termination.
 */
package ua.ixrorex.ams.pro.messages;

public interface ManagementListener {
    void onReady();
    void onConnected(String serverAddress);
    void onErrorCode(int code);
    void onTerminated();
}
