/*
 * Events the VPN process thread reports about its run and its output.
 */
package ua.ixrorex.ams.pro.messages;

public interface ProcessListener {
    void onStopConnection(int code);
    void onErrorCode(int code);
    void onStarted();
    void onExited();
    void onTimeout();
}
